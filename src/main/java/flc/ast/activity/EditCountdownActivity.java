/*
 * Lets the user set a title and a target date for one of nine countdown widget styles, shows a
 * live preview, and then either saves the preview as a component or creates a home-screen widget
 * from it. initView reads the style number and an optional component to edit from the intent.
 * initData loads the saved components and fills the preview through setLayout. After that, edits
 * to the title field and picks in the date dialog redraw the preview through setLayoutText. The
 * save button renders the preview to a PNG and records it in the component list. The add button
 * asks for the overlay permission and passes control to PermissionCallback and WidgetCallback,
 * which read this activity's fields directly.
 */
package flc.ast.activity;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ImageUtils;

import flc.ast.BaseAc;
import flc.ast.bean.ComponentBean;
import flc.ast.databinding.ActivityEditCountdownBinding;
import flc.ast.dialog.SelTimeDialog;
import flc.ast.utils.WidgetPrefs;
import flc.ast.view.MyWidgetLong;
import flc.ast.view.MyWidgetShort;

import ggxx.time.zuji.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.basic.device.BatteryUtil;
import stark.common.basic.utils.BitmapUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class EditCountdownActivity extends BaseAc<ActivityEditCountdownBinding> {

    /**
     * Style number from the "pos" extra, read in initView. Every switch here and in WidgetCallback
     * branches on it with cases 1 to 9. Any other value, including the default 0 when the extra is
     * absent, matches no case.
     */
    int mSelCountdown = 0;
    /**
     * initData sets this to today, formatted "yyyy-MM-dd" like the text shown in the time label,
     * the form the countdown widgets parse.
     */
    public String selDate = "";
    /**
     * Title text. setLayout fills it with the style's default title or with the edited component's
     * text. The add and save buttons overwrite it from the title field before validating, so the
     * stored name is whatever the field held at that moment.
     */
    String selName = "";
    /**
     * Every saved component, loaded in initData. WidgetPrefs.setComponentList stores the whole
     * list, so new entries are appended after the loaded ones.
     */
    List<ComponentBean> mComponentBeanList = new ArrayList<>();
    /**
     * Component being edited, taken from the "data" extra; it is null when a new one is made.
     * setLayout uses its text as the starting title, and accept in addMyWidget uses its path to
     * find the list entry to replace.
     */
    private ComponentBean mEditCountdownBean;

    /**
     * Saves the current preview as a component without creating a home-screen widget. The progress
     * dialog shown first is dismissed in accept on both the failure branch and the success branch.
     */
    private void addMyWidget() {
        showDialog(getString(R.string.add_ing));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            // Set in doBackground and read in accept, so accept depends on doBackground having run
            // first for the same callback.
            public String savedPath;

            // The Boolean handed to onNext is the result of ImageUtils.save, and it is the value
            // accept checks.
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // Persist the countdown text and date, then snapshot the preview layout
                Bitmap bmp = null;
                // Styles 1 to 7 and 9 write their own text and date keys directly. Style 8 goes
                // through the WidgetPrefs setters instead.
                switch (mSelCountdown) {
                    case 1:
                        WidgetPrefs.sp.put("key_countdown1_text", selName);
                        WidgetPrefs.sp.put("key_countdown1_date", selDate);
                        bmp = ImageUtils.view2Bitmap(mDataBinding.widgetCountdown1.rootLayout);
                        break;
                    case 2:
                        WidgetPrefs.sp.put("key_countdown2_text", selName);
                        WidgetPrefs.sp.put("key_countdown2_date", selDate);
                        bmp = ImageUtils.view2Bitmap(mDataBinding.widgetCountdown2.rootLayout);
                        break;
                    case 3:
                        WidgetPrefs.sp.put("key_countdown3_text", selName);
                        WidgetPrefs.sp.put("key_countdown3_date", selDate);
                        bmp = ImageUtils.view2Bitmap(mDataBinding.widgetCountdown3.rootLayout);
                        break;
                    case 4:
                        WidgetPrefs.sp.put("key_countdown4_text", selName);
                        WidgetPrefs.sp.put("key_countdown4_date", selDate);
                        bmp = ImageUtils.view2Bitmap(mDataBinding.widgetCountdown4.rootLayout);
                        break;
                    case 5:
                        WidgetPrefs.sp.put("key_countdown5_text", selName);
                        WidgetPrefs.sp.put("key_countdown5_date", selDate);
                        bmp = ImageUtils.view2Bitmap(mDataBinding.widgetCountdown5.rootLayout);
                        break;
                    case 6:
                        WidgetPrefs.sp.put("key_countdown6_text", selName);
                        WidgetPrefs.sp.put("key_countdown6_date", selDate);
                        bmp = ImageUtils.view2Bitmap(mDataBinding.widgetCountdown6.rootLayout);
                        break;
                    case 7:
                        WidgetPrefs.sp.put("key_countdown7_text", selName);
                        WidgetPrefs.sp.put("key_countdown7_date", selDate);
                        bmp = ImageUtils.view2Bitmap(mDataBinding.widgetCountdown7.rootLayout);
                        break;
                    case 8:
                        WidgetPrefs.setCountdown8Text(selName);
                        WidgetPrefs.setCountdown8Date(selDate);
                        bmp = ImageUtils.view2Bitmap(mDataBinding.widgetCountdown8.rootLayout);
                        break;
                    case 9:
                        WidgetPrefs.sp.put("key_countdown9_text", selName);
                        WidgetPrefs.sp.put("key_countdown9_date", selDate);
                        bmp = ImageUtils.view2Bitmap(mDataBinding.widgetCountdown9.rootLayout);
                        break;
                }
                // The PNG goes under /appComponent, and its path is kept in savedPath because the
                // ComponentBean built in accept stores it.
                savedPath = FileUtil.generateFilePath("/appComponent", ".png");
                emitter.onNext(ImageUtils.save(bmp, savedPath, Bitmap.CompressFormat.PNG));
            }

            @Override
            public void accept(Boolean result) {
                if (!result) {
                    dismissDialog();
                    ToastUtils.showShort(R.string.save_fail);
                    return;
                }
                // Records the image path, type 2, the style number, and the name and date at save
                // time. The other fields are zero or empty. An edited component replaces its own
                // entry; a new one is appended.
                ComponentBean bean = new ComponentBean(savedPath, 2, mSelCountdown, 0, "", 0, selName, selDate);
                int index = -1;
                // The loop runs only when editing. It compares image paths, and a later match
                // overwrites an earlier one, so if paths are duplicated the last matching entry is
                // replaced. If nothing matches, for example because the edited component is no
                // longer in the list, index stays -1 and the bean is appended.
                for (int i = 0; mEditCountdownBean != null && i < mComponentBeanList.size(); i++) {
                    if (mComponentBeanList.get(i).getPath().equals(mEditCountdownBean.getPath())) index = i;
                }
                if (index < 0) mComponentBeanList.add(bean); else mComponentBeanList.set(index, bean);
                WidgetPrefs.setComponentList(mComponentBeanList);
                dismissDialog();
                ToastUtils.showShort(R.string.save_to_my_widget_suc);
            }
        });
    }

    /**
     * Maps the style number to its widget layout and provider class. Styles 2, 4, 5 and 7 use
     * MyWidgetLong, and styles 1, 3, 6, 8 and 9 use MyWidgetShort. A tap that FastClickUtil
     * reports as too quick is ignored, so repeated taps do not start several permission requests.
     */
    private void addWidget() {
        if (FastClickUtil.isFastClick()) return;
        switch (mSelCountdown) {
            case 1:
                createWidget(R.layout.widget_countdown1, MyWidgetShort.class);
                break;
            case 2:
                createWidget(R.layout.widget_countdown2, MyWidgetLong.class);
                break;
            case 3:
                createWidget(R.layout.widget_countdown3, MyWidgetShort.class);
                break;
            case 4:
                createWidget(R.layout.widget_countdown4, MyWidgetLong.class);
                break;
            case 5:
                createWidget(R.layout.widget_countdown5, MyWidgetLong.class);
                break;
            case 6:
                createWidget(R.layout.widget_countdown6, MyWidgetShort.class);
                break;
            case 7:
                createWidget(R.layout.widget_countdown7, MyWidgetLong.class);
                break;
            case 8:
                createWidget(R.layout.widget_countdown8, MyWidgetShort.class);
                break;
            case 9:
                createWidget(R.layout.widget_countdown9, MyWidgetShort.class);
                break;
        }
    }

    /**
     * Both requests are issued here one after the other. The battery-optimization request does not
     * wait for the permission answer, and the widget itself is created only later, in
     * PermissionCallback.onGranted.
     */
    private void createWidget(int layoutId, Class<? extends AppWidgetProvider> providerClass) {
        getPermission(layoutId, providerClass);
        BatteryUtil.reqIgnoreBatteryOptimizations(mContext);
    }

    /**
     * Adds a leading zero when the parsed value is below 10, so "7" becomes "07" and "12" stays
     * "12". The zero is added to the original string, so "05" comes back as "005". A non-numeric
     * string makes Integer.parseInt throw NumberFormatException.
     */
    public final String padToTwoDigits(String number) {
        int num = Integer.parseInt(number);
        return num < 10 ? "0" + number : number;
    }

    /**
     * The callback keeps the layout and the provider so that onGranted can create the matching
     * widget. The request is made only from Android M (API 23) upward.
     */
    private void getPermission(int layoutId, Class<? extends AppWidgetProvider> providerClass) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionUtils.requestDrawOverlays(new PermissionCallback(this, layoutId, providerClass));
        }
    }

    /**
     * Fills only the preview for the current style and makes it visible. The title is the style's
     * default text for a new component, or the edited component's text. The day numbers drawn here
     * are fixed samples until a date is picked in showSelTimeDialog, which redraws them through
     * setLayoutText. Several styles draw their text into image views as bitmaps with an asset font
     * instead of setting text, so changing a style's look means changing both this method and
     * setLayoutText.
     */
    private void setLayout() {
        switch (mSelCountdown) {
            case 1:
                if (mEditCountdownBean == null) {
                    selName = "距离生日";
                } else {
                    selName = mEditCountdownBean.getText();
                }
                mDataBinding.widgetCountdown1.tvCountdown1Text.setText(selName);
                mDataBinding.widgetCountdown1.tvCountdown1Day.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "23", Color.BLACK, 30, "font/ziti6.ttf"));
                mDataBinding.widgetCountdown1.rootLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                if (mEditCountdownBean == null) {
                    selName = "距离国庆节";
                } else {
                    selName = mEditCountdownBean.getText();
                }
                mDataBinding.widgetCountdown2.tvCountdown2Text.setText(selName);
                mDataBinding.widgetCountdown2.tvCountdown2Day.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "42", Color.parseColor("#50ffffff"), 42, "font/ziti5.ttf"));
                // The pattern EEEE gives the full weekday name in the device's default locale,
                // because this SimpleDateFormat is built without a locale.
                String week = TimeUtils.getNowString(new SimpleDateFormat("EEEE"));
                String date = DateFormatUtil.formatNow("MM月dd日");
                FontTextRenderer.render("#ffffff", mContext, week, 15, "font/ziti5.ttf", mDataBinding.widgetCountdown2.tvCountdown2Week);
                FontTextRenderer.render("#ffffff", mContext, date, 15, "font/ziti5.ttf", mDataBinding.widgetCountdown2.tvCountdown2Date);
                mDataBinding.widgetCountdown2.rootLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                if (mEditCountdownBean == null) {
                    selName = "除夕还有";
                } else {
                    selName = mEditCountdownBean.getText();
                }
                mDataBinding.widgetCountdown3.tvCountdown3Text.setText(selName);
                mDataBinding.widgetCountdown3.tvCountdown3Day.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "249", Color.BLACK, 40, "font/ziti4.otf"));
                // This pattern makes the label show today's date in year.month.day form between
                // two dashes.
                mDataBinding.widgetCountdown3.tvCountdown3Date.setText(TimeUtils.date2String(new Date(), "-yyyy.MM.dd-"));
                mDataBinding.widgetCountdown3.rootLayout.setVisibility(View.VISIBLE);
                break;
            case 4:
                if (mEditCountdownBean == null) {
                    selName = "距离情人节";
                } else {
                    selName = mEditCountdownBean.getText();
                }
                mDataBinding.widgetCountdown4.tvCountdown4Text.setText(selName);
                mDataBinding.widgetCountdown4.rootLayout.setVisibility(View.VISIBLE);
                break;
            case 5:
                if (mEditCountdownBean == null) {
                    selName = "距离妈妈的生日";
                } else {
                    selName = mEditCountdownBean.getText();
                }
                FontTextRenderer.render("#78563F", mContext, selName, 15, "font/ziti2.ttf", mDataBinding.widgetCountdown5.tvCountdown5Text);
                FontTextRenderer.render("#78563F", mContext, "343", 30, "font/ziti2.ttf", mDataBinding.widgetCountdown5.tvCountdown5Day);
                mDataBinding.widgetCountdown5.tvCountdown5Unit.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, getString(R.string.case_day), Color.parseColor("#78563F"), 30, "font/ziti2.ttf"));
                FontTextRenderer.render("#78563F", mContext, TimeUtils.getNowString(new SimpleDateFormat("yyyy.MM.dd")), 15, "font/ziti2.ttf", mDataBinding.widgetCountdown5.tvCountdown5Date);
                mDataBinding.widgetCountdown5.rootLayout.setVisibility(View.VISIBLE);
                break;
            case 6:
                if (mEditCountdownBean == null) {
                    selName = "距离情人节";
                } else {
                    selName = mEditCountdownBean.getText();
                }
                mDataBinding.widgetCountdown6.tvCountdown6Text.setText(selName);
                mDataBinding.widgetCountdown6.tvCountdown6Day.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "30", Color.BLACK, 30, "font/ziti5.ttf"));
                mDataBinding.widgetCountdown6.tvCountdown6Unit.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, "天", Color.parseColor("#50333333"), 12, "font/ziti5.ttf"));
                mDataBinding.widgetCountdown6.tvCountdown6Date.setText(TimeUtils.getNowString(new SimpleDateFormat("yyyy.MM.dd")));
                mDataBinding.widgetCountdown6.rootLayout.setVisibility(View.VISIBLE);
                break;
            case 7:
                if (mEditCountdownBean == null) {
                    selName = "距离考驾照";
                } else {
                    selName = mEditCountdownBean.getText();
                }
                mDataBinding.widgetCountdown7.tvCountdown7Text.setText(selName);
                FontTextRenderer.render("#ffffff", mContext, "52", 30, "font/ziti4.otf", mDataBinding.widgetCountdown7.tvCountdown7Day);
                mDataBinding.widgetCountdown7.rootLayout.setVisibility(View.VISIBLE);
                break;
            case 8:
                if (mEditCountdownBean == null) {
                    selName = "考科目二";
                } else {
                    selName = mEditCountdownBean.getText();
                }
                mDataBinding.widgetCountdown8.tvCountdown8Text.setText(selName);
                FontTextRenderer.render("#823C12", mContext, "31", 24, "font/ziti7.ttf", mDataBinding.widgetCountdown8.tvCountdown8Day);
                FontTextRenderer.render("#823C12", mContext, getString(R.string.case_day), 12, "font/ziti7.ttf", mDataBinding.widgetCountdown8.tvCountdown8Unit);
                mDataBinding.widgetCountdown8.rootLayout.setVisibility(View.VISIBLE);
                break;
            case 9:
                if (mEditCountdownBean == null) {
                    selName = "高考";
                } else {
                    selName = mEditCountdownBean.getText();
                }
                mDataBinding.widgetCountdown9.tvCountdown9Text.setText(selName);
                FontTextRenderer.render("#823C12", mContext, "31", 24, "font/ziti7.ttf", mDataBinding.widgetCountdown9.tvCountdown9Day);
                mDataBinding.widgetCountdown9.rootLayout.setVisibility(View.VISIBLE);
                break;
        }
        // The field is filled after the preview. When called from initData, this runs before the
        // TextWatcher is attached, so this setText does not trigger setLayoutText.
        mDataBinding.etCountdownTitle.setText(selName);
    }

    /**
     * When isTitle is true the title view is updated. Otherwise the number view is updated, using
     * the colour, size and font that setLayout used for that style.
     */
    private void setLayoutText(String text, boolean isTitle) {
        // Style 4 is the only style whose number view takes plain setText; the others redraw it
        // with an asset font. For titles, style 5 is the only one drawn through FontTextRenderer.
        switch (mSelCountdown) {
            case 1:
                if (isTitle) {
                    mDataBinding.widgetCountdown1.tvCountdown1Text.setText(text);
                } else {
                    mDataBinding.widgetCountdown1.tvCountdown1Day.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, text, Color.BLACK, 30, "font/ziti6.ttf"));
                }
                break;
            case 2:
                if (isTitle) {
                    mDataBinding.widgetCountdown2.tvCountdown2Text.setText(text);
                } else {
                    FontTextRenderer.render("#50ffffff", mContext, text, 42, "font/ziti5.ttf", mDataBinding.widgetCountdown2.tvCountdown2Day);
                }
                break;
            case 3:
                if (isTitle) {
                    mDataBinding.widgetCountdown3.tvCountdown3Text.setText(text);
                } else {
                    mDataBinding.widgetCountdown3.tvCountdown3Day.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, text, Color.BLACK, 40, "font/ziti4.otf"));
                }
                break;
            case 4:
                if (isTitle) {
                    mDataBinding.widgetCountdown4.tvCountdown4Text.setText(text);
                } else {
                    mDataBinding.widgetCountdown4.tvCountdown4Day.setText(text);
                }
                break;
            case 5:
                if (isTitle) {
                    FontTextRenderer.render("#78563F", mContext, text, 15, "font/ziti2.ttf", mDataBinding.widgetCountdown5.tvCountdown5Text);
                } else {
                    FontTextRenderer.render("#78563F", mContext, text, 30, "font/ziti2.ttf", mDataBinding.widgetCountdown5.tvCountdown5Day);
                }
                break;
            case 6:
                if (isTitle) {
                    mDataBinding.widgetCountdown6.tvCountdown6Text.setText(text);
                } else {
                    mDataBinding.widgetCountdown6.tvCountdown6Day.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(mContext, text, Color.BLACK, 30, "font/ziti5.ttf"));
                }
                break;
            case 7:
                if (isTitle) {
                    mDataBinding.widgetCountdown7.tvCountdown7Text.setText(text);
                } else {
                    FontTextRenderer.render("#ffffff", mContext, text, 30, "font/ziti4.otf", mDataBinding.widgetCountdown7.tvCountdown7Day);
                }
                break;
            case 8:
                if (isTitle) {
                    mDataBinding.widgetCountdown8.tvCountdown8Text.setText(text);
                } else {
                    FontTextRenderer.render("#823C12", mContext, text, 24, "font/ziti7.ttf", mDataBinding.widgetCountdown8.tvCountdown8Day);
                }
                break;
            case 9:
                if (isTitle) {
                    mDataBinding.widgetCountdown9.tvCountdown9Text.setText(text);
                } else {
                    FontTextRenderer.render("#823C12", mContext, text, 24, "font/ziti7.ttf", mDataBinding.widgetCountdown9.tvCountdown9Day);
                }
                break;
        }
    }

    /**
     * Each pick rewrites selDate and the time label, then redraws the preview's day number. The
     * title is left as it is.
     */
    private void showSelTimeDialog() {
        SelTimeDialog dialog = new SelTimeDialog(mContext);
        dialog.setListener(new SelTimeDialog.TimeSelectListener() {
            @Override
            public void selectTime(String year, String month, String day) {
                // Month and day are padded so that selDate matches yyyy-MM-dd, the ISO form that
                // LocalDate.parse accepts. For example, month "3" and day "7" become "03" and
                // "07".
                selDate = year + "-" + padToTwoDigits(month) + "-" + padToTwoDigits(day);
                mDataBinding.tvCountdownTime.setText(selDate);
                // The number shown is whole days from today to the chosen date. A date ten days
                // ahead gives "10", today gives "0", and a past date gives a negative number such
                // as "-3".
                setLayoutText(String.valueOf(ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(selDate))), false);
            }
        });
        dialog.show();
    }

    /**
     * Callers pass the style number and, when editing, the saved component. initView reads both
     * back under the keys "pos" and "data".
     */
    public static void start(Context context, int type, ComponentBean bean) {
        Intent intent = IntentUtil.getIntent(context, EditCountdownActivity.class);
        intent.putExtra("pos", type);
        intent.putExtra("data", bean);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_edit_countdown;
    }

    @Override
    public void initData() {
        // setLayout below branches on mSelCountdown and mEditCountdownBean, so initView must
        // already have read them from the intent. A null or empty stored list leaves
        // mComponentBeanList empty.
        List<ComponentBean> beanList = WidgetPrefs.getComponentList();
        if (beanList != null && beanList.size() != 0) {
            mComponentBeanList.addAll(beanList);
        }
        setLayout();
        // selDate and the label both start at today in yyyy-MM-dd form, so a date is set before
        // any is picked. The preview's day number still shows its sample until a pick is made.
        selDate = DateFormatUtil.formatNow("yyyy-MM-dd");
        mDataBinding.tvCountdownTime.setText(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")));
        mDataBinding.etCountdownTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field itself rather than s. The text goes to the title view because
                // isTitle is true.
                setLayoutText(mDataBinding.etCountdownTitle.getText().toString(), true);
            }
        });
    }

    @Override
    public void initView() {
        mDataBinding.topStyle.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.topStyle.tvTitle.setText(R.string.count_down_day_title);
        // setLayout in initData branches on both values read here.
        mSelCountdown = getIntent().getIntExtra("pos", 0);
        mEditCountdownBean = (ComponentBean) getIntent().getSerializableExtra("data");
        // All three views share onClickCallback, which tells them apart by id.
        mDataBinding.flEditCountdownAdd.setOnClickListener(this);
        mDataBinding.flEditCountdownSave.setOnClickListener(this);
        mDataBinding.tvCountdownTime.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Both buttons take the title from the field and check it first, so an empty title stops
        // the action before the date is checked. Add goes through addWidget and the permission
        // flow, while save goes straight to addMyWidget.
        switch (v.getId()) {
            case R.id.flEditCountDownAdd:
                selName = mDataBinding.etCountdownTitle.getText().toString();
                if (TextUtils.isEmpty(selName)) {
                    ToastUtils.showShort(R.string.input_option_name);
                } else if (TextUtils.isEmpty(selDate)) {
                    ToastUtils.showShort(R.string.sel_countdown_time);
                } else {
                    addWidget();
                }
                break;
            case R.id.flEditCountDownSave:
                selName = mDataBinding.etCountdownTitle.getText().toString();
                if (TextUtils.isEmpty(selName)) {
                    ToastUtils.showShort(R.string.input_option_name);
                } else if (TextUtils.isEmpty(selDate)) {
                    ToastUtils.showShort(R.string.sel_countdown_time);
                } else {
                    addMyWidget();
                }
                break;
            case R.id.tvCountdownTime:
                showSelTimeDialog();
                break;
        }
    }
}
