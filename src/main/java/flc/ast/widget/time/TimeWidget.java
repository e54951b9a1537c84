/*
 * Renders one of five clock widget styles, chosen by the type fixed at construction, each into its
 * own layout. Each layout is filled with the current time, weekday or date, plus colours,
 * backgrounds and frames read from WidgetPrefs. TimeWidgetBase calls render on every update, so
 * each call rebuilds the whole RemoteViews and replaces the host's views for this widget id. Style
 * 1 also highlights the current weekday through getWeekViewId, and several styles draw digits as
 * bitmaps in bundled asset fonts.
 */
package flc.ast.widget.time;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Color;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;

import ggxx.time.zuji.R;

import java.text.SimpleDateFormat;

import flc.ast.utils.WidgetPrefs;
import stark.common.basic.utils.BitmapUtil;

public class TimeWidget extends TimeWidgetBase {

    /**
     * Selects the style: 0, 1, 2 and 3 each pick their own layout, and any other value, negative
     * ones included, falls to the default layout. The field is final, so a widget never changes
     * style.
     */
    public final int type;

    public TimeWidget(int appWidgetId, int type) {
        super(appWidgetId);
        this.type = type;
    }

    //获取星期几对应view
    public int getWeekViewId() {
        // Formats the current millis into a full date-time string and lets
        // TimeUtils.getChineseWeek turn it back into a Chinese weekday name. The switch below maps
        // that name to one of the seven week views.
        String week = TimeUtils.getChineseWeek(TimeUtils.millis2String(System.currentTimeMillis(), TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")));
        // Any value not matched by a case keeps this first view, so the method only ever returns
        // one of the seven week view ids.
        int viewId = R.id.tvTime2Week1;
        switch (week) {
            case "周二":
                viewId = R.id.tvTime2Week2;
                break;
            case "周三":
                viewId = R.id.tvTime2Week3;
                break;
            case "周四":
                viewId = R.id.tvTime2Week4;
                break;
            case "周五":
                viewId = R.id.tvTime2Week5;
                break;
            case "周六":
                viewId = R.id.tvTime2Week6;
                break;
            case "周日":
                viewId = R.id.tvTime2Week7;
                break;
        }
        // Only style 1 of render uses this id, after all seven week views have been reset.
        return viewId;
    }

    @Override
    public void render(Context context) {
        RemoteViews contentView;
        switch (type) {
            // Style 0 uses the same WidgetPrefs colour, background and frame accessors as the
            // default style, but shows the weekday and date together in one view.
            case 0: {
                contentView = new RemoteViews(context.getPackageName(), R.layout.widget_time10);
                String time = TimeUtils.getNowString(new SimpleDateFormat(""));
                // EEEE gives the full weekday name in the device's default locale.
                String week = TimeUtils.getNowString(new SimpleDateFormat("EEEE"));
                String date = TimeUtils.getNowString(new SimpleDateFormat("yyyy.MM.dd"));
                // One stored colour, parsed twice, tints both the time text and the week text.
                String color = WidgetPrefs.getTime8Color();
                contentView.setTextColor(R.id.tvTime10Time, Color.parseColor(color));
                contentView.setTextColor(R.id.tvTime10Week, Color.parseColor(color));
                contentView.setTextViewText(R.id.tvTime10Time, time);
                // The newline puts the date on a second line under the weekday inside the single
                // tvTime10Week view.
                contentView.setTextViewText(R.id.tvTime10Week, week + "\n" + date);
                // setBackgroundResource is invoked on the target view with the int argument, so
                // the stored value must be a drawable resource id.
                contentView.setInt(R.id.llTime10Bg, "setBackgroundResource", WidgetPrefs.getTime8Bg());
                contentView.setInt(R.id.rlTime10View, "setBackgroundResource", WidgetPrefs.getTime8Frame());
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, contentView);
            }
            break;
            // Style 1 draws hours, minutes, seconds and both colons as separate ziti4 bitmaps at
            // size 32. The seconds shown only change when render runs again.
            case 1: {
                contentView = new RemoteViews(context.getPackageName(), R.layout.widget_time2);
                String date = TimeUtils.getNowString(new SimpleDateFormat(""));
                String h = TimeUtils.getNowString(new SimpleDateFormat("HH"));
                String m = TimeUtils.getNowString(new SimpleDateFormat("mm"));
                String s = TimeUtils.getNowString(new SimpleDateFormat("ss"));
                SPUtils sp = WidgetPrefs.sp;
                // Read once and parsed for every digit bitmap and for the hour, minute and second
                // labels, so all of them share one colour.
                String textColor = sp.getString("key_time2_color", "");
                contentView.setTextViewText(R.id.tvTime2Date, date);
                contentView.setImageViewBitmap(R.id.tvTime2TimeH, BitmapUtil.text2BmpWithAssetFont(context, h, Color.parseColor(textColor), 32, "font/ziti4.otf"));
                contentView.setImageViewBitmap(R.id.tvTime2TimeM, BitmapUtil.text2BmpWithAssetFont(context, m, Color.parseColor(textColor), 32, "font/ziti4.otf"));
                contentView.setImageViewBitmap(R.id.tvTime2TimeS, BitmapUtil.text2BmpWithAssetFont(context, s, Color.parseColor(textColor), 32, "font/ziti4.otf"));
                contentView.setImageViewBitmap(R.id.tvTime2Dot1, BitmapUtil.text2BmpWithAssetFont(context, ":", Color.parseColor(textColor), 32, "font/ziti4.otf"));
                contentView.setImageViewBitmap(R.id.tvTime2Dot2, BitmapUtil.text2BmpWithAssetFont(context, ":", Color.parseColor(textColor), 32, "font/ziti4.otf"));
                //先统一设置全部星期文字颜色
                contentView.setTextColor(R.id.tvTime2Week1, Color.parseColor(""));
                contentView.setTextColor(R.id.tvTime2Week2, Color.parseColor(""));
                contentView.setTextColor(R.id.tvTime2Week3, Color.parseColor(""));
                contentView.setTextColor(R.id.tvTime2Week4, Color.parseColor(""));
                contentView.setTextColor(R.id.tvTime2Week5, Color.parseColor(""));
                contentView.setTextColor(R.id.tvTime2Week6, Color.parseColor(""));
                contentView.setTextColor(R.id.tvTime2Week7, Color.parseColor(""));
                //再将显示为当前星期的文字色设置为不透明
                contentView.setTextColor(getWeekViewId(), Color.WHITE);
                // These labels get the same colour as the digit bitmaps.
                contentView.setTextColor(R.id.tvTime2Hour, Color.parseColor(textColor));
                contentView.setTextColor(R.id.tvTime2Min, Color.parseColor(textColor));
                contentView.setTextColor(R.id.tvTime2Sec, Color.parseColor(textColor));
                // Stored drawable ids, with time_2_default and frame_1 used when the keys were
                // never written.
                contentView.setInt(R.id.llTime2Bg, "setBackgroundResource", sp.getInt("key_time2_bg", R.drawable.time_2_default));
                contentView.setInt(R.id.rlTime2View, "setBackgroundResource", sp.getInt("key_time2_frame", R.drawable.frame_1));
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, contentView);
            }
            break;
            // Style 2 draws only the time string as a bitmap, in ziti5 at size 20. Date and
            // weekday stay plain text in the layout's own colour.
            case 2: {
                contentView = new RemoteViews(context.getPackageName(), R.layout.widget_time4);
                String date = TimeUtils.getNowString(new SimpleDateFormat(""));
                String time = TimeUtils.getNowString(new SimpleDateFormat(""));
                String week = TimeUtils.getNowString(new SimpleDateFormat("EEEE"));
                contentView.setTextViewText(R.id.tvTime4Date, date);
                SPUtils sp = WidgetPrefs.sp;
                // In this style key_time4_color drives only the time bitmap.
                String textColor = sp.getString("key_time4_color", "");
                contentView.setImageViewBitmap(R.id.tvTime4Time, BitmapUtil.text2BmpWithAssetFont(context, time, Color.parseColor(textColor), 20, "font/ziti5.ttf"));
                contentView.setTextViewText(R.id.tvTime4Week, week);
                contentView.setInt(R.id.llTime4Bg, "setBackgroundResource", sp.getInt("key_time4_bg", R.drawable.time_4_default));
                contentView.setInt(R.id.rlTime4View, "setBackgroundResource", sp.getInt("key_time4_frame", R.drawable.frame_1));
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, contentView);
            }
            break;
            // Style 3 draws the hour, the minute and one colon in ziti3 at size 26 and colours the
            // weekday text to match. Its background default is frame_1, the same as its frame
            // default.
            case 3: {
                contentView = new RemoteViews(context.getPackageName(), R.layout.widget_time6);
                String date = TimeUtils.getNowString(new SimpleDateFormat(""));
                String h = TimeUtils.getNowString(new SimpleDateFormat("HH"));
                String m = TimeUtils.getNowString(new SimpleDateFormat("mm"));
                contentView.setTextViewText(R.id.tvTime6Week, TimeUtils.getNowString(new SimpleDateFormat("EEEE")));
                contentView.setTextViewText(R.id.tvTime6Date, date);
                SPUtils sp = WidgetPrefs.sp;
                String textColor = sp.getString("key_time6_color", "");
                contentView.setImageViewBitmap(R.id.tvTime6TimeH, BitmapUtil.text2BmpWithAssetFont(context, h, Color.parseColor(textColor), 26, "font/ziti3.ttf"));
                contentView.setImageViewBitmap(R.id.tvTime6TimeM, BitmapUtil.text2BmpWithAssetFont(context, m, Color.parseColor(textColor), 26, "font/ziti3.ttf"));
                contentView.setImageViewBitmap(R.id.tvTime6Dot, BitmapUtil.text2BmpWithAssetFont(context, ":", Color.parseColor(textColor), 26, "font/ziti3.ttf"));
                contentView.setTextColor(R.id.tvTime6Week, Color.parseColor(textColor));
                // Unlike styles 1 and 2, the background key here falls back to a frame drawable
                // rather than a time-specific default.
                contentView.setInt(R.id.llTime6Bg, "setBackgroundResource", sp.getInt("key_time6_bg", R.drawable.frame_1));
                contentView.setInt(R.id.rlTime6View, "setBackgroundResource", sp.getInt("key_time6_frame", R.drawable.frame_1));
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, contentView);
            }
            break;
            // Any type other than 0 to 3 lands here, showing time and weekday with the shared
            // WidgetPrefs time8 colour, background and frame.
            default: {
                contentView = new RemoteViews(context.getPackageName(), R.layout.widget_time8);
                String time = TimeUtils.getNowString(new SimpleDateFormat(""));
                String week = TimeUtils.getNowString(new SimpleDateFormat("EEEE"));
                String color = WidgetPrefs.getTime8Color();
                contentView.setTextColor(R.id.tvTime8Time, Color.parseColor(color));
                contentView.setTextColor(R.id.tvTime8Week, Color.parseColor(color));
                contentView.setTextViewText(R.id.tvTime8Time, time);
                contentView.setTextViewText(R.id.tvTime8Week, week);
                contentView.setInt(R.id.llTime8Bg, "setBackgroundResource", WidgetPrefs.getTime8Bg());
                contentView.setInt(R.id.rlTime8View, "setBackgroundResource", WidgetPrefs.getTime8Frame());
                // Each branch pushes its own views, and contentView is not used after the switch.
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, contentView);
            }
            break;
        }
    }
}
