package flc.ast.activity;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.MonthDay;

/**
 * Today's date in the given pattern, and the countdown widgets' target date.
 */
public class DateFormatUtil {

    public static String formatNow(String pattern) {
        return TimeUtils.getNowString(new SimpleDateFormat(pattern));
    }

    /**
     * A saved "yyyy-MM-dd" date as it is, or a month-day such as the default "10-1" as its next
     * coming day: this year's if not yet passed, else next year's.
     */
    public static LocalDate parseCountdownDate(String date) {
        String[] parts = date.split("-");
        if (parts.length == 3) {
            return LocalDate.parse(date);
        }
        LocalDate now = LocalDate.now();
        MonthDay monthDay = MonthDay.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
        LocalDate day = monthDay.atYear(now.getYear());
        return day.isBefore(now) ? monthDay.atYear(now.getYear() + 1) : day;
    }
}
