/*
 * Builds the fifth countdown widget's views from a saved title and target date and works out the
 * whole days from today to that date. It then pushes the views to the home-screen host for this
 * widget id. The title, the day count, the day unit and today's date are each drawn as bitmaps in
 * the ziti2 asset font instead of being set as text.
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

public class Countdown5Widget extends CountdownWidgetView {

    public Countdown5Widget(int appWidgetId) {
        super(appWidgetId);
    }

    @Override
    public void refreshView(Context context) {
        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.widget_countdown5);
        SPUtils sp = WidgetPrefs.sp;
        // The default here is a non-empty string, so the case_birthday resource below is used only
        // when an empty title was saved on purpose.
        String text = sp.getString("key_countdown5_text", "距离妈妈的生日");
        String date = sp.getString("key_countdown5_date", "");
        String title = TextUtils.isEmpty(text) ? context.getString(R.string.case_birthday) : text;
        // Fallback target handed to DateFormatUtil.parseCountdownDate when no date was saved or
        // the saved one is empty.
        String fixedDate = TextUtils.isEmpty(date) ? "10-1" : date;
        String currentDate = DateFormatUtil.formatNow("yyyy.MM.dd");
        contentView.setImageViewBitmap(R.id.tvCountdown5Text, BitmapUtil.text2BmpWithAssetFont(context, title, Color.parseColor(""), 15, "font/ziti2.ttf"));
        long day = 0;
        // java.time exists only from API 26, so on older devices day stays 0 and the widget shows
        // 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDate now = LocalDate.now();
            LocalDate dateTime = DateFormatUtil.parseCountdownDate(fixedDate);
            // This is a signed count: a target three days ahead gives 3, yesterday gives -1 and
            // today gives 0.
            day = ChronoUnit.DAYS.between(now, dateTime);
        }
        contentView.setImageViewBitmap(R.id.tvCountdown5Day, BitmapUtil.text2BmpWithAssetFont(context, day + "", Color.parseColor(""), 30, "font/ziti2.ttf"));
        contentView.setImageViewBitmap(R.id.tvCountdown5Unit, BitmapUtil.text2BmpWithAssetFont(context, context.getString(R.string.case_day), Color.parseColor(""), 30, "font/ziti2.ttf"));
        contentView.setImageViewBitmap(R.id.tvCountdown5Date, BitmapUtil.text2BmpWithAssetFont(context, currentDate, Color.parseColor(""), 15, "font/ziti2.ttf"));
        // Replaces the host's views for the inherited appWidgetId, and nothing set above is shown
        // until this call.
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, contentView);
    }
}
