// Stand-in for the maker's framework class stark.common.basic.utils.FileUtil (not served).
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public class FileUtil {

    /**
     * @return a path not taken yet in the folder dir of the app's files dir (the folder is made)
     */
    public static String generateFilePath(String dir, String suffix) {
        File folder = new File(Utils.getApp().getFilesDir(), dir);
        folder.mkdirs();
        long name = System.currentTimeMillis();
        File file;
        do {
            file = new File(folder, (name++) + suffix);
        } while (file.exists());
        return file.getAbsolutePath();
    }
}
