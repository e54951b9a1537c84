/*
 * Runs once the overlay permission is granted: it stores the chosen style's selections in
 * WidgetPrefs, snapshots the preview frame to a PNG, records a new component, then asks
 * AppWidgetAdder to place the widget. It reads mSelTime, the three selections and the binding
 * straight from the EditTimeActivity held by WidgetPermissionCallback, and passes that callback's
 * layout id and provider class to AppWidgetAdder. doBackground runs first and sets imagePath;
 * accept then receives the save result and reads imagePath.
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

public class WidgetAddCallback implements RxUtil.Callback<Boolean> {

    /**
     * Path of the PNG written by doBackground; accept puts it into the new ComponentBean.
     */
    public String imagePath;
    /**
     * Source of the editing activity's state and of the layout id and provider class of the widget
     * to add.
     */
    public final WidgetPermissionCallback permissionCallback;

    public WidgetAddCallback(WidgetPermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    /**
     * Repeats the background step of EditTimeActivity.addMyWidget: the same WidgetPrefs keys for
     * each style, and that style's frame view as the bitmap. The emitted value is whether the PNG
     * was saved.
     */
    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        Bitmap bitmap = null;
        switch (permissionCallback.activity.mSelTime) {
            case 1:
                WidgetPrefs.setTime1Bg(permissionCallback.activity.selBgColor);
                WidgetPrefs.sp.put("key_time1_color", permissionCallback.activity.selTextColor);
                WidgetPrefs.setTime1Frame(permissionCallback.activity.selFrameColor);
                bitmap = ImageUtils.view2Bitmap(permissionCallback.activity.mDataBinding.time1.frame);
                break;
            case 2:
                WidgetPrefs.setTime2Bg(permissionCallback.activity.selBgColor);
                WidgetPrefs.sp.put("key_time2_color", permissionCallback.activity.selTextColor);
                WidgetPrefs.setTime2Frame(permissionCallback.activity.selFrameColor);
                bitmap = ImageUtils.view2Bitmap(permissionCallback.activity.mDataBinding.time2.frame);
                break;
            case 3:
                WidgetPrefs.setTime3Bg(permissionCallback.activity.selBgColor);
                WidgetPrefs.sp.put("key_time3_color", permissionCallback.activity.selTextColor);
                WidgetPrefs.setTime3Frame(permissionCallback.activity.selFrameColor);
                bitmap = ImageUtils.view2Bitmap(permissionCallback.activity.mDataBinding.time3.frame);
                break;
            case 4:
                WidgetPrefs.setTime4Bg(permissionCallback.activity.selBgColor);
                WidgetPrefs.sp.put("key_time4_color", permissionCallback.activity.selTextColor);
                WidgetPrefs.setTime4Frame(permissionCallback.activity.selFrameColor);
                bitmap = ImageUtils.view2Bitmap(permissionCallback.activity.mDataBinding.time4.frame);
                break;
            case 5:
                WidgetPrefs.setTime5Bg(permissionCallback.activity.selBgColor);
                WidgetPrefs.sp.put("key_time5_color", permissionCallback.activity.selTextColor);
                WidgetPrefs.setTime5Frame(permissionCallback.activity.selFrameColor);
                bitmap = ImageUtils.view2Bitmap(permissionCallback.activity.mDataBinding.time5.frame);
                break;
            case 6:
                WidgetPrefs.setTime6Bg(permissionCallback.activity.selBgColor);
                WidgetPrefs.sp.put("key_time6_color", permissionCallback.activity.selTextColor);
                WidgetPrefs.setTime6Frame(permissionCallback.activity.selFrameColor);
                bitmap = ImageUtils.view2Bitmap(permissionCallback.activity.mDataBinding.time6.frame);
                break;
            case 7:
                WidgetPrefs.setTime7Bg(permissionCallback.activity.selBgColor);
                WidgetPrefs.sp.put("key_time7_color", permissionCallback.activity.selTextColor);
                WidgetPrefs.setTime7Frame(permissionCallback.activity.selFrameColor);
                bitmap = ImageUtils.view2Bitmap(permissionCallback.activity.mDataBinding.time7.frame);
                break;
            // styles 8 to 10 share one set of stored settings
            case 8:
                WidgetPrefs.setTime8Bg(permissionCallback.activity.selBgColor);
                WidgetPrefs.setTime8Color(permissionCallback.activity.selTextColor);
                WidgetPrefs.setTime8Frame(permissionCallback.activity.selFrameColor);
                bitmap = ImageUtils.view2Bitmap(permissionCallback.activity.mDataBinding.time8.frame);
                break;
            case 9:
                WidgetPrefs.setTime8Bg(permissionCallback.activity.selBgColor);
                WidgetPrefs.setTime8Color(permissionCallback.activity.selTextColor);
                WidgetPrefs.setTime8Frame(permissionCallback.activity.selFrameColor);
                bitmap = ImageUtils.view2Bitmap(permissionCallback.activity.mDataBinding.time9.frame);
                break;
            case 10:
                WidgetPrefs.setTime8Bg(permissionCallback.activity.selBgColor);
                WidgetPrefs.setTime8Color(permissionCallback.activity.selTextColor);
                WidgetPrefs.setTime8Frame(permissionCallback.activity.selFrameColor);
                bitmap = ImageUtils.view2Bitmap(permissionCallback.activity.mDataBinding.time10.frame);
                break;
        }
        // Builds a .png file path under the appComponent folder, which imagePath keeps for accept.
        imagePath = FileUtil.generateFilePath("/appComponent", ".png");
        emitter.onNext(ImageUtils.save(bitmap, imagePath, Bitmap.CompressFormat.PNG));
    }

    /**
     * On success a new ComponentBean with style number and selections is appended and the whole
     * list stored; on failure a toast is shown.
     */
    @Override
    public void accept(Boolean saved) {
        if (saved) {
            permissionCallback.activity.mComponentBeanList.add(new ComponentBean(imagePath, 1, permissionCallback.activity.mSelTime, permissionCallback.activity.selBgColor, permissionCallback.activity.selTextColor, permissionCallback.activity.selFrameColor, "", ""));
            WidgetPrefs.setComponentList(permissionCallback.activity.mComponentBeanList);
        } else {
            ToastUtils.showShort(R.string.save_fail);
        }
        // Closes the dialog that onGranted opened, whichever way the save went.
        permissionCallback.activity.dismissDialog();

        // Runs after either outcome, asking AppWidgetAdder to place a widget with the layout and
        // provider class chosen in addWidget.
        AppWidgetAdder.getInstance().addAppWidget(permissionCallback.layoutId, permissionCallback.widgetClass);
    }
}
