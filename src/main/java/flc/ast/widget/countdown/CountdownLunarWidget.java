/*
 * Shows a label and a day countdown in widget_countdown3, with today's yyyy.MM.dd date wrapped in
 * dashes underneath. The label and target come from the countdown3 preference keys. When no target
 * is saved, one is computed inline from the tables in com.bigkoo.pickerview.utils.a, giving a
 * month-day string in the form parseCountdownDate takes. The day count is drawn as a black bitmap
 * in font/ziti4.otf.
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
            int year = Integer.parseInt(DateFormatUtil.formatNow("yyyy")) + 1;
            int lunarMonth = 12;
            int lunarDay = 30;
            // leapYear follows the Gregorian rule, so 2000 gives 1 and 2100 gives 0. It is tested
            // later only when lunarMonth equals leapMonth.
            int leapYear = year % 4 == 0 && year % 100 != 0 || year % 400 == 0 ? 1 : 0;  //是否为闰年
            // year comes from the clock plus one, so once the current year reaches 2099 this
            // throws, and refreshView stops before drawing.
            if (year < 1900 || year > 2099) throw new IllegalArgumentException(
                    "Illegal lunar date, must be like that:\n" + "\tyear : 1900~2099\n" + "\tmonth : 1~12\n" + "\tday : 1~30");
            // Years 1900 to 2099 map to table indexes 0 to 199.
            int index = year - 1900;
            // The starting offset is the entry's low five bits minus one. Another 31 is added when
            // bits 5 and 6 read as 2.
            int dayOffset = (com.bigkoo.pickerview.utils.a.b[index] & 0x1F) - 1;
            dayOffset += (com.bigkoo.pickerview.utils.a.b[index] & 0x60) >> 5 == 2 ? 31 : 0;
            // Months 1 to 11 each add 29 or 30 days. 524288 is 1 << 19, so month i tests bit 20 -
            // i: month 1 checks bit 19 and month 11 checks bit 9.
            for (int i = 1; i < lunarMonth; i++) {
                if ((524288 >> i - 1 & com.bigkoo.pickerview.utils.a.b[index]) == 0) dayOffset += 29;
                else dayOffset += 30;
            }
            dayOffset += lunarDay;
            // Bits 20 to 23 give leapMonth. When it is nonzero and lies before month 12, one more
            // month is added, 29 or 30 days depending on bit 8.
            int leapMonth = (com.bigkoo.pickerview.utils.a.b[index] & 0xF00000) >> 20;
            if (leapMonth != 0 && (lunarMonth > leapMonth || lunarMonth == leapMonth && leapYear != 0)) {
                if ((com.bigkoo.pickerview.utils.a.b[index] & 0x100) == 0) dayOffset += 29;
                else dayOffset += 30;
            }
            // When the offset runs past the year's length, it is moved into the following year.
            // The rebase subtracts 366 when the new year % 4 is 1. Both tests use only year % 4,
            // not the leapYear rule.
            if (dayOffset > 366 || (year % 4 != 0 && dayOffset > 365)) {
                year++;
                dayOffset = (year % 4 == 1) ? (dayOffset - 366) : (dayOffset - 365);
            }
            int[] solar = new int[3];
            // The loop finds the first i whose a[i] is not below dayOffset. In years divisible by
            // 4, a[i] is raised by one for months after February.
            for (int i = 1; i < 13; i++) {
                int daysToMonthEnd = com.bigkoo.pickerview.utils.a.a[i];
                if (year % 4 == 0 && i > 2) daysToMonthEnd++;
                if (year % 4 == 0 && i == 2 && daysToMonthEnd + 1 == dayOffset) {
                    solar[1] = i;
                    dayOffset -= 31;
                    solar[2] = dayOffset;
                    break;
                }
                if (daysToMonthEnd < dayOffset) continue;
                solar[1] = i;
                int daysBeforeMonth = com.bigkoo.pickerview.utils.a.a[i - 1];
                if (year % 4 == 0 && i > 2) daysBeforeMonth++;
                // The day of the month is the offset minus a[i - 1]. An offset equal to a[i - 1]
                // is resolved from the difference a[i] - a[i - 1] instead.
                if (dayOffset > daysBeforeMonth) {
                    solar[2] = dayOffset - daysBeforeMonth;
                } else if (dayOffset == daysBeforeMonth) {
                    if (year % 4 == 0 && i == 2) {
                        solar[2] = com.bigkoo.pickerview.utils.a.a[i] - com.bigkoo.pickerview.utils.a.a[i - 1] + 1;
                    } else {
                        solar[2] = com.bigkoo.pickerview.utils.a.a[i] - com.bigkoo.pickerview.utils.a.a[i - 1];
                    }
                } else {
                    solar[2] = dayOffset;
                }
                break;
            }
            // solar[0] is stored, but only the month and day go into date, so the year is decided
            // by parseCountdownDate.
            solar[0] = year;
            date = solar[1] + "-" + solar[2];
        }

        String nowDate = TimeUtils.getNowString(new SimpleDateFormat("yyyy.MM.dd"));

        rv.setTextViewText(R.id.tvCountdown3Text, text);

        String days = "0";
        LocalDate start = null;
        LocalDate end = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            start = LocalDate.now();
            end = DateFormatUtil.parseCountdownDate(date);
        }
        // As in the other countdowns, both java.time blocks test the same level, so start and end
        // are set whenever between runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            days = ChronoUnit.DAYS.between(start, end) + "";
        }
        rv.setImageViewBitmap(R.id.tvCountdown3Day,
                BitmapUtil.text2BmpWithAssetFont(context, days, Color.BLACK, 40, "font/ziti4.otf"));
        rv.setTextViewText(R.id.tvCountdown3Date, "-" + nowDate + "-");

        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv);
    }
}
