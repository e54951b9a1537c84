/*
 * Shows a label and a day countdown in widget_countdown1, using the countdown1 preference keys.
 * The defaults are a birthday string resource and 10-1. The count is computed with java.time only
 * on API 26 and above, and it is drawn as a black ziti6 bitmap at size 30.
 */
package flc.ast.widget.countdown;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.SPUtils;

import flc.ast.activity.DateFormatUtil;
import flc.ast.utils.WidgetPrefs;

import ggxx.time.zuji.R;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import stark.common.basic.utils.BitmapUtil;

public class CountdownTextWidget extends CountdownWidgetView
{
    public CountdownTextWidget(int appWidgetId) {
        super(appWidgetId);
    }

    @Override
    public void refreshView(Context context) {
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_countdown1);

        SPUtils spUtils = WidgetPrefs.sp;
        String text = spUtils.getString("key_countdown1_text", "");
        String date = spUtils.getString("key_countdown1_date", "");
        if (TextUtils.isEmpty(text)) {
            text = context.getString(R.string.case_birthday2);
        }
        if (TextUtils.isEmpty(date)) {
            date = "10-1";
        }
        rv.setTextViewText(R.id.tvCountdown1Text, text);
        String days = "0";
        // start and end are local to this block, so they are only touched where java.time is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDate start = LocalDate.now();
            LocalDate end = DateFormatUtil.parseCountdownDate(date);
            // When start and end share the same year and day of year, days keeps its "0" default.
            // Otherwise between gives the signed count, for example 3 when the target is three
            // days ahead.
            if (start.getYear() != end.getYear() || start.getDayOfYear() != end.getDayOfYear()) {
                days = ChronoUnit.DAYS.between(start, end) + "";
            }
        }
        rv.setImageViewBitmap(R.id.tvCountdown1Day,
                BitmapUtil.text2BmpWithAssetFont(context, days, Color.BLACK, 30, "font/ziti6.ttf"));
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv);
    }
}
