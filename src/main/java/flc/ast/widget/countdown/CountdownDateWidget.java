/*
 * Shows a day countdown to a saved month-day with its label in widget_countdown2, together with
 * today's weekday and date. Label and target are read from WidgetPrefs.sp under the countdown2
 * keys. When either is empty, the label falls back to a string resource and the target to 10-1.
 * DateFormatUtil.parseCountdownDate turns the month-day into a LocalDate, and
 * ChronoUnit.DAYS.between counts the days from today. The count, weekday and date are drawn as
 * ziti5 bitmaps.
 */
package flc.ast.widget.countdown;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;

import flc.ast.activity.DateFormatUtil;
import flc.ast.utils.WidgetPrefs;

import ggxx.time.zuji.R;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import stark.common.basic.utils.BitmapUtil;

public class CountdownDateWidget extends CountdownWidgetView
{
    public CountdownDateWidget(int appWidgetId) {
        super(appWidgetId);
    }

    @Override
    public void refreshView(Context context) {
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_countdown2);

        SPUtils spUtils = WidgetPrefs.sp;
        String text = spUtils.getString("key_countdown2_text", "");
        String date = spUtils.getString("key_countdown2_date", "");
        if (TextUtils.isEmpty(text)) {
            text = context.getString(R.string.case_national);
        }
        if (TextUtils.isEmpty(date)) {
            // The default target uses the same month-day form that parseCountdownDate receives for
            // saved values.
            date = "10-1";
        }

        String week = DateFormatUtil.formatNow("EEEE");
        String nowDate = TimeUtils.getNowString(new SimpleDateFormat(""));

        rv.setTextViewText(R.id.tvCountdown2Text, text);

        // Below API 26 (O), days stays "0" because java.time is not used there. Both blocks test
        // the same condition, so start and end are set whenever between runs.
        String days = "0";
        LocalDate start = null;
        LocalDate end = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            start = LocalDate.now();
            end = DateFormatUtil.parseCountdownDate(date);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // between counts whole days from start to end, and the result is negative when end
            // falls before start. For example, an end one day before start gives -1.
            days = ChronoUnit.DAYS.between(start, end) + "";
        }
        rv.setImageViewBitmap(R.id.tvCountdown2Day,
                BitmapUtil.text2BmpWithAssetFont(context, days, Color.parseColor(""), 42, "font/ziti5.ttf"));

        rv.setImageViewBitmap(R.id.tvCountdown2Week,
                BitmapUtil.text2BmpWithAssetFont(context, week, Color.parseColor(""), 15, "font/ziti5.ttf"));

        rv.setImageViewBitmap(R.id.tvCountdown2Date,
                BitmapUtil.text2BmpWithAssetFont(context, nowDate, Color.parseColor(""), 15, "font/ziti5.ttf"));

        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv);
    }
}
