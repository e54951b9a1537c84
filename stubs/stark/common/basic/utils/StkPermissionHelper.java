// Stand-in for the maker's framework class stark.common.basic.utils.StkPermissionHelper (not
// served): a permission request built step by step and carried out by utilcodex's PermissionUtils.
// "stark.permission.ACCESS_IMAGE_VIDEO" stands for reading images and videos on this Android version.
package stark.common.basic.utils;

import android.Manifest;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {

    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    private final String[] mPermissions;
    private String mReqDesc;
    private ACallback mCallback;

    private StkPermissionHelper(String[] permissions) {
        mPermissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        mReqDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        List<String> permissions = new ArrayList<>();
        for (String permission : mPermissions) {
            if (!ACCESS_IMAGE_VIDEO.equals(permission)) {
                permissions.add(permission);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        PermissionUtils.permission(permissions.toArray(new String[0]))
                .explain((activity, denied, shouldRequest) -> {
                    if (!TextUtils.isEmpty(mReqDesc)) {
                        ToastUtils.showLong(mReqDesc);
                    }
                    shouldRequest.start(true);
                })
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        if (mCallback != null) mCallback.onGranted();
                    }

                    @Override
                    public void onDenied() {
                        if (mCallback != null) mCallback.onDenied();
                    }
                })
                .request();
    }

    public static abstract class ACallback {
        public abstract void onGranted();

        public void onDenied() {
        }
    }
}
