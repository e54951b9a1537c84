/*
 * Receives the overlay permission result for EditTimeActivity.getPermission and carries the
 * activity together with the widget layout id and provider class chosen in addWidget. When
 * permission is granted it shows a progress dialog and runs WidgetAddCallback in the background;
 * when it is denied it only shows a toast.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import ggxx.time.zuji.R;

import stark.common.basic.utils.RxUtil;

public class WidgetPermissionCallback implements PermissionUtils.SimpleCallback {

    public final EditTimeActivity activity;
    public final int layoutId;
    public final Class widgetClass;

    public WidgetPermissionCallback(EditTimeActivity activity, int layoutId, Class widgetClass) {
        this.activity = activity;
        this.layoutId = layoutId;
        this.widgetClass = widgetClass;
    }

    @Override
    public void onDenied() {
        ToastUtils.showShort(R.string.permission_no_tips);
    }

    @Override
    public void onGranted() {
        activity.showDialog(activity.getString(R.string.create_ing));
        RxUtil.create(new WidgetAddCallback(this));
    }
}
