/*
 * Shows a preview of one of ten widget styles, picked by the pos extra, and lets the user store it
 * in a saved component list or also place it on the home screen. initView reads the position into
 * mSelCalender. initData loads the saved ComponentBean list and then calls setLayout, which fills
 * the matching preview with today's date values or the battery level and makes it visible. Both
 * buttons snapshot that same preview to a PNG in a background callback, append an entry with the
 * image path to mComponentBeanList and write the whole list back through WidgetPrefs. The add
 * button first asks for the draw-overlays permission and, once it is granted, also requests the
 * widget through AppWidgetAdder.
 */
package flc.ast.activity;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.appwidget.lib.AppWidgetAdder;

import flc.ast.BaseAc;
import flc.ast.bean.ComponentBean;
import flc.ast.databinding.ActivityEditCalenderBinding;
import flc.ast.utils.BatteryUtils;
import flc.ast.utils.CalendarDate;
import flc.ast.utils.WidgetPrefs;
import flc.ast.view.MyWidgetLong;
import flc.ast.view.MyWidgetShort;

import ggxx.time.zuji.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.basic.device.BatteryUtil;
import stark.common.basic.utils.BitmapUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Position values 1 to 10 select both the preview binding and, in addWidget, the widget layout and
 * provider class; any other value matches no case in the switches below.
 */
public class EditCalenderActivity extends BaseAc<ActivityEditCalenderBinding> {

    /**
     * Selected style, set from the pos extra in initView; setLayout, addWidget and both snapshot
     * switches branch on it, so it must hold the chosen position before setLayout runs.
     */
    int mSelCalender = 0;
    /**
     * In-memory copy of the saved component list; each successful save appends one entry and
     * rewrites the whole list, so saving the same style twice stores two entries.
     */
    List<ComponentBean> mComponentBeanList = new ArrayList<>();

    /**
     * Stores the current preview as an image entry without adding a widget; the progress dialog
     * stays up while the snapshot runs and is dismissed on both outcomes in accept.
     */
    private void addMyWidget() {
        showDialog(getString(R.string.add_ing));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            // Written in doBackground and read in accept, so the entry added on success refers to
            // the file that was just saved.
            String imagePath;

            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                Bitmap bitmap = null;
                // Each position snapshots the root layout of its own preview binding, so the image
                // matches what setLayout filled in; for a position outside 1 to 10 the bitmap
                // stays null.
                switch (mSelCalender) {
                    case 1:
                        bitmap = ImageUtils.view2Bitmap(mDataBinding.widgetCalender1.rootLayout);
                        break;
                    case 2:
                        bitmap = ImageUtils.view2Bitmap(mDataBinding.widgetCalender2.rootLayout);
                        break;
                    case 3:
                        bitmap = ImageUtils.view2Bitmap(mDataBinding.widgetCalender3.rootLayout);
                        break;
                    case 4:
                        bitmap = ImageUtils.view2Bitmap(mDataBinding.widgetCalender4.rootLayout);
                        break;
                    case 5:
                        bitmap = ImageUtils.view2Bitmap(mDataBinding.widgetCalender5.rootLayout);
                        break;
                    case 6:
                        bitmap = ImageUtils.view2Bitmap(mDataBinding.widgetCalender6.rootLayout);
                        break;
                    case 7:
                        bitmap = ImageUtils.view2Bitmap(mDataBinding.widgetCalender7.rootLayout);
                        break;
                    case 8:
                        bitmap = ImageUtils.view2Bitmap(mDataBinding.widgetCalender8.rootLayout);
                        break;
                    case 9:
                        bitmap = ImageUtils.view2Bitmap(mDataBinding.widgetCalender9.rootLayout);
                        break;
                    case 10:
                        bitmap = ImageUtils.view2Bitmap(mDataBinding.widgetCalender10.rootLayout);
                        break;
                }
                imagePath = FileUtil.generateFilePath("/appComponent", ".png");
                // The save result emitted here is the value accept receives as isSucc.
                emitter.onNext(ImageUtils.save(bitmap, imagePath, Bitmap.CompressFormat.PNG));
            }

