/*
 * Snapshots the activity's selected weather preview on a background thread and saves it as a PNG.
 * On a successful save it appends an entry to the activity's component list and writes that list
 * to WidgetPrefs; on a failed save it shows a toast. In both cases it then dismisses the
 * activity's dialog and asks AppWidgetAdder for a widget. Every piece of activity state, including
 * the selection, binding, list and dialog, is reached through permissionCallback.activity.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.appwidget.lib.AppWidgetAdder;

import flc.ast.bean.ComponentBean;
import flc.ast.utils.WidgetPrefs;

import ggxx.time.zuji.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Runs the same render, save and record steps as the save button in EditWeatherActivity, then
 * requests a home-screen widget with the layout and provider held by the WeatherPermissionCallback.
 */
public class WidgetCreateCallback implements RxUtil.Callback<Boolean> {

    /**
     * Set in doBackground and read in accept.
     */
    public String filePath;
    /**
     * Supplies the activity, layoutId and widgetClass used in both steps.
     */
    public final WeatherPermissionCallback permissionCallback;

    public WidgetCreateCallback(WeatherPermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        Bitmap bitmap;

        // Matches EditWeatherActivity's selection; any value outside 1 to 6 gives a null bitmap.
        switch (permissionCallback.activity.mSelWeather) {
            case 1:
                bitmap = ImageUtils.view2Bitmap(permissionCallback.activity.mDataBinding.weather1.flWeather);
                break;
            case 2:
                bitmap = ImageUtils.view2Bitmap(permissionCallback.activity.mDataBinding.weather2.flWeather);
                break;
            case 3:
                bitmap = ImageUtils.view2Bitmap(permissionCallback.activity.mDataBinding.weather3.flWeather);
                break;
            case 4:
                bitmap = ImageUtils.view2Bitmap(permissionCallback.activity.mDataBinding.weather4.flWeather);
                break;
            case 5:
                bitmap = ImageUtils.view2Bitmap(permissionCallback.activity.mDataBinding.weather5.flWeather);
                break;
            case 6:
                bitmap = ImageUtils.view2Bitmap(permissionCallback.activity.mDataBinding.weather6.flWeather);
                break;
            default:
                bitmap = null;
                break;
        }

        // Each run writes a new file under "/appComponent".
        filePath = FileUtil.generateFilePath("/appComponent", ".png");
        emitter.onNext(ImageUtils.save(bitmap, filePath, Bitmap.CompressFormat.PNG));
    }

    @Override
    public void accept(Boolean isSucc) {
        // On success the whole activity list is written back, so earlier entries are kept.
        if (isSucc) {
            permissionCallback.activity.mComponentBeanList.add(new ComponentBean(filePath, 3, permissionCallback.activity.mSelWeather, 0, "", 0, "", ""));
            WidgetPrefs.setComponentList(permissionCallback.activity.mComponentBeanList);
        } else {
            ToastUtils.showShort(R.string.save_fail);
        }
        // Dismissed on both branches, before the widget request.
        permissionCallback.activity.dismissDialog();
        // The add request is made only after a saved entry is stored and the dialog is dismissed.
        AppWidgetAdder.getInstance().addAppWidget(permissionCallback.layoutId, permissionCallback.widgetClass);
    }
}
