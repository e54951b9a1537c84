/*
 * When permission is granted, it shows a blocking progress dialog on the edit screen and hands
 * itself to RxUtil.create, so the creation step can read the layout, provider class and activity.
 * When permission is refused, it only shows a toast.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PermissionUtils;

import ggxx.time.zuji.R;

import stark.common.basic.utils.RxUtil;

/**
 * Carries the chosen layout and provider from the permission request to WidgetCreateCallback.
 */
public class WeatherPermissionCallback implements PermissionUtils.SimpleCallback {

    /**
     * These are public and final so the creation step can read them unchanged.
     */
    public final int layoutId;
    public final Class widgetClass;
    public final EditWeatherActivity activity;

    public WeatherPermissionCallback(EditWeatherActivity act, int layoutId,
                              Class widgetClass) {
        this.activity = act;
        this.layoutId = layoutId;
        this.widgetClass = widgetClass;
    }

    @Override
    public void onGranted() {
        // This dialog is dismissed in WidgetCreateCallback.accept.
        activity.showDialog(activity.getString(R.string.create_ing));

        RxUtil.create(new WidgetCreateCallback(this));
    }

    @Override
    public void onDenied() {
        ToastUtils.showShort(R.string.permission_no_tips);
    }
}
