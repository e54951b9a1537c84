package flc.ast.utils;

import com.nlf.calendar.Lunar;

import java.util.Date;

/**
 * The lunar month and day of a date, e.g. "三月初五".
 */
public class CalendarDate {

    private final Lunar lunar;

    public CalendarDate(Date date) {
        lunar = Lunar.fromDate(date);
    }

    @Override
    public String toString() {
        return lunar.getMonthInChinese() + "月" + lunar.getDayInChinese();
    }
}
