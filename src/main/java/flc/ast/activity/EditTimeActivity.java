/*
 * Lets the user restyle one of ten clock widget styles, picked by the "pos" extra, with a live
 * preview, then save it to the in-app component list or also place it on the home screen. initView
 * reads the extras and wires three horizontal pickers. initData fills the pickers, loads the
 * stored component list and calls setLayout, which seeds the selections and paints the preview.
 * Picker taps update selBgColor, selTextColor or selFrameColor and repaint one part of the
 * preview. Saving runs through addMyWidget; adding runs through addWidget,
 * WidgetPermissionCallback and WidgetAddCallback, which read this activity's fields directly; both
 * paths write the style's WidgetPrefs keys and snapshot the preview frame to a PNG.
 */
package flc.ast.activity;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.EditBgColorAdapter;
import flc.ast.adapter.EditFrameColorAdapter;
import flc.ast.adapter.EditTextColorAdapter;
import flc.ast.bean.ComponentBean;
import flc.ast.bean.MyColorBean;
import flc.ast.bean.MyEditColorBean;
import flc.ast.databinding.ActivityEditTimeBinding;
import flc.ast.dialog.ColorDialog;
import flc.ast.utils.WidgetPrefs;
import flc.ast.view.MyWidgetLong;
import flc.ast.view.MyWidgetShort;

