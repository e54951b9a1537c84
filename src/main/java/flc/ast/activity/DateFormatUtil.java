package flc.ast.activity;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;

/**
 * Today's date in the given pattern.
 */
public class DateFormatUtil {

    public static String formatNow(String pattern) {
        return TimeUtils.getNowString(new SimpleDateFormat(pattern));
    }
}
