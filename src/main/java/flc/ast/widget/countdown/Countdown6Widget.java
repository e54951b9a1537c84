/*
 * Fills the sixth countdown layout and pushes it to the host for this widget id. The title and
 * today's date go in as plain text. The signed day count and the day unit are drawn as ziti5-font
 * bitmaps at sizes 30 and 12.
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

import ggxx.time.zuji.R;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import flc.ast.activity.DateFormatUtil;
import flc.ast.utils.WidgetPrefs;
import stark.common.basic.utils.BitmapUtil;

//倒数日   第六种
public class Countdown6Widget extends CountdownWidgetView {

    public Countdown6Widget(int appWidgetId) {
        super(appWidgetId);
    }

    @Override
    public void refreshView(Context context) {
        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.widget_countdown6);
        SPUtils sp = WidgetPrefs.sp;
        // With an empty default, the case_lover resource title applies both when nothing was saved
        // and when an empty string was.
        String text = sp.getString("key_countdown6_text", "");
        String date = sp.getString("key_countdown6_date", "");
        String title = TextUtils.isEmpty(text) ? context.getString(R.string.case_lover) : text;
        // Fallback target string for DateFormatUtil.parseCountdownDate, used when the countdown6
        // date key is unset or empty.
        String fixedDate = TextUtils.isEmpty(date) ? "2-14" : date;
        // A new SimpleDateFormat is built on every refresh, so the shown date follows the device
        // clock at the moment render runs.
        String currentDate = TimeUtils.getNowString(new SimpleDateFormat("yyyy.MM.dd"));
        contentView.setTextViewText(R.id.tvCountdown6Text, title);
        long day = 0;
        // Below API 26 java.time is unavailable, so day keeps its initial 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDate now = LocalDate.now();
            LocalDate dateTime = DateFormatUtil.parseCountdownDate(fixedDate);
            // Positive for a future target, negative once it has passed, 0 on the day itself; for
            // example, a target five days ahead yields 5.
            day = ChronoUnit.DAYS.between(now, dateTime);
        }
        // Only the number bitmap uses a fixed black colour.
        contentView.setImageViewBitmap(R.id.tvCountdown6Day, BitmapUtil.text2BmpWithAssetFont(context, day + "", Color.BLACK, 30, "font/ziti5.ttf"));
        contentView.setImageViewBitmap(R.id.tvCountdown6Unit, BitmapUtil.text2BmpWithAssetFont(context, context.getString(R.string.case_day), Color.parseColor(""), 12, "font/ziti5.ttf"));
        contentView.setTextViewText(R.id.tvCountdown6Date, currentDate);
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, contentView);
    }
}