import ggxx.time.zuji.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.device.BatteryUtil;
import stark.common.basic.utils.BitmapUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class EditTimeActivity extends BaseAc<ActivityEditTimeBinding> {

    /**
     * Style number from the "pos" extra, expected to be 1 to 10; every switch here and in
     * WidgetAddCallback branches on it, and any other value, including the default 0, matches no
     * case, so nothing is painted and no WidgetPrefs keys are written for it.
     */
    int mSelTime = 0;

    /**
     * Holds a drawable resource id, not a color int: it is passed to setBackgroundResource and
     * saved as the style's background, for example R.drawable.time_1 for a new style 1 component.
     */
    Integer selBgColor;
    /**
     * Color string such as "#FFFFFF"; every use passes it to Color.parseColor, which throws
     * IllegalArgumentException on text it cannot parse.
     */
    public String selTextColor;
    /**
     * Drawable resource id for the preview's frame view, applied with setBackgroundResource; a new
     * component starts with R.drawable.frame_1.
     */
    Integer selFrameColor;

    /**
     * Created in initView and filled in initData; onItemClickCallback tells the three lists apart
     * by comparing the adapter reference against these fields.
     */
    private EditBgColorAdapter bgColorAdapter;
    private EditTextColorAdapter textColorAdapter;
    private EditFrameColorAdapter frameColorAdapter;

    /**
     * Index of the last tapped item in each list, starting at 0 even though no item is marked at
     * first; onItemClickCallback clears this item before marking the new one.
     */
    private int oldBgColorPos = 0;
    private int oldTextColorPos = 0;
    private int oldFrameColorPos = 0;

    /**
     * Every saved component, loaded from WidgetPrefs in initData so that a save appends to the
     * stored list instead of overwriting it with only the new entry; WidgetAddCallback adds to it
     * as well.
     */
    List<ComponentBean> mComponentBeanList = new ArrayList<>();
    /**
     * Component passed in the "data" extra when an existing one is edited, null for a new one;
     * setLayout only tests it against null, and addMyWidget uses its path to find the entry to
     * replace.
     */
    private ComponentBean mEditTimeBean;

    /**
     * Opens the editor for style pos; pass null as componentBean to start from the style's
     * built-in look. The bean travels as a Serializable extra and is read back with
     * getSerializableExtra in initView.
     */
    public static void start(Context context, int pos, ComponentBean componentBean) {
        Intent intent = IntentUtil.getIntent(context, EditTimeActivity.class);
        intent.putExtra("pos", pos);
        intent.putExtra("data", componentBean);
        context.startActivity(intent);
    }

    /**
     * Saves the current choices to the in-app list only, without placing a home-screen widget. It
     * writes them to this style's WidgetPrefs keys, renders the preview frame to a PNG in the
     * background, then appends a ComponentBean (or replaces the edited one's) and stores the
     * list. The dialog shown here is dismissed in accept.
     */
    private void addMyWidget() {
        showDialog(getString(R.string.add_ing));
        RxUtil.create(new RxUtil.Callback<Boolean>() {

            // Set on the background thread in doBackground and read later in accept, so the stored
            // bean points at the PNG just written.
            public String imagePath;

            // Writes the three selections to the chosen style's WidgetPrefs keys and captures that
            // style's frame view as a bitmap; for style 3 that means setTime3Bg, key_time3_color,
            // setTime3Frame and mDataBinding.time3.frame.
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                Bitmap bitmap = null;
                switch (mSelTime) {
                    case 1:
                        WidgetPrefs.setTime1Bg(selBgColor);
                        WidgetPrefs.sp.put("key_time1_color", selTextColor);
                        WidgetPrefs.setTime1Frame(selFrameColor);
                        bitmap = ImageUtils.view2Bitmap(mDataBinding.time1.frame);
                        break;
                    case 2:
                        WidgetPrefs.setTime2Bg(selBgColor);
                        WidgetPrefs.sp.put("key_time2_color", selTextColor);
                        WidgetPrefs.setTime2Frame(selFrameColor);
                        bitmap = ImageUtils.view2Bitmap(mDataBinding.time2.frame);
                        break;
                    case 3:
                        WidgetPrefs.setTime3Bg(selBgColor);
                        WidgetPrefs.sp.put("key_time3_color", selTextColor);
                        WidgetPrefs.setTime3Frame(selFrameColor);
                        bitmap = ImageUtils.view2Bitmap(mDataBinding.time3.frame);
                        break;
                    case 4:
                        WidgetPrefs.setTime4Bg(selBgColor);
                        WidgetPrefs.sp.put("key_time4_color", selTextColor);
                        WidgetPrefs.setTime4Frame(selFrameColor);
                        bitmap = ImageUtils.view2Bitmap(mDataBinding.time4.frame);
                        break;
                    case 5:
                        WidgetPrefs.setTime5Bg(selBgColor);
                        WidgetPrefs.sp.put("key_time5_color", selTextColor);
                        WidgetPrefs.setTime5Frame(selFrameColor);
                        bitmap = ImageUtils.view2Bitmap(mDataBinding.time5.frame);
                        break;
                    case 6:
                        WidgetPrefs.setTime6Bg(selBgColor);
                        WidgetPrefs.sp.put("key_time6_color", selTextColor);
                        WidgetPrefs.setTime6Frame(selFrameColor);
                        bitmap = ImageUtils.view2Bitmap(mDataBinding.time6.frame);
                        break;
                    case 7:
                        WidgetPrefs.setTime7Bg(selBgColor);
                        WidgetPrefs.sp.put("key_time7_color", selTextColor);
                        WidgetPrefs.setTime7Frame(selFrameColor);
                        bitmap = ImageUtils.view2Bitmap(mDataBinding.time7.frame);
                        break;
                    // styles 8 to 10 share one set of stored settings
                    case 8:
                        WidgetPrefs.setTime8Bg(selBgColor);
                        WidgetPrefs.setTime8Color(selTextColor);
                        WidgetPrefs.setTime8Frame(selFrameColor);
                        bitmap = ImageUtils.view2Bitmap(mDataBinding.time8.frame);
                        break;
                    case 9:
                        WidgetPrefs.setTime8Bg(selBgColor);
                        WidgetPrefs.setTime8Color(selTextColor);
                        WidgetPrefs.setTime8Frame(selFrameColor);
                        bitmap = ImageUtils.view2Bitmap(mDataBinding.time9.frame);
                        break;
                    case 10:
                        WidgetPrefs.setTime8Bg(selBgColor);
                        WidgetPrefs.setTime8Color(selTextColor);
                        WidgetPrefs.setTime8Frame(selFrameColor);
                        bitmap = ImageUtils.view2Bitmap(mDataBinding.time10.frame);
                        break;
                }
                // Builds a .png file path under the appComponent folder; the boolean save result
                // is the only value handed to accept.
                imagePath = FileUtil.generateFilePath("/appComponent", ".png");
                emitter.onNext(ImageUtils.save(bitmap, imagePath, Bitmap.CompressFormat.PNG));
            }

            @Override
            public void accept(Boolean saved) {
                // On failure the dialog is closed and both mComponentBeanList and the stored list
                // are left as they were.
                if (!saved) {
                    dismissDialog();
                    ToastUtils.showShort(R.string.save_fail);
                    return;
                }
                // Records the style number and the three current selections next to the image
                // path. An edited component replaces its own entry; a new one is appended.
                ComponentBean bean = new ComponentBean(imagePath, 1, mSelTime, selBgColor, selTextColor, selFrameColor, "", "");
                int index = -1;
                // The loop runs only while editing and matches entries by path; if mEditTimeBean's
                // path is found at index 2, the new bean replaces item 2, and if several entries
                // share that path the last match is the one replaced.
                for (int i = 0; mEditTimeBean != null && i < mComponentBeanList.size(); i++) {
                    if (mComponentBeanList.get(i).getPath().equals(mEditTimeBean.getPath())) index = i;
                }
                if (index < 0) mComponentBeanList.add(bean); else mComponentBeanList.set(index, bean);
                // Stores the whole list, so the entry survives into later sessions and the next
                // initData load.
                WidgetPrefs.setComponentList(mComponentBeanList);
                dismissDialog();
                ToastUtils.showShort(R.string.save_to_my_widget_suc);
            }
        });
    }

    /**
     * Maps the style to its widget layout and provider: styles 1, 4, 5, 8, 9 and 10 use
     * MyWidgetShort, styles 2, 3, 6 and 7 use MyWidgetLong, each paired with widget_time plus the
     * style number; any other style does nothing.
     */
    private void addWidget() {
        switch (mSelTime) {
            case 1:
                createWidget(R.layout.widget_time1, MyWidgetShort.class);
                break;
            case 2:
                createWidget(R.layout.widget_time2, MyWidgetLong.class);
                break;
            case 3:
                createWidget(R.layout.widget_time3, MyWidgetLong.class);
                break;
            case 4:
                createWidget(R.layout.widget_time4, MyWidgetShort.class);
                break;
            case 5:
                createWidget(R.layout.widget_time5, MyWidgetShort.class);
                break;
            case 6:
                createWidget(R.layout.widget_time6, MyWidgetLong.class);
                break;
            case 7:
                createWidget(R.layout.widget_time7, MyWidgetLong.class);
                break;
            case 8:
                createWidget(R.layout.widget_time8, MyWidgetShort.class);
                break;
            case 9:
                createWidget(R.layout.widget_time9, MyWidgetShort.class);
                break;
            case 10:
                createWidget(R.layout.widget_time10, MyWidgetShort.class);
                break;
        }
    }

    /**
     * Starts the overlay permission request and, without waiting for its answer, asks through
     * BatteryUtil for exemption from battery optimizations; the widget itself is only created
     * later from WidgetPermissionCallback.onGranted.
     */
    private void createWidget(int layoutId, Class<? extends AppWidgetProvider> widgetClass) {
        getPermission(layoutId, widgetClass);
        BatteryUtil.reqIgnoreBatteryOptimizations(mContext);
    }

    /**
     * Below Android 6.0 this returns before requesting, so no WidgetPermissionCallback is built
     * and nothing is saved or added on those versions. Otherwise PermissionUtils asks for the
     * draw-over-other-apps permission and reports to the callback, which carries the layout id and
     * provider class on to WidgetAddCallback.
     */
    private void getPermission(int layoutId, Class<? extends AppWidgetProvider> widgetClass) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        PermissionUtils.requestDrawOverlays(new WidgetPermissionCallback(this, layoutId, widgetClass));
    }

    /**
     * Seeds the three selections for the chosen style and paints its preview with them. A new
     * component takes the style's built-in values; an edited one reads the values last saved for
     * that style in WidgetPrefs, not the colors held in mEditTimeBean, and for most styles the
     * built-in values double as fallbacks when nothing was saved.
     */
    private void setLayout() {
        switch (mSelTime) {
            case 1:
                if (mEditTimeBean == null) {
                    selTextColor = "#FFFFFF";
                    selBgColor = R.drawable.time_1;
                    selFrameColor = R.drawable.frame_1;
                } else {
                    selTextColor = WidgetPrefs.getTime1Color();
                    selBgColor = WidgetPrefs.sp.getInt("key_time1_bg", R.drawable.time_1);
                    selFrameColor = WidgetPrefs.sp.getInt("key_time1_frame", R.drawable.frame_1);
                }
                mDataBinding.time1.date.setTextColor(Color.parseColor(selTextColor));
                // The clock digits are images drawn in an asset font, so a new color means
                // rendering them again; updateTextColor repeats these texts, sizes and fonts and
                // has to stay in step with them.
                FontTextRenderer.render(selTextColor, mContext, "09:28:24", 22.0F, "font/ziti4.otf", mDataBinding.time1.image);
                mDataBinding.time1.bg.setBackgroundResource(selBgColor);
                mDataBinding.time1.frame.setBackgroundResource(selFrameColor);
                // Only the chosen style's frame view is made visible here, and that same view is
                // what both save paths capture as the PNG.
                mDataBinding.time1.frame.setVisibility(View.VISIBLE);
                break;
            case 2:
                if (mEditTimeBean == null) {
                    selTextColor = "#FFFFFF";
                    selBgColor = R.drawable.time_2_default;
                    selFrameColor = R.drawable.frame_1;
                } else {
                    selTextColor = WidgetPrefs.sp.getString("key_time2_color", "#FFFFFF");
                    selBgColor = WidgetPrefs.sp.getInt("key_time2_bg", R.drawable.time_2_default);
                    selFrameColor = WidgetPrefs.sp.getInt("key_time2_frame", R.drawable.frame_1);
                }
                // Style 2 builds its time from separate digit and colon images, each rendered in
                // the selected color, while the unit labels are plain text views that are only
                // recolored.
                FontTextRenderer.render(selTextColor, mContext, "09", 32.0F, "font/ziti4.otf", mDataBinding.time2.digit1);
                FontTextRenderer.render(selTextColor, mContext, "45", 32.0F, "font/ziti4.otf", mDataBinding.time2.digit2);
                FontTextRenderer.render(selTextColor, mContext, "52", 32.0F, "font/ziti4.otf", mDataBinding.time2.digit3);
                FontTextRenderer.render(selTextColor, mContext, ":", 32.0F, "font/ziti4.otf", mDataBinding.time2.colon1);
                FontTextRenderer.render(selTextColor, mContext, ":", 32.0F, "font/ziti4.otf", mDataBinding.time2.colon2);
                mDataBinding.time2.hourUnit.setTextColor(Color.parseColor(selTextColor));
                mDataBinding.time2.minuteUnit.setTextColor(Color.parseColor(selTextColor));
                mDataBinding.time2.secondUnit.setTextColor(Color.parseColor(selTextColor));
                mDataBinding.time2.bg.setBackgroundResource(selBgColor);
                mDataBinding.time2.frame.setBackgroundResource(selFrameColor);
                mDataBinding.time2.frame.setVisibility(View.VISIBLE);
                break;
            case 3:
                if (mEditTimeBean == null) {
                    selTextColor = "#6F500A";
                    selBgColor = R.drawable.time_3_default;
                    selFrameColor = R.drawable.frame_1;
                } else {
                    selTextColor = WidgetPrefs.sp.getString("key_time3_color", "#6F500A");
                    selBgColor = WidgetPrefs.sp.getInt("key_time3_bg", R.drawable.time_3_default);
                    selFrameColor = WidgetPrefs.sp.getInt("key_time3_frame", R.drawable.frame_1);
                }
                FontTextRenderer.render(selTextColor, mContext, "09:28", 40.0F, "font/ziti5.ttf", mDataBinding.time3.image);
                mDataBinding.time3.date.setTextColor(Color.parseColor(selTextColor));
                mDataBinding.time3.bg.setBackgroundResource(selBgColor);
                mDataBinding.time3.frame.setBackgroundResource(selFrameColor);
                mDataBinding.time3.frame.setVisibility(View.VISIBLE);
                break;
            case 4:
                if (mEditTimeBean == null) {
                    selTextColor = "#FFFFFF";
                    selBgColor = R.drawable.time_4_default;
                    selFrameColor = R.drawable.frame_1;
                } else {
                    selTextColor = WidgetPrefs.sp.getString("key_time4_color", "#FFFFFF");
                    selBgColor = WidgetPrefs.sp.getInt("key_time4_bg", R.drawable.time_4_default);
                    selFrameColor = WidgetPrefs.sp.getInt("key_time4_frame", R.drawable.frame_1);
                }
                // Style 4 has only the time image; no text view takes the color.
                FontTextRenderer.render(selTextColor, mContext, "09:12", 20.0F, "font/ziti5.ttf", mDataBinding.time4.image);
                mDataBinding.time4.bg.setBackgroundResource(selBgColor);
                mDataBinding.time4.frame.setBackgroundResource(selFrameColor);
                mDataBinding.time4.frame.setVisibility(View.VISIBLE);
                break;
            case 5:
                if (mEditTimeBean == null) {
                    selTextColor = "#FFFFFF";
                    selBgColor = R.drawable.time_5_default;
                    selFrameColor = R.drawable.frame_1;
                } else {
                    selTextColor = WidgetPrefs.sp.getString("key_time5_color", "#FFFFFF");
                    selBgColor = WidgetPrefs.sp.getInt("key_time5_bg", R.drawable.time_5_default);
                    selFrameColor = WidgetPrefs.sp.getInt("key_time5_frame", R.drawable.frame_1);
                }
                // Styles 5 and 8 to 10 use plain text views only, so no bitmap is rendered for
                // them.
                mDataBinding.time5.time.setTextColor(Color.parseColor(selTextColor));
                mDataBinding.time5.week.setTextColor(Color.parseColor(selTextColor));
                mDataBinding.time5.bg.setBackgroundResource(selBgColor);
                mDataBinding.time5.frame.setBackgroundResource(selFrameColor);
                mDataBinding.time5.frame.setVisibility(View.VISIBLE);
                break;
            case 6:
                if (mEditTimeBean == null) {
                    selTextColor = "#333333";
                    selBgColor = R.drawable.frame_1;
                    selFrameColor = R.drawable.frame_1;
                } else {
                    selTextColor = WidgetPrefs.sp.getString("key_time6_color", "#333333");
                    selBgColor = WidgetPrefs.sp.getInt("key_time6_bg", R.drawable.frame_1);
                    selFrameColor = WidgetPrefs.sp.getInt("key_time6_frame", R.drawable.frame_1);
                }
                FontTextRenderer.render(selTextColor, mContext, "09", 26.0F, "font/ziti3.ttf", mDataBinding.time6.digit1);
                FontTextRenderer.render(selTextColor, mContext, "34", 26.0F, "font/ziti3.ttf", mDataBinding.time6.digit2);
                FontTextRenderer.render(selTextColor, mContext, ":", 26.0F, "font/ziti3.ttf", mDataBinding.time6.colon);
                mDataBinding.time6.week.setTextColor(Color.parseColor(selTextColor));
                mDataBinding.time6.bg.setBackgroundResource(selBgColor);
                mDataBinding.time6.frame.setBackgroundResource(selFrameColor);
                mDataBinding.time6.frame.setVisibility(View.VISIBLE);
                break;
            case 7:
                if (mEditTimeBean == null) {
                    selTextColor = "#000000";
                    selBgColor = R.drawable.frame_1;
                    selFrameColor = R.drawable.frame_1;
                } else {
                    selTextColor = WidgetPrefs.sp.getString("key_time7_color", "#000000");
                    selBgColor = WidgetPrefs.sp.getInt("key_time7_bg", R.drawable.frame_1);
                    selFrameColor = WidgetPrefs.sp.getInt("key_time7_frame", R.drawable.frame_1);
                }
                FontTextRenderer.render(selTextColor, mContext, "09", 28.0F, "font/ziti4.otf", mDataBinding.time7.digit1);
                FontTextRenderer.render(selTextColor, mContext, "45", 28.0F, "font/ziti4.otf", mDataBinding.time7.digit2);
                FontTextRenderer.render(selTextColor, mContext, "52", 28.0F, "font/ziti4.otf", mDataBinding.time7.digit3);
                FontTextRenderer.render(selTextColor, mContext, ":", 28.0F, "font/ziti4.otf", mDataBinding.time7.colon1);
                FontTextRenderer.render(selTextColor, mContext, ":", 28.0F, "font/ziti4.otf", mDataBinding.time7.colon2);
                mDataBinding.time7.bg.setBackgroundResource(selBgColor);
                mDataBinding.time7.frame.setBackgroundResource(selFrameColor);
                mDataBinding.time7.frame.setVisibility(View.VISIBLE);
                break;
            case 8:
                if (mEditTimeBean == null) {
                    selTextColor = "#000000";
                    selBgColor = R.drawable.frame_2;
                    selFrameColor = R.drawable.frame_1;
                } else {
                    // Styles 8 to 10 read the same time8 values, so editing a style 9 or 10
                    // component shows whatever was last saved for any of the three.
                    selTextColor = WidgetPrefs.getTime8Color();
                    selBgColor = WidgetPrefs.getTime8Bg();
                    selFrameColor = WidgetPrefs.getTime8Frame();
                }
                mDataBinding.time8.time.setTextColor(Color.parseColor(selTextColor));
                mDataBinding.time8.week.setTextColor(Color.parseColor(selTextColor));
                mDataBinding.time8.bg.setBackgroundResource(selBgColor);
                mDataBinding.time8.frame.setBackgroundResource(selFrameColor);
                mDataBinding.time8.frame.setVisibility(View.VISIBLE);
                break;
            case 9:
                if (mEditTimeBean == null) {
                    selTextColor = "#000000";
                    selBgColor = R.drawable.frame_2;
                    selFrameColor = R.drawable.frame_1;
                } else {
                    selTextColor = WidgetPrefs.getTime8Color();
                    selBgColor = WidgetPrefs.getTime8Bg();
                    selFrameColor = WidgetPrefs.getTime8Frame();
                }
                mDataBinding.time9.time.setTextColor(Color.parseColor(selTextColor));
                mDataBinding.time9.week.setTextColor(Color.parseColor(selTextColor));
                mDataBinding.time9.bg.setBackgroundResource(selBgColor);
                mDataBinding.time9.frame.setBackgroundResource(selFrameColor);
                mDataBinding.time9.frame.setVisibility(View.VISIBLE);
                break;
            case 10:
                if (mEditTimeBean == null) {
                    selTextColor = "#000000";
                    selBgColor = R.drawable.frame_2;
                    selFrameColor = R.drawable.frame_1;
                } else {
                    selTextColor = WidgetPrefs.getTime8Color();
                    selBgColor = WidgetPrefs.getTime8Bg();
                    selFrameColor = WidgetPrefs.getTime8Frame();
                }
                mDataBinding.time10.time.setTextColor(Color.parseColor(selTextColor));
                mDataBinding.time10.week.setTextColor(Color.parseColor(selTextColor));
                mDataBinding.time10.bg.setBackgroundResource(selBgColor);
                mDataBinding.time10.frame.setBackgroundResource(selFrameColor);
                mDataBinding.time10.frame.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Fills the three pickers, loads the stored components and paints the preview. It needs
     * initView to have run first: the adapters must exist for setList, and setLayout needs
     * mSelTime and mEditTimeBean from the extras.
     */
    @Override
    public void initData() {
        // Background choices carry only a drawable id; the tapped item's getBgRes value becomes
        // selBgColor.
        List<MyEditColorBean> bgList = new ArrayList<>();
        bgList.add(new MyEditColorBean(R.drawable.time_1, "", false));
        bgList.add(new MyEditColorBean(R.drawable.time_2, "", false));
        bgList.add(new MyEditColorBean(R.drawable.time_3, "", false));
        bgList.add(new MyEditColorBean(R.drawable.time_4, "", false));
        bgList.add(new MyEditColorBean(R.drawable.time_5, "", false));
        bgColorAdapter.setList(bgList);

        List<MyColorBean> textList = new ArrayList<>();
        // The empty first entry is never parsed as a color, because tapping position 0 opens
        // ColorDialog instead of reading getColor.
        textList.add(new MyColorBean("", false));
        textList.add(new MyColorBean("#080807", false));
        textList.add(new MyColorBean("#FFFFFF", false));
        textList.add(new MyColorBean("#5BC6E7", false));
        textList.add(new MyColorBean("#FCFDBA", false));
        textList.add(new MyColorBean("#ABE8FF", false));
        textList.add(new MyColorBean("#FFC5DC", false));
        textList.add(new MyColorBean("#97CAFF", false));
        textList.add(new MyColorBean("#0099FA", false));
        textList.add(new MyColorBean("#00BAC0", false));
        textList.add(new MyColorBean("#56EDF4", false));
        textList.add(new MyColorBean("#FFD201", false));
        textList.add(new MyColorBean("#817FFF", false));
        textList.add(new MyColorBean("#838EC6", false));
        textList.add(new MyColorBean("#FFBEB9", false));
        textColorAdapter.setList(textList);

        List<MyEditColorBean> frameList = new ArrayList<>();
        // Frame choices also carry a color string, but only getBgRes is read when one is tapped.
        frameList.add(new MyEditColorBean(R.drawable.frame_1, "", false));
        frameList.add(new MyEditColorBean(R.drawable.frame_2, "#FFFFFF", false));
        frameList.add(new MyEditColorBean(R.drawable.frame_3, "#000000", false));
        frameList.add(new MyEditColorBean(R.drawable.frame_4, "#56EDF4", false));
        frameList.add(new MyEditColorBean(R.drawable.frame_5, "#FFD201", false));
        frameList.add(new MyEditColorBean(R.drawable.frame_6, "#817FFF", false));
        frameList.add(new MyEditColorBean(R.drawable.frame_7, "#838EC6", false));
        frameList.add(new MyEditColorBean(R.drawable.frame_8, "#FFBEB9", false));
        frameColorAdapter.setList(frameList);

        List<ComponentBean> list = WidgetPrefs.getComponentList();
        // A null or empty stored list leaves mComponentBeanList empty, so the first save starts a
        // new list.
        if (list != null && list.size() != 0) {
            mComponentBeanList.addAll(list);
        }

        setLayout();
    }

    /**
     * Reads "pos" (default 0) and the optional "data" bean, then gives each picker a horizontal
     * LinearLayoutManager and its adapter, with this activity as the click listener for the
     * buttons and all three lists.
     */
    @Override
    public void initView() {
        mSelTime = getIntent().getIntExtra("pos", 0);
        mEditTimeBean = (ComponentBean) getIntent().getSerializableExtra("data");
        mDataBinding.topStyle.flBack.setOnClickListener(this);
        mDataBinding.topStyle.tvTitle.setText(R.string.time_widget_text);
        mDataBinding.saveFrame.setOnClickListener(this);
        mDataBinding.addFrame.setOnClickListener(this);

        mDataBinding.bgColorList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        bgColorAdapter = new EditBgColorAdapter();
        mDataBinding.bgColorList.setAdapter(bgColorAdapter);
        bgColorAdapter.setOnItemClickListener(this);

        mDataBinding.textColorList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        textColorAdapter = new EditTextColorAdapter();
        mDataBinding.textColorList.setAdapter(textColorAdapter);
        textColorAdapter.setOnItemClickListener(this);

        mDataBinding.frameColorList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        frameColorAdapter = new EditFrameColorAdapter();
        mDataBinding.frameColorList.setAdapter(frameColorAdapter);
        frameColorAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A click that FastClickUtil judges too close to the previous one is dropped before any
        // dispatch.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.flBack) {
            onBackPressed();
        } else {
            // All other clicks, including the save and add buttons, are passed to the base class.
            super.onClick(v);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_edit_time;
    }

    /**
     * The add button places a home-screen widget through addWidget and the permission callbacks;
     * the save button only stores the component in the in-app list through addMyWidget.
     */
    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.flEditTimeAdd) {
            addWidget();
        } else if (id == R.id.flEditTimeSave) {
            addMyWidget();
        }
    }

    /**
     * Each list is handled the same way: clear the old item's selected flag, mark the tapped one,
     * refresh just those two rows with notifyItemChanged, then store the choice and repaint one
     * part of the preview. For example, tapping background item 3 after item 0 clears item 0,
     * marks item 3, sets selBgColor to R.drawable.time_4 and repaints the style's bg view. Tapping
     * the current item again leaves it marked.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == bgColorAdapter) {
            bgColorAdapter.getItem(oldBgColorPos).selected = false;
            bgColorAdapter.notifyItemChanged(oldBgColorPos);
            oldBgColorPos = position;
            bgColorAdapter.getItem(position).selected = true;
            bgColorAdapter.notifyItemChanged(position);
            selBgColor = bgColorAdapter.getItem(position).getBgRes();
            updateBgColor(selBgColor);
        } else if (adapter == textColorAdapter) {
            textColorAdapter.getItem(oldTextColorPos).selected = false;
            textColorAdapter.notifyItemChanged(oldTextColorPos);
            oldTextColorPos = position;
            textColorAdapter.getItem(position).selected = true;
            textColorAdapter.notifyItemChanged(position);
            // the first entry opens the custom color picker
            if (position == 0) {
                // The row is marked right away, but selTextColor and the preview change only when
                // the dialog calls selectColor.
                ColorDialog dialog = new ColorDialog(mContext);
                dialog.setListener(new ColorDialog.ColorSelectListener() {
                    @Override
                    public void selectColor(String color) {
                        selTextColor = color;
                        updateTextColor(selTextColor);
                    }
                });
                dialog.show();
            } else {
                selTextColor = textColorAdapter.getItem(position).getColor();
                updateTextColor(selTextColor);
            }
        } else if (adapter == frameColorAdapter) {
            frameColorAdapter.getItem(oldFrameColorPos).selected = false;
            frameColorAdapter.notifyItemChanged(oldFrameColorPos);
            oldFrameColorPos = position;
            frameColorAdapter.getItem(position).selected = true;
            frameColorAdapter.notifyItemChanged(position);
            selFrameColor = frameColorAdapter.getItem(position).getBgRes();
            updateFrame(selFrameColor);
        }
    }

    /**
     * Applies a background drawable id to the chosen style's bg view; a style outside 1 to 10 is
     * ignored.
     */
    private void updateBgColor(Integer color) {
        switch (mSelTime) {
            case 1:
                mDataBinding.time1.bg.setBackgroundResource(color);
                break;
            case 2:
                mDataBinding.time2.bg.setBackgroundResource(color);
                break;
            case 3:
                mDataBinding.time3.bg.setBackgroundResource(color);
                break;
            case 4:
                mDataBinding.time4.bg.setBackgroundResource(color);
                break;
            case 5:
                mDataBinding.time5.bg.setBackgroundResource(color);
                break;
            case 6:
                mDataBinding.time6.bg.setBackgroundResource(color);
                break;
            case 7:
                mDataBinding.time7.bg.setBackgroundResource(color);
                break;
            case 8:
                mDataBinding.time8.bg.setBackgroundResource(color);
                break;
            case 9:
                mDataBinding.time9.bg.setBackgroundResource(color);
                break;
            case 10:
                mDataBinding.time10.bg.setBackgroundResource(color);
                break;
        }
    }

    /**
     * Parses the color string and repaints every colored part of the chosen style. Styles 1 to 4,
     * 6 and 7 render their digit images again with BitmapUtil, using the same texts, sizes and
     * fonts as setLayout; styles 5 and 8 to 10 only recolor text views. A string that
     * Color.parseColor rejects throws here.
     */
    public final void updateTextColor(String color) {
        switch (mSelTime) {
            case 1:
                mDataBinding.time1.date.setTextColor(Color.parseColor(color));
                mDataBinding.time1.image.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(this, "09:28:24", Color.parseColor(color), 22, "font/ziti4.otf"));
                break;
            case 2:
                mDataBinding.time2.digit1.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(this, "09", Color.parseColor(color), 32, "font/ziti4.otf"));
                mDataBinding.time2.digit2.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(this, "45", Color.parseColor(color), 32, "font/ziti4.otf"));
                mDataBinding.time2.digit3.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(this, "52", Color.parseColor(color), 32, "font/ziti4.otf"));
                mDataBinding.time2.colon1.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(this, ":", Color.parseColor(color), 32, "font/ziti4.otf"));
                mDataBinding.time2.colon2.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(this, ":", Color.parseColor(color), 32, "font/ziti4.otf"));
                mDataBinding.time2.hourUnit.setTextColor(Color.parseColor(color));
                mDataBinding.time2.minuteUnit.setTextColor(Color.parseColor(color));
                mDataBinding.time2.secondUnit.setTextColor(Color.parseColor(color));
                break;
            case 3:
                mDataBinding.time3.image.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(this, "09:28", Color.parseColor(color), 40, "font/ziti5.ttf"));
                mDataBinding.time3.date.setTextColor(Color.parseColor(color));
                break;
            case 4:
                mDataBinding.time4.image.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(this, "09:12", Color.parseColor(color), 20, "font/ziti5.ttf"));
                break;
            case 5:
                mDataBinding.time5.time.setTextColor(Color.parseColor(color));
                mDataBinding.time5.week.setTextColor(Color.parseColor(color));
                break;
            case 6:
                mDataBinding.time6.digit1.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(this, "09", Color.parseColor(color), 26, "font/ziti3.ttf"));
                mDataBinding.time6.digit2.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(this, "34", Color.parseColor(color), 26, "font/ziti3.ttf"));
                mDataBinding.time6.colon.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(this, ":", Color.parseColor(color), 26, "font/ziti3.ttf"));
                mDataBinding.time6.week.setTextColor(Color.parseColor(color));
                break;
            case 7:
                mDataBinding.time7.digit1.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(this, "09", Color.parseColor(color), 28, "font/ziti4.otf"));
                mDataBinding.time7.digit2.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(this, "45", Color.parseColor(color), 28, "font/ziti4.otf"));
                mDataBinding.time7.digit3.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(this, "52", Color.parseColor(color), 28, "font/ziti4.otf"));
                mDataBinding.time7.colon1.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(this, ":", Color.parseColor(color), 28, "font/ziti4.otf"));
                mDataBinding.time7.colon2.setImageBitmap(BitmapUtil.text2BmpWithAssetFont(this, ":", Color.parseColor(color), 28, "font/ziti4.otf"));
                break;
            case 8:
                mDataBinding.time8.time.setTextColor(Color.parseColor(color));
                mDataBinding.time8.week.setTextColor(Color.parseColor(color));
                break;
            case 9:
                mDataBinding.time9.time.setTextColor(Color.parseColor(color));
                mDataBinding.time9.week.setTextColor(Color.parseColor(color));
                break;
            case 10:
                mDataBinding.time10.time.setTextColor(Color.parseColor(color));
                mDataBinding.time10.week.setTextColor(Color.parseColor(color));
                break;
        }
    }

    /**
     * Applies a frame drawable id to the chosen style's frame view, the same view that both save
     * paths snapshot to PNG.
     */
    private void updateFrame(Integer frameColor) {
        switch (mSelTime) {
            case 1:
                mDataBinding.time1.frame.setBackgroundResource(frameColor);
                break;
            case 2:
                mDataBinding.time2.frame.setBackgroundResource(frameColor);
                break;
            case 3:
                mDataBinding.time3.frame.setBackgroundResource(frameColor);
                break;
            case 4:
                mDataBinding.time4.frame.setBackgroundResource(frameColor);
                break;
            case 5:
                mDataBinding.time5.frame.setBackgroundResource(frameColor);
                break;
            case 6:
                mDataBinding.time6.frame.setBackgroundResource(frameColor);
                break;
            case 7:
                mDataBinding.time7.frame.setBackgroundResource(frameColor);
                break;
            case 8:
                mDataBinding.time8.frame.setBackgroundResource(frameColor);
                break;
            case 9:
                mDataBinding.time9.frame.setBackgroundResource(frameColor);
                break;
            case 10:
                mDataBinding.time10.frame.setBackgroundResource(frameColor);
                break;
        }
    }
}
