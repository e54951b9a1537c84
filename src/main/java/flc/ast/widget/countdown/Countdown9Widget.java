/*
 * Reads a title and target date under the countdown9 keys, shows the title as text and draws only
 * the signed day count as a ziti7-font bitmap, with no unit or current date. It then updates the
 * host for this widget id.
 */
package flc.ast.widget.countdown;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.SPUtils;

import ggxx.time.zuji.R;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import flc.ast.activity.DateFormatUtil;
import flc.ast.utils.WidgetPrefs;
import stark.common.basic.utils.BitmapUtil;

public class Countdown9Widget extends CountdownWidgetView {

    public Countdown9Widget(int appWidgetId) {
        super(appWidgetId);
    }

    @Override
    public void refreshView(Context context) {
        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.widget_countdown9);
        SPUtils sp = WidgetPrefs.sp;
        String text = sp.getString("key_countdown9_text", "");
        String date = sp.getString("key_countdown9_date", "");
        // Uses the case_subject2 resource when the stored title is absent or empty.
        String title = TextUtils.isEmpty(text) ? context.getString(R.string.case_subject2) : text;
        // Fallback target string for DateFormatUtil.parseCountdownDate when no date has been
        // stored.
        String fixedDate = TextUtils.isEmpty(date) ? "10-1" : date;
        contentView.setTextViewText(R.id.tvCountdown9Text, title);
        long day = 0;
        // Below API 26 no calculation happens and the widget reads 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDate now = LocalDate.now();
            LocalDate dateTime = DateFormatUtil.parseCountdownDate(fixedDate);
            // For example, a target one day ahead gives 1, and a target already passed gives a
            // negative value.
            day = ChronoUnit.DAYS.between(now, dateTime);
        }
        contentView.setImageViewBitmap(R.id.tvCountdown9Day, BitmapUtil.text2BmpWithAssetFont(context, day + "", Color.parseColor(""), 24, "font/ziti7.ttf"));
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, contentView);
    }
}
