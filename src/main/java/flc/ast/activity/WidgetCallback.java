/*
 * Runs once the overlay permission is granted. It stores the countdown text and date under the
 * chosen style's keys, renders that style's preview to a PNG, and reports whether the save worked.
 * accept then appends a component for the image to the activity's list, stores the list, dismisses
 * the dialog that PermissionCallback opened, and asks AppWidgetAdder for the widget. All state
 * comes from the activity through permissionCallback, so the values used are the ones held when
 * this runs.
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

public class WidgetCallback implements RxUtil.Callback<Boolean> {

    /**
     * Written in doBackground and read in accept to build the new ComponentBean.
     */
    public String savedPath;

    public final PermissionCallback permissionCallback;

    public WidgetCallback(PermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;

    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        // Persist the countdown text and date, then snapshot the preview layout
        Bitmap bmp = null;
        // Matches addMyWidget in the activity case for case: styles 1 to 7 and 9 write their keys
        // directly, and style 8 goes through the WidgetPrefs setters. Keep both in step so that
        // the two paths write the same keys for a style.
        switch (permissionCallback.activity.mSelCountdown) {
            case 1:
                WidgetPrefs.sp.put("key_countdown1_text", permissionCallback.activity.selName);
                WidgetPrefs.sp.put("key_countdown1_date", permissionCallback.activity.selDate);
                bmp = ImageUtils.view2Bitmap(permissionCallback.activity.mDataBinding.widgetCountdown1.rootLayout);
                break;
            case 2:
                WidgetPrefs.sp.put("key_countdown2_text", permissionCallback.activity.selName);
                WidgetPrefs.sp.put("key_countdown2_date", permissionCallback.activity.selDate);
                bmp = ImageUtils.view2Bitmap(permissionCallback.activity.mDataBinding.widgetCountdown2.rootLayout);
                break;
            case 3:
                WidgetPrefs.sp.put("key_countdown3_text", permissionCallback.activity.selName);
                WidgetPrefs.sp.put("key_countdown3_date", permissionCallback.activity.selDate);
                bmp = ImageUtils.view2Bitmap(permissionCallback.activity.mDataBinding.widgetCountdown3.rootLayout);
                break;
            case 4:
                WidgetPrefs.sp.put("key_countdown4_text", permissionCallback.activity.selName);
                WidgetPrefs.sp.put("key_countdown4_date", permissionCallback.activity.selDate);
                bmp = ImageUtils.view2Bitmap(permissionCallback.activity.mDataBinding.widgetCountdown4.rootLayout);
                break;
            case 5:
                WidgetPrefs.sp.put("key_countdown5_text", permissionCallback.activity.selName);
                WidgetPrefs.sp.put("key_countdown5_date", permissionCallback.activity.selDate);
                bmp = ImageUtils.view2Bitmap(permissionCallback.activity.mDataBinding.widgetCountdown5.rootLayout);
                break;
            case 6:
                WidgetPrefs.sp.put("key_countdown6_text", permissionCallback.activity.selName);
                WidgetPrefs.sp.put("key_countdown6_date", permissionCallback.activity.selDate);
                bmp = ImageUtils.view2Bitmap(permissionCallback.activity.mDataBinding.widgetCountdown6.rootLayout);
                break;
            case 7:
                WidgetPrefs.sp.put("key_countdown7_text", permissionCallback.activity.selName);
                WidgetPrefs.sp.put("key_countdown7_date", permissionCallback.activity.selDate);
                bmp = ImageUtils.view2Bitmap(permissionCallback.activity.mDataBinding.widgetCountdown7.rootLayout);
                break;
            case 8:
                WidgetPrefs.setCountdown8Text(permissionCallback.activity.selName);
                WidgetPrefs.setCountdown8Date(permissionCallback.activity.selDate);
                bmp = ImageUtils.view2Bitmap(permissionCallback.activity.mDataBinding.widgetCountdown8.rootLayout);
                break;
            case 9:
                WidgetPrefs.sp.put("key_countdown9_text", permissionCallback.activity.selName);
                WidgetPrefs.sp.put("key_countdown9_date", permissionCallback.activity.selDate);
                bmp = ImageUtils.view2Bitmap(permissionCallback.activity.mDataBinding.widgetCountdown9.rootLayout);
                break;
        }

        // The image path is kept in savedPath because accept stores it in the ComponentBean.
        savedPath = FileUtil.generateFilePath("/appComponent", ".png");
        emitter.onNext(ImageUtils.save(bmp, savedPath, Bitmap.CompressFormat.PNG));
    }

    @Override
    public void accept(Boolean result) {
        // When the image was saved, the entry is appended and the whole list saved before the
        // widget is requested, so the list already holds it when the widget is added.
        if (result) {
            // This path always appends, even when the activity was opened to edit a component, so
            // no existing entry is replaced here.
            permissionCallback.activity.mComponentBeanList.add(new ComponentBean(savedPath, 2, permissionCallback.activity.mSelCountdown, 0, "", 0, permissionCallback.activity.selName, permissionCallback.activity.selDate));
            WidgetPrefs.setComponentList(permissionCallback.activity.mComponentBeanList);
        } else {
            ToastUtils.showShort(R.string.save_fail);
        }
        permissionCallback.activity.dismissDialog();
        // Runs on both branches after the dialog is dismissed, so the widget is requested even
        // when the image could not be saved.
        AppWidgetAdder.getInstance().addAppWidget(permissionCallback.layoutId, permissionCallback.providerClass);
    }
}
