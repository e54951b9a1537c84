/*
 * Renders one of five calendar or battery widget layouts for a widget id, with the layout chosen
 * by styleIndex. Each refreshView call builds a new RemoteViews and fills it with today's date
 * parts or the battery level. Date parts come from TimeUtils and CalendarDate, and some are drawn
 * as bitmaps in an asset font. The finished views go to AppWidgetManager under the inherited
 * appWidgetId. The base class decides when refreshView runs.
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

public class CalenderWidgetTypeA extends CalenderWidgetView
{
    /**
     * Picks the branch in refreshView. Values 0 to 3 select widget_calender10, 2, 4 and 6. Any
     * other value, negative ones included, falls to the battery layout widget_calender8.
     */
    public final int styleIndex;

    public CalenderWidgetTypeA(int appWidgetId, int styleIndex) {
        super(appWidgetId);
        this.styleIndex = styleIndex;
    }

    @Override
    public void refreshView(Context context) {
        // Each branch sends a complete RemoteViews through updateAppWidget, which replaces what
        // the widget showed. Every branch therefore sets all of its fields on every call.
        switch (styleIndex) {
            case 0:
                RemoteViews rv10 = new RemoteViews(context.getPackageName(), R.layout.widget_calender10);
                // loadBatteryInfo has to run first because the text reads the static
                // BatteryUtils.level straight afterwards. A level of 57 is shown as 57%.
                BatteryUtils.loadBatteryInfo(context);
                rv10.setTextViewText(R.id.tvNum, BatteryUtils.level + "%");
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv10);
                break;
            case 1:
                RemoteViews rv2 = new RemoteViews(context.getPackageName(), R.layout.widget_calender2);
                // yyyy.MM.dd gives a zero-padded year, month and day separated by dots, set as
                // plain text in the layout's own style.
                String date2 = TimeUtils.date2String(new Date(), "yyyy.MM.dd");
                rv2.setTextViewText(R.id.tvCalender2Date, date2);
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv2);
                break;
            case 2:
                RemoteViews rv4 = new RemoteViews(context.getPackageName(), R.layout.widget_calender4);
                String day4 = TimeUtils.date2String(new Date(), "dd");
                String date4 = TimeUtils.date2String(new Date(), "");
                // Date and day are turned into bitmaps so the asset font file can be used inside
                // the remote layout. The date is drawn at size 15 and the day at size 34.
                rv4.setImageViewBitmap(R.id.ivCalender4Date,
                        BitmapUtil.text2BmpWithAssetFont(context, date4, Color.parseColor(""), 15, "font/ziti7.ttf"));
                rv4.setImageViewBitmap(R.id.ivCalender4Day,
                        BitmapUtil.text2BmpWithAssetFont(context, day4, Color.parseColor(""), 34, "font/ziti7.ttf"));
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv4);
                break;
            case 3:
                RemoteViews rv6 = new RemoteViews(context.getPackageName(), R.layout.widget_calender6);
                String week6 = TimeUtils.date2String(new Date(), "");
                String day6 = TimeUtils.date2String(new Date(), "dd");
                String date6 = TimeUtils.date2String(new Date(), "");
                // CalendarDate wraps the current Date, and its toString() becomes the month bitmap
                // below.
                CalendarDate calendarDate = new CalendarDate(new Date());
                // The four fields are drawn as white bitmaps in ziti7. The day is largest at 42,
                // and date, week and month are each 12.
                rv6.setImageViewBitmap(R.id.ivCalender6Date,
                        BitmapUtil.text2BmpWithAssetFont(context, date6, Color.WHITE, 12, "font/ziti7.ttf"));
                rv6.setImageViewBitmap(R.id.ivCalender6Day,
                        BitmapUtil.text2BmpWithAssetFont(context, day6, Color.WHITE, 42, "font/ziti7.ttf"));
                rv6.setImageViewBitmap(R.id.ivCalender6Week,
                        BitmapUtil.text2BmpWithAssetFont(context, week6, Color.WHITE, 12, "font/ziti7.ttf"));
                rv6.setImageViewBitmap(R.id.ivCalender6Month,
                        BitmapUtil.text2BmpWithAssetFont(context, calendarDate.toString(), Color.WHITE, 12, "font/ziti7.ttf"));
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv6);
                break;
            default:
                RemoteViews rv8 = new RemoteViews(context.getPackageName(), R.layout.widget_calender8);
                // The default case repeats case 0 on widget_calender8, so an unexpected styleIndex
                // still shows the battery percentage.
                BatteryUtils.loadBatteryInfo(context);
                rv8.setTextViewText(R.id.tvNum, BatteryUtils.level + "%");
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv8);
                break;
        }
    }
}