            @Override
            public void accept(Boolean isSucc) {
                // On failure the list is left as it was, so no stored entry points at a file that
                // was not written.
                if (!isSucc) {
                    dismissDialog();
                    ToastUtils.showShort(R.string.save_fail);
                    return;
                }
                // The entry carries the new image path and the selected position; the list is
                // persisted right after, so the stored copy includes it.
                mComponentBeanList.add(new ComponentBean(imagePath, 4, mSelCalender, 0, "", 0, "", ""));
                WidgetPrefs.setComponentList(mComponentBeanList);
                dismissDialog();
                ToastUtils.showShort(R.string.save_to_my_widget_suc);
            }
        });
    }

    /**
     * FastClickUtil drops repeated taps before any permission request starts.
     */
    private void addWidget() {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        // Positions 1, 3 and 6 use the MyWidgetShort provider, and the other positions from 1 to
        // 10 use MyWidgetLong, each paired with its own widget_calender layout.
        switch (mSelCalender) {
            case 1:
                createWidget(R.layout.widget_calender1, MyWidgetShort.class);
                break;
            case 2:
                createWidget(R.layout.widget_calender2, MyWidgetLong.class);
                break;
            case 3:
                createWidget(R.layout.widget_calender3, MyWidgetShort.class);
                break;
            case 4:
                createWidget(R.layout.widget_calender4, MyWidgetLong.class);
                break;
            case 5:
                createWidget(R.layout.widget_calender5, MyWidgetLong.class);
                break;
            case 6:
                createWidget(R.layout.widget_calender6, MyWidgetShort.class);
                break;
            case 7:
                createWidget(R.layout.widget_calender7, MyWidgetLong.class);
                break;
            case 8:
                createWidget(R.layout.widget_calender8, MyWidgetLong.class);
                break;
            case 9:
                createWidget(R.layout.widget_calender9, MyWidgetLong.class);
                break;
            case 10:
                createWidget(R.layout.widget_calender10, MyWidgetLong.class);
                break;
        }
    }

    /**
     * Issues the overlay permission request and then the battery-optimization request without
     * waiting for the permission result, so the second request does not depend on the outcome of
     * the first.
     */
    private void createWidget(int layoutId, Class<? extends AppWidgetProvider> widgetClass) {
        getPermission(layoutId, widgetClass);
        BatteryUtil.reqIgnoreBatteryOptimizations(mContext);
    }

    /**
     * On API 23 and above, a granted permission saves the preview and adds it to the list the same
     * way addMyWidget does, then requests the widget; a denial only shows a toast.
     */
    private void getPermission(int layoutId, Class<? extends AppWidgetProvider> widgetClass) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionUtils.requestDrawOverlays(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    showDialog(getString(R.string.create_ing));
                    RxUtil.create(new RxUtil.Callback<Boolean>() {
                        // Same role as the field in addMyWidget: set in the background step and
                        // used in accept.
                        String imagePath;
                        @Override
                        public void doBackground(ObservableEmitter<Boolean> emitter) {
                            Bitmap bitmap = null;
                            switch (mSelCalender) {
                                case 1:
                                    bitmap = ImageUtils.view2Bitmap(mDataBinding.widgetCalender1.rootLayout);
                                    break;
                                case 2:
                                    bitmap = ImageUtils.view2Bitmap(mDataBinding.widgetCalender2.rootLayout);
                                    break;
                                case 3:
                                    bitmap = ImageUtils.view2Bitmap(mDataBinding.widgetCalender3.rootLayout);
                                    break;
                                case 4:
                                    bitmap = ImageUtils.view2Bitmap(mDataBinding.widgetCalender4.rootLayout);
                                    break;
                                case 5:
                                    bitmap = ImageUtils.view2Bitmap(mDataBinding.widgetCalender5.rootLayout);
                                    break;
                                case 6:
                                    bitmap = ImageUtils.view2Bitmap(mDataBinding.widgetCalender6.rootLayout);
                                    break;
                                case 7:
                                    bitmap = ImageUtils.view2Bitmap(mDataBinding.widgetCalender7.rootLayout);
                                    break;
                                case 8:
                                    bitmap = ImageUtils.view2Bitmap(mDataBinding.widgetCalender8.rootLayout);
                                    break;
                                case 9:
                                    bitmap = ImageUtils.view2Bitmap(mDataBinding.widgetCalender9.rootLayout);
                                    break;
                                case 10:
                                    bitmap = ImageUtils.view2Bitmap(mDataBinding.widgetCalender10.rootLayout);
                                    break;
                            }
                            imagePath = FileUtil.generateFilePath("/appComponent", ".png");
                            emitter.onNext(ImageUtils.save(bitmap, imagePath, Bitmap.CompressFormat.PNG));
                        }

                        @Override
                        public void accept(Boolean isSucc) {
                            // Unlike addMyWidget, a failed save does not stop the flow: the dialog
                            // is dismissed and the widget is still requested, only without a new
                            // list entry.
                            if (isSucc) {
                                mComponentBeanList.add(new ComponentBean(imagePath, 4, mSelCalender, 0, "", 0, "", ""));
                                WidgetPrefs.setComponentList(mComponentBeanList);
                            } else {
                                ToastUtils.showShort(R.string.save_fail);
                            }
                            dismissDialog();
                            // The widget is requested only after the list has been written, so a
                            // saved entry exists before the widget is added.
                            AppWidgetAdder.getInstance().addAppWidget(layoutId, widgetClass);
                        }
                    });
                }

                @Override
                public void onDenied() {
                    ToastUtils.showShort(R.string.permission_no_tips);
                }
            });
        }
    }

    /**
     * Builds the text values once from the current time, then fills only the preview chosen by
     * mSelCalender; the battery styles 8 to 10 use none of the date values.
     */
    private void setLayout() {
        // The weekday is the locale's short name, and the day has two digits (a 6th gives "06").
        String dotDate = TimeUtils.date2String(new Date(), "yyyy.MM.dd");
        String weekday = TimeUtils.date2String(new Date(), "E");
        String dayOfMonth = TimeUtils.date2String(new Date(), "dd");
        // Year and month with Chinese year and month markers, shown by styles 3 through 7.
        String yearMonth = TimeUtils.date2String(new Date(), "yyyy年MM月");
        // Its toString is the text shown in the Month views of styles 3, 5, 6 and 7.
        CalendarDate lunarDate = new CalendarDate(new Date());
        switch (mSelCalender) {
            case 1:
                mDataBinding.widgetCalender1.tvCalender1Date.setText(dotDate);
                mDataBinding.widgetCalender1.tvCalender1Week.setText(weekday);
                mDataBinding.widgetCalender1.rootLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                mDataBinding.widgetCalender2.tvCalender2Date.setText(dotDate);
                mDataBinding.widgetCalender2.rootLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                // Styles 3 and 6 render each value as a bitmap of white text in an asset font,
                // with the day larger (34 or 42) than the other values (15 or 12).
                mDataBinding.widgetCalender3.ivCalender3Date.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, yearMonth, Color.WHITE, 15f, "font/ziti6.ttf"));
                mDataBinding.widgetCalender3.ivCalender3Day.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, dayOfMonth, Color.WHITE, 34f, "font/ziti6.ttf"));
                mDataBinding.widgetCalender3.ivCalender3Week.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, weekday, Color.WHITE, 12f, "font/ziti6.ttf"));
                mDataBinding.widgetCalender3.ivCalender3Month.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, lunarDate.toString(), Color.WHITE, 12f, "font/ziti6.ttf"));
                mDataBinding.widgetCalender3.rootLayout.setVisibility(View.VISIBLE);
                break;
            case 4:
                // Styles 4, 5 and 7 pass a hex color, the text, a size and a font asset to
                // FontTextRenderer together with the target ImageView; styles 5 and 7 keep the
                // weekday and month as plain TextView text.
                FontTextRenderer.render("#010101", mContext, yearMonth, 15f, "font/ziti7.ttf", mDataBinding.widgetCalender4.ivCalender4Date);
                FontTextRenderer.render("#010101", mContext, dayOfMonth, 34f, "font/ziti7.ttf", mDataBinding.widgetCalender4.ivCalender4Day);
                mDataBinding.widgetCalender4.rootLayout.setVisibility(View.VISIBLE);
                break;
            case 5:
                FontTextRenderer.render("#1D1D1D", mContext, yearMonth, 12f, "font/ziti7.ttf", mDataBinding.widgetCalender5.ivCalender5Date);
                FontTextRenderer.render("#1D1D1D", mContext, dayOfMonth, 42f, "font/ziti7.ttf", mDataBinding.widgetCalender5.ivCalender5Day);
                mDataBinding.widgetCalender5.tvCalender5Week.setText(weekday);
                mDataBinding.widgetCalender5.tvCalender5Month.setText(lunarDate.toString());
                mDataBinding.widgetCalender5.rootLayout.setVisibility(View.VISIBLE);
                break;
            case 6:
                mDataBinding.widgetCalender6.ivCalender6Date.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, yearMonth, Color.WHITE, 12f, "font/ziti7.ttf"));
                mDataBinding.widgetCalender6.ivCalender6Day.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, dayOfMonth, Color.WHITE, 42f, "font/ziti7.ttf"));
                mDataBinding.widgetCalender6.ivCalender6Week.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, weekday, Color.WHITE, 12f, "font/ziti7.ttf"));
                mDataBinding.widgetCalender6.ivCalender6Month.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, lunarDate.toString(), Color.WHITE, 12f, "font/ziti7.ttf"));
                mDataBinding.widgetCalender6.rootLayout.setVisibility(View.VISIBLE);
                break;
            case 7:
                FontTextRenderer.render("#361F1F", mContext, yearMonth, 12f, "font/ziti7.ttf", mDataBinding.widgetCalender7.ivCalender7Date);
                FontTextRenderer.render("#361F1F", mContext, dayOfMonth, 42f, "font/ziti7.ttf", mDataBinding.widgetCalender7.ivCalender7Day);
                mDataBinding.widgetCalender7.tvCalender7Week.setText(weekday);
                mDataBinding.widgetCalender7.tvCalender7Month.setText(lunarDate.toString());
                mDataBinding.widgetCalender7.rootLayout.setVisibility(View.VISIBLE);
                break;
            case 8:
                // Battery styles set their own title instead of the calendar title.
                mDataBinding.topStyle.tvTitle.setText(R.string.battery_style);
                // loadBatteryInfo has to run before level is read; a level of 85 is shown as
                // "85%".
                BatteryUtils.loadBatteryInfo(mContext);
                mDataBinding.widgetCalender8.tvNum.setText(BatteryUtils.level + "%");
                mDataBinding.widgetCalender8.rootLayout.setVisibility(View.VISIBLE);
                break;
            case 9:
                mDataBinding.topStyle.tvTitle.setText(R.string.battery_style);
                BatteryUtils.loadBatteryInfo(mContext);
                mDataBinding.widgetCalender9.tvNum.setText(BatteryUtils.level + "%");
                mDataBinding.widgetCalender9.rootLayout.setVisibility(View.VISIBLE);
                break;
            case 10:
                mDataBinding.topStyle.tvTitle.setText(R.string.battery_style);
                BatteryUtils.loadBatteryInfo(mContext);
                mDataBinding.widgetCalender10.tvNum.setText(BatteryUtils.level + "%");
                mDataBinding.widgetCalender10.rootLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Launches this screen with the chosen style as the pos extra; initView reads it back with a
     * default of 0, which no switch in this class handles.
     */
    public static void start(Context context, int pos) {
        Intent intent = IntentUtil.getIntent(context, EditCalenderActivity.class);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        // A null or empty stored list leaves mComponentBeanList empty; otherwise its entries are
        // copied in, so later saves append to the earlier entries rather than replace them.
        List<ComponentBean> components = WidgetPrefs.getComponentList();
        if (components != null && components.size() != 0) {
            mComponentBeanList.addAll(components);
        }
        // setLayout branches on mSelCalender, which initView sets from the intent.
        setLayout();
    }

    @Override
    public void initView() {
        // Read before any click listener is set, so every handler sees the chosen style.
        mSelCalender = getIntent().getIntExtra("pos", 0);
        mDataBinding.topStyle.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.topStyle.tvTitle.setText(R.string.canlender_text);
        // Both buttons register this activity as their listener and are told apart by view id in
        // onClickCallback.
        mDataBinding.flEditCalenderAdd.setOnClickListener(this);
        mDataBinding.flEditCalenderSave.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_edit_calender;
    }

    @Override
    public void onClickCallback(View v) {
        // Clicks from any other view id fall through with no action.
        switch (v.getId()) {
            case R.id.flEditCalenderAdd:
                //添加到桌面
                addWidget();
                break;
            case R.id.flEditCalenderSave:
                //保存
                addMyWidget();
                break;
        }
    }
}
