// Stand-in for com.bigkoo.pickerview.utils.a (not served): the calendar tables CountdownLunarWidget
// reads, computed here (the lunar one from cn.6tail:lunar).
package com.bigkoo.pickerview.utils;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarMonth;
import com.nlf.calendar.LunarYear;
import com.nlf.calendar.Solar;

import java.time.Month;
import java.util.List;

public class a {

    /** Days of a common solar year up to the end of month i (a[0] = 0, a[12] = 365). */
    public static final int[] a = new int[13];

    /**
     * One entry per lunar year from 1900 to 2099: bits 20-23 the leap month (0: none), bits 7-19
     * the lengths of the year's months in order, leap month included (bit 19 first; 1: 30 days,
     * 0: 29 days), bits 5-6 and 0-4 the solar month and day of the lunar new year.
     */
    public static final int[] b = new int[200];

    static {
        for (int i = 1; i <= 12; i++) {
            a[i] = a[i - 1] + Month.of(i).length(false);
        }
        for (int i = 0; i < b.length; i++) {
            LunarYear year = LunarYear.fromYear(1900 + i);
            int info = year.getLeapMonth() << 20;
            List<LunarMonth> months = year.getMonthsInYear();
            for (int k = 0; k < months.size(); k++) {
                if (months.get(k).getDayCount() == 30) {
                    info |= 0x80000 >> k;
                }
            }
            Solar newYear = Lunar.fromYmd(1900 + i, 1, 1).getSolar();
            b[i] = info | newYear.getMonth() << 5 | newYear.getDay();
        }
    }
}
