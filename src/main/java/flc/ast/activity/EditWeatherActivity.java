/*
 * Shows one of six weather widget previews, chosen by the "pos" extra, and offers two actions on
 * it. The save action snapshots the visible preview to a PNG on a background thread, appends a
 * ComponentBean to the stored component list and writes the list back. The add action asks for the
 * draw-overlay permission through WeatherPermissionCallback and then for exemption from battery
 * optimizations. mSelWeather and mComponentBeanList are package-visible, and WidgetCreateCallback
 * reads them through the permission callback's activity reference. initData must load the stored
 * list before any save, because each save rewrites the whole list.
 */
package flc.ast.activity;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ImageUtils;

import flc.ast.BaseAc;
import flc.ast.bean.ComponentBean;
import flc.ast.databinding.ActivityEditWeatherBinding;
import flc.ast.utils.WidgetPrefs;
import flc.ast.view.MyWidgetLong;
import flc.ast.view.MyWidgetShort;

import ggxx.time.zuji.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.device.BatteryUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class EditWeatherActivity extends BaseAc<ActivityEditWeatherBinding> {

    /**
     * Preview style, 1 to 6, taken from the "pos" extra. With 0 or any other value, setLayout
     * shows nothing, addWidget does nothing and the save passes a null bitmap to ImageUtils.save.
     */
    int mSelWeather = 0;
    /**
     * In-memory copy of the stored component list. Saves append here and then write the whole list
     * back, so it has to be filled in initData first.
     */
    List<ComponentBean> mComponentBeanList = new ArrayList<>();

    /**
     * Shows a progress dialog, does the snapshot and file write in doBackground, and handles the
     * result in accept, where the dialog is dismissed on both paths.
     */
    private void addMyWidget() {
        showDialog(getString(R.string.add_ing));

        RxUtil.create(new RxUtil.Callback<Boolean>() {
            // Set in doBackground and read in accept, so the path written on the background thread
            // reaches the result handler.
            public String filePath;

            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                Bitmap bitmap;

                // Picks the same preview container that setLayout made visible for this
                // mSelWeather.
                switch (mSelWeather) {
                    case 1:
                        bitmap = ImageUtils.view2Bitmap(mDataBinding.weather1.flWeather);
                        break;
                    case 2:
                        bitmap = ImageUtils.view2Bitmap(mDataBinding.weather2.flWeather);
                        break;
                    case 3:
                        bitmap = ImageUtils.view2Bitmap(mDataBinding.weather3.flWeather);
                        break;
                    case 4:
                        bitmap = ImageUtils.view2Bitmap(mDataBinding.weather4.flWeather);
                        break;
                    case 5:
                        bitmap = ImageUtils.view2Bitmap(mDataBinding.weather5.flWeather);
                        break;
                    case 6:
                        bitmap = ImageUtils.view2Bitmap(mDataBinding.weather6.flWeather);
                        break;
                    default:
                        bitmap = null;
                        break;
                }

                // A fresh path under "/appComponent" with a ".png" suffix, so each save writes a
                // new file.
                filePath = FileUtil.generateFilePath("/appComponent", ".png");
                // Emits the save result; false sends accept into the failure toast branch.
                emitter.onNext(ImageUtils.save(bitmap, filePath, Bitmap.CompressFormat.PNG));
            }

            @Override
            public void accept(Boolean isSucc) {
                if (!isSucc) {
                    dismissDialog();
                    ToastUtils.showShort(R.string.save_fail);
                    return;
                }
                // Stores the image path and mSelWeather, with the other arguments fixed;
                // WidgetCreateCallback builds entries with the same literals.
                mComponentBeanList.add(new ComponentBean(filePath, 3, mSelWeather, 0, "", 0, "", ""));
                // Rewrites the full list, so entries loaded in initData are kept alongside the new
                // one.
                WidgetPrefs.setComponentList(mComponentBeanList);
                dismissDialog();
                ToastUtils.showShort(R.string.save_to_my_widget_suc);
            }
        });
    }

    private void addWidget() {
        // Repeated quick taps are dropped before any permission request starts.
        if (FastClickUtil.isFastClick()) return;
        // Styles 1, 4, 5 and 6 use the MyWidgetLong provider and styles 2 and 3 use MyWidgetShort,
        // each with its own widget_weatherN layout.
        switch (mSelWeather) {
            case 1:
                createWidget(R.layout.widget_weather1, MyWidgetLong.class);
                break;
            case 2:
                createWidget(R.layout.widget_weather2, MyWidgetShort.class);
                break;
            case 3:
                createWidget(R.layout.widget_weather3, MyWidgetShort.class);
                break;
            case 4:
                createWidget(R.layout.widget_weather4, MyWidgetLong.class);
                break;
            case 5:
                createWidget(R.layout.widget_weather5, MyWidgetLong.class);
                break;
            case 6:
                createWidget(R.layout.widget_weather6, MyWidgetLong.class);
                break;
        }
    }

    /**
     * Starts the overlay permission request and then asks for the battery-optimization exemption;
     * both requests are made on every call.
     */
    private void createWidget(int layoutId, Class<? extends AppWidgetProvider> widgetClass) {
        getPermission(layoutId, widgetClass);

        BatteryUtil.reqIgnoreBatteryOptimizations(mContext);
    }

    private void getPermission(int layoutId, Class<? extends AppWidgetProvider> widgetClass) {
        // Below API 23 nothing is requested and no WeatherPermissionCallback is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionUtils.requestDrawOverlays(new WeatherPermissionCallback(this, layoutId, widgetClass));
        }
    }

    /**
     * Only the selected container's visibility is set; values outside 1 to 6 change nothing.
     */
    private void setLayout() {
        switch (mSelWeather) {
            case 1:
                mDataBinding.weather1.flWeather.setVisibility(View.VISIBLE);
                break;
            case 2:
                mDataBinding.weather2.flWeather.setVisibility(View.VISIBLE);
                break;
            case 3:
                mDataBinding.weather3.flWeather.setVisibility(View.VISIBLE);
                break;
            case 4:
                mDataBinding.weather4.flWeather.setVisibility(View.VISIBLE);
                break;
            case 5:
                mDataBinding.weather5.flWeather.setVisibility(View.VISIBLE);
                break;
            case 6:
                mDataBinding.weather6.flWeather.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The pos value becomes mSelWeather in initView.
     */
    public static void start(Context context, int pos) {
        Intent intent = IntentUtil.getIntent(context, EditWeatherActivity.class);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_edit_weather;
    }

    @Override
    public void initView() {
        // A missing extra gives 0, which matches no preview.
        mSelWeather = getIntent().getIntExtra("pos", 0);
        mDataBinding.topStyle.tvTitle.setText(R.string.weather_title);
        mDataBinding.topStyle.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditWeatherActivity.this.finish();
            }
        });

        // Both frames route clicks through the base class to onClickCallback.
        mDataBinding.addFrame.setOnClickListener(this);
        mDataBinding.saveFrame.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // A null or empty stored list leaves mComponentBeanList empty.
        List<ComponentBean> componentBeanList = WidgetPrefs.getComponentList();
        if (componentBeanList != null && componentBeanList.size() != 0) {
            mComponentBeanList.addAll(componentBeanList);
        }

        setLayout();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.flEditWeatherAdd:
                addWidget();
                break;
            case R.id.flEditWeatherSave:
                addMyWidget();
                break;
        }
    }
}
