/*
 * Holds the activity, layout and provider chosen in addWidget until the overlay permission is
 * answered. If it is granted, it shows a progress dialog and starts WidgetCallback; if it is
 * denied, it only shows a toast.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PermissionUtils;

import ggxx.time.zuji.R;

import stark.common.basic.utils.RxUtil;

public class PermissionCallback implements PermissionUtils.SimpleCallback {
    public final int layoutId;
    public final Class providerClass;
    public final EditCountdownActivity activity;

    public PermissionCallback(EditCountdownActivity activity, int layoutId, Class providerClass) {
        this.activity = activity;
        this.layoutId = layoutId;
        this.providerClass = providerClass;
    }

    @Override
    public void onGranted() {
        activity.showDialog(activity.getString(R.string.create_ing));
        RxUtil.create(new WidgetCallback(this));
    }

    @Override
    public void onDenied() {
        ToastUtils.showShort(R.string.permission_no_tips);
    }
}
