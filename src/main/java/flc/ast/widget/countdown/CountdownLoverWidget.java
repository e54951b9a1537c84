/*
 * Shows a countdown label and a plain-text day count in widget_countdown4. Both come from the
 * countdown4 preference keys, with a string resource and 2-14 as defaults. The saved or default
 * month-day goes through DateFormatUtil.parseCountdownDate, and ChronoUnit.DAYS.between gives the
 * signed day count from today.
 */
package flc.ast.widget.countdown;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.SPUtils;

import flc.ast.activity.DateFormatUtil;
import flc.ast.utils.WidgetPrefs;

import ggxx.time.zuji.R;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

public class CountdownLoverWidget extends CountdownWidgetView
{
    public CountdownLoverWidget(int appWidgetId) {
        super(appWidgetId);
    }

    @Override
    public void refreshView(Context context) {
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_countdown4);

        SPUtils spUtils = WidgetPrefs.sp;
        String text = spUtils.getString("key_countdown4_text", "");
        String date = spUtils.getString("key_countdown4_date", "");
        if (TextUtils.isEmpty(text)) {
            text = context.getString(R.string.case_lover);
        }
        if (TextUtils.isEmpty(date)) {
            // The fallback month-day is used only when nothing is saved under key_countdown4_date.
            date = "2-14";
        }

        rv.setTextViewText(R.id.tvCountdown4Text, text);

        // The count defaults to "0" and stays there below API 26, where the java.time branch is
        // skipped.
        String days = "0";
        LocalDate start = null;
        LocalDate end = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            start = LocalDate.now();
            end = DateFormatUtil.parseCountdownDate(date);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            days = ChronoUnit.DAYS.between(start, end) + "";
        }
        // Unlike the other countdowns, the count is set as plain text with no asset font bitmap.
        rv.setTextViewText(R.id.tvCountdown4Day, days);

        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv);
    }
}
