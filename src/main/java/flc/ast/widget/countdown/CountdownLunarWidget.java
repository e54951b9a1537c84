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

public class CountdownLunarWidget extends CountdownWidgetView
{
    public CountdownLunarWidget(int appWidgetId) {
        super(appWidgetId);
    }

    @Override
    public void refreshView(Context context) {
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_countdown3);

        SPUtils spUtils = WidgetPrefs.sp;
        String text = spUtils.getString("key_countdown3_text", "");
        String date = spUtils.getString("key_countdown3_date", "");
        if (TextUtils.isEmpty(text)) {
            text = context.getString(R.string.case_new_year);
        }
        if (TextUtils.isEmpty(date)) {
            // Converts lunar month 12, day 30 of next year to a solar month-day
            int curYear = Integer.parseInt(DateFormatUtil.formatNow("yyyy")) + 1;
            int curMonth = 12;
            int curDay = 30;
            int ondayofyear = curYear % 4 == 0 && curYear % 100 != 0 || curYear % 400 == 0 ? 1 : 0;  //是否为闰年
            if (curYear < 1900 || curYear > 2099) throw new IllegalArgumentException(
                    "Illegal lunar date, must be like that:\n" + "\tyear : 1900~2099\n" + "\tmonth : 1~12\n" + "\tday : 1~30");
            int index = curYear - 1900;
            int months = (com.bigkoo.pickerview.utils.a.b[index] & 0x1F) - 1;
            months += (com.bigkoo.pickerview.utils.a.b[index] & 0x60) >> 5 == 2 ? 31 : 0;
            for (int i = 1; i < curMonth; i++) {
                if ((524288 >> i - 1 & com.bigkoo.pickerview.utils.a.b[index]) == 0) months += 29;
                else months += 30;
            }
            months += curDay;
            int leapMonth = (com.bigkoo.pickerview.utils.a.b[index] & 0xF00000) >> 20;
            if (leapMonth != 0 && (curMonth > leapMonth || curMonth == leapMonth && ondayofyear != 0)) {
                if ((com.bigkoo.pickerview.utils.a.b[index] & 0x100) == 0) months += 29;
                else months += 30;
            }
            if (months > 366 || (curYear % 4 != 0 && months > 365)) {
                curYear++;
                months = (curYear % 4 == 1) ? (months - 366) : (months - 365);
            }
            int[] lunars = new int[3];
            for (int i = 1; i < 13; i++) {
                int tmp = com.bigkoo.pickerview.utils.a.a[i];
                if (curYear % 4 == 0 && i > 2) tmp++;
                if (curYear % 4 == 0 && i == 2 && tmp + 1 == months) {
                    lunars[1] = i;
                    months -= 31;
                    lunars[2] = months;
                    break;
                }
                if (tmp < months) continue;
                lunars[1] = i;
                int prev = com.bigkoo.pickerview.utils.a.a[i - 1];
                if (curYear % 4 == 0 && i > 2) prev++;
                if (months > prev) {
                    lunars[2] = months - prev;
                } else if (months == prev) {
                    if (curYear % 4 == 0 && i == 2) {
                        lunars[2] = com.bigkoo.pickerview.utils.a.a[i] - com.bigkoo.pickerview.utils.a.a[i - 1] + 1;
                    } else {
                        lunars[2] = com.bigkoo.pickerview.utils.a.a[i] - com.bigkoo.pickerview.utils.a.a[i - 1];
                    }
                } else {
                    lunars[2] = months;
                }
                break;
            }
            lunars[0] = curYear;
            date = lunars[1] + "-" + lunars[2];
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        String nowDate = TimeUtils.getNowString(sdf);

        rv.setTextViewText(R.id.tvCountdown3Text, text);

        String s = "0";
        LocalDate start = null;
        LocalDate end = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            start = LocalDate.now();
            end = DateFormatUtil.parseCountdownDate(date);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            s = ChronoUnit.DAYS.between(start, end) + "";
        }
        rv.setImageViewBitmap(R.id.tvCountdown3Day,
                BitmapUtil.text2BmpWithAssetFont(context, s, Color.BLACK, 40, "font/ziti4.otf"));
        rv.setTextViewText(R.id.tvCountdown3Date, "-" + nowDate + "-");

        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv);
    }
}
