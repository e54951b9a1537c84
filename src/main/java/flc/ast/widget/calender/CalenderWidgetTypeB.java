/*
 * Second family of calendar widgets, in which styleIndex selects widget_calender1, 3, 5 or 7, and
 * any other index selects the battery layout widget_calender9. refreshView formats today's date
 * with TimeUtils, takes month text from CalendarDate, and either sets fields as plain text or
 * draws them as bitmaps in the ziti6 or ziti7 asset fonts. Every call rebuilds the whole
 * RemoteViews and hands it to AppWidgetManager for the stored widget id, so no view state carries
 * over between refreshes.
 */
package flc.ast.widget.calender;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Color;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.utils.BatteryUtils;
import flc.ast.utils.CalendarDate;

import ggxx.time.zuji.R;

import java.util.Date;

import stark.common.basic.utils.BitmapUtil;

public class CalenderWidgetTypeB extends CalenderWidgetView
{
    /**
     * Fixed at construction. It decides which of the five branches refreshView takes, and values
     * outside 0 to 3 reach the default battery branch.
     */
    public final int styleIndex;

    public CalenderWidgetTypeB(int appWidgetId, int styleIndex) {
        super(appWidgetId);
        this.styleIndex = styleIndex;
    }

    @Override
    public void refreshView(Context context) {
        switch (styleIndex) {
            case 0:
                // Case 0 is the only branch that sets its date and week purely as text, so the
                // layout's own font and styling apply.
                RemoteViews rv1 = new RemoteViews(context.getPackageName(), R.layout.widget_calender1);
                String date1 = TimeUtils.date2String(new Date(), "yyyy.MM.dd");
                String week1 = TimeUtils.date2String(new Date(), "");
                rv1.setTextViewText(R.id.tvCalender1Date, date1);
                rv1.setTextViewText(R.id.tvCalender1Week, week1);
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv1);
                break;
            case 1:
                RemoteViews rv3 = new RemoteViews(context.getPackageName(), R.layout.widget_calender3);
                String week3 = TimeUtils.date2String(new Date(), "");
                String day3 = TimeUtils.date2String(new Date(), "dd");
                String date3 = TimeUtils.date2String(new Date(), "");
                // CalendarDate is built from the current Date, and its toString() supplies the
                // month label for this layout.
                CalendarDate calendarDate = new CalendarDate(new Date());
                // All four fields are drawn as white ziti6 bitmaps at sizes 15, 34, 12 and 12,
                // which makes the day number the largest element.
                rv3.setImageViewBitmap(R.id.ivCalender3Date,
                        BitmapUtil.text2BmpWithAssetFont(context, date3, Color.WHITE, 15, "font/ziti6.ttf"));
                rv3.setImageViewBitmap(R.id.ivCalender3Day,
                        BitmapUtil.text2BmpWithAssetFont(context, day3, Color.WHITE, 34, "font/ziti6.ttf"));
                rv3.setImageViewBitmap(R.id.ivCalender3Week,
                        BitmapUtil.text2BmpWithAssetFont(context, week3, Color.WHITE, 12, "font/ziti6.ttf"));
                rv3.setImageViewBitmap(R.id.ivCalender3Month,
                        BitmapUtil.text2BmpWithAssetFont(context, calendarDate.toString(), Color.WHITE, 12, "font/ziti6.ttf"));
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv3);
                break;
            case 2:
                RemoteViews rv5 = new RemoteViews(context.getPackageName(), R.layout.widget_calender5);
                String week5 = TimeUtils.date2String(new Date(), "");
                String day5 = TimeUtils.date2String(new Date(), "dd");
                String date5 = TimeUtils.date2String(new Date(), "");
                // Case 2 reuses the date, day and week split of case 1 but mixes rendering styles.
                CalendarDate calendarDate5 = new CalendarDate(new Date());
                // Date and day are bitmaps in ziti7 at 12 and 42. Week and month are set with
                // setTextViewText below, so they keep the layout's text styling.
                rv5.setImageViewBitmap(R.id.ivCalender5Date,
                        BitmapUtil.text2BmpWithAssetFont(context, date5, Color.parseColor(""), 12, "font/ziti7.ttf"));
                rv5.setImageViewBitmap(R.id.ivCalender5Day,
                        BitmapUtil.text2BmpWithAssetFont(context, day5, Color.parseColor(""), 42, "font/ziti7.ttf"));
                rv5.setTextViewText(R.id.tvCalender5Week, week5);
                rv5.setTextViewText(R.id.tvCalender5Month, calendarDate5.toString());
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv5);
                break;
            case 3:
                RemoteViews rv7 = new RemoteViews(context.getPackageName(), R.layout.widget_calender7);
                String week7 = TimeUtils.date2String(new Date(), "");
                String day7 = TimeUtils.date2String(new Date(), "dd");
                String date7 = TimeUtils.date2String(new Date(), "");
                // Each case builds its own CalendarDate from a new Date, so the month text is
                // recomputed on every refresh.
                CalendarDate calendarDate7 = new CalendarDate(new Date());
                rv7.setImageViewBitmap(R.id.ivCalender6Date,
                        BitmapUtil.text2BmpWithAssetFont(context, date7, Color.WHITE, 12, "font/ziti7.ttf"));
                rv7.setImageViewBitmap(R.id.ivCalender6Day,
                        BitmapUtil.text2BmpWithAssetFont(context, day7, Color.WHITE, 42, "font/ziti7.ttf"));
                rv7.setImageViewBitmap(R.id.ivCalender6Week,
                        BitmapUtil.text2BmpWithAssetFont(context, week7, Color.WHITE, 12, "font/ziti7.ttf"));
                rv7.setImageViewBitmap(R.id.ivCalender6Month,
                        BitmapUtil.text2BmpWithAssetFont(context, calendarDate7.toString(), Color.WHITE, 12, "font/ziti7.ttf"));

                // The ivCalender7 and tvCalender7 fields follow the same split as case 2. Date and
                // day are ziti7 bitmaps at 12 and 42, and week and month are plain text.
                rv7.setImageViewBitmap(R.id.ivCalender7Date,
                        BitmapUtil.text2BmpWithAssetFont(context, date7, Color.parseColor(""), 12, "font/ziti7.ttf"));
                rv7.setImageViewBitmap(R.id.ivCalender7Day,
                        BitmapUtil.text2BmpWithAssetFont(context, day7, Color.parseColor(""), 42, "font/ziti7.ttf"));
                rv7.setTextViewText(R.id.tvCalender7Week, week7);
                rv7.setTextViewText(R.id.tvCalender7Month, calendarDate7.toString());
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv7);
                break;
            default:
                // The default branch reloads battery data before reading BatteryUtils.level and
                // shows it with a percent sign on widget_calender9.
                RemoteViews rv9 = new RemoteViews(context.getPackageName(), R.layout.widget_calender9);
                BatteryUtils.loadBatteryInfo(context);
                rv9.setTextViewText(R.id.tvNum, BatteryUtils.level + "%");
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv9);
                break;
        }
    }
}
