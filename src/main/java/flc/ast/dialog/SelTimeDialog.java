/*
 * Shows a bottom dialog with three wheels, for year, month and day, and reports the chosen parts
 * as strings to an optional listener. The year and month wheel listeners rebuild the day wheel
 * through setDayDate, so each month shows only its own days and February follows leap years. The
 * current selection lives in the selYear, selMonth and selDay fields. Each wheel listener updates
 * these fields, and the confirm button reads them. At start they are filled from today's date, and
 * the wheels are moved to match.
 */
package flc.ast.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.stark.callshow.StringWheelAdapter;

import flc.ast.activity.DateFormatUtil;
import flc.ast.databinding.DialogSelTimeStyleBinding;

import ggxx.time.zuji.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

public class SelTimeDialog extends BaseSmartDialog<DialogSelTimeStyleBinding> {

    /**
     * Held without leading zeros, for example "2" for February, because the year listener compares
     * selMonth with "2" and the wheel indices come from Integer.parseInt.
     */
    private String selYear = "";
    private String selMonth = "";
    private String selDay = "";
    private String selDate = "";

    private TimeSelectListener listener;


    public SelTimeDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Fills the day wheel with 1..days. If the stored day is past the new end, both the field and
     * the wheel move to the last day. For example, day 31 followed by a switch to April gives days
     * 30, so selDay becomes "30" and the wheel index becomes 29. The first call happens while
     * selDay is still empty, so the clamp is skipped then.
     */
    private void setDayDate(int days) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < days; i++) {
            list.add(String.valueOf(i + 1));
        }
        mDataBinding.thirdWheel.setAdapter(new StringWheelAdapter(list));
        // a day the new month lacks becomes its last day
        if (!selDay.isEmpty() && Integer.parseInt(selDay) > days) {
            selDay = String.valueOf(days);
            mDataBinding.thirdWheel.setCurrentItem(days - 1);
        }
    }

    @Override
    public void initView(View ancestor) {
        //firstWheel
        mDataBinding.firstWheel.setDividerColor(Color.parseColor(""));
        mDataBinding.firstWheel.setTextColorCenter(Color.parseColor(""));
        mDataBinding.firstWheel.setTextColorOut(Color.parseColor(""));
        mDataBinding.firstWheel.setLineSpacingMultiplier(2.5f);
        mDataBinding.firstWheel.setDividerType(WheelView.DividerType.WRAP);
        // This start position is replaced later in initView by the position of the current year.
        mDataBinding.firstWheel.setCurrentItem(42);
        mDataBinding.firstWheel.setItemsVisibleCount(5);
        mDataBinding.firstWheel.setCyclic(false);
        //secondWheel
        mDataBinding.secondWheel.setDividerColor(Color.parseColor(""));
        mDataBinding.secondWheel.setTextColorCenter(Color.parseColor(""));
        mDataBinding.secondWheel.setTextColorOut(Color.parseColor(""));
        mDataBinding.secondWheel.setLineSpacingMultiplier(2.5f);
        mDataBinding.secondWheel.setDividerType(WheelView.DividerType.WRAP);
        mDataBinding.secondWheel.setCurrentItem(0);
        mDataBinding.secondWheel.setItemsVisibleCount(5);
        mDataBinding.secondWheel.setCyclic(false);
        //thirdWheel
        mDataBinding.thirdWheel.setDividerColor(Color.parseColor(""));
        mDataBinding.thirdWheel.setTextColorCenter(Color.parseColor(""));
        mDataBinding.thirdWheel.setTextColorOut(Color.parseColor(""));
        mDataBinding.thirdWheel.setLineSpacingMultiplier(2.5f);
        mDataBinding.thirdWheel.setDividerType(WheelView.DividerType.WRAP);
        mDataBinding.thirdWheel.setCurrentItem(0);
        mDataBinding.thirdWheel.setItemsVisibleCount(5);
        mDataBinding.thirdWheel.setCyclic(false);

        List<String> yearList = new ArrayList<>();
        // 100 entries, years 1980 to 2079, so a wheel index plus 1980 gives the year.
        for (int i = 0; i < 100; i++) {
            yearList.add(String.valueOf(1980 + i));
        }
        List<String> monthList = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            monthList.add(String.valueOf(i + 1));
        }

        mDataBinding.firstWheel.setAdapter(new StringWheelAdapter(yearList));
        mDataBinding.secondWheel.setAdapter(new StringWheelAdapter(monthList));
        setDayDate(31);
        mDataBinding.firstWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // For example, index 20 gives 2000. Since 2000 is a leap year, February gets 29
                // days. selMonth here still holds the month from the last month-wheel change.
                selYear = String.valueOf(1980 + index);
                // February's length follows the year chosen
                if ("2".equals(selMonth)) setDayDate(new GregorianCalendar().isLeapYear(1980 + index) ? 29 : 28);
            }
        });
        mDataBinding.secondWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Months with 31 days are listed explicitly, and February is handled on its own.
                // The default covers 4, 6, 9 and 11 with 30 days.
                int month = index + 1;
                switch (month) {
                    case 1:
                    case 3:
                    case 5:
                    case 7:
                    case 8:
                    case 10:
                    case 12:
                        setDayDate(31);
                        break;
                    case 2:
                        // Today's date is parsed, then its year is replaced with selYear and read
                        // back. Only that year is used to choose between 28 and 29 days.
                        String dateString = DateFormatUtil.formatNow("yyyy-MM-dd");
                        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        Date date = null;
                        try {
                            date = dateFormat.parse(dateString);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        calendar.set(Calendar.YEAR, Integer.parseInt(selYear));
                        boolean isLeapYear = false;
                        int year = calendar.get(Calendar.YEAR);
                        // Leap when divisible by 4 but not by 100, or divisible by 400. 2000 fails
                        // the first test (2000 % 100 == 0) but passes the second, so it gets 29
                        // days; 2023 fails both and gets 28.
                        if (year % 4 == 0 && year % 100 != 0) {
                            isLeapYear = true;
                        } else if (year % 400 == 0) {
                            isLeapYear = true;
                        }
                        if (isLeapYear) {
                            setDayDate(29);
                        } else {
                            setDayDate(28);
                        }
                        break;
                    default:
                        setDayDate(30);
                        break;
                }
                // This is set after the day list is rebuilt, so the year listener sees the new
                // month on its next call.
                selMonth = String.valueOf(month);
            }
        });
        mDataBinding.thirdWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selDay = String.valueOf(index + 1);
            }
        });
        // The pattern "yyyy-M-d" leaves month and day unpadded, so the split parts match the wheel
        // strings. The year 2000, for example, puts the year wheel at index 2000 - 1980 = 20.
        selDate = TimeUtils.getNowString(new SimpleDateFormat("yyyy-M-d"));
        String[] split = selDate.split("-");
        selYear = split[0];
        selMonth = split[1];
        selDay = split[2];
        mDataBinding.firstWheel.setCurrentItem(Integer.parseInt(selYear) - 1980);
        mDataBinding.secondWheel.setCurrentItem(Integer.parseInt(selMonth) - 1);
        mDataBinding.thirdWheel.setCurrentItem(Integer.parseInt(selDay) - 1);

        mDataBinding.backFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mDataBinding.confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the listener gets the three selected strings; with no
                // listener set, nothing is reported.
                dismiss();
                if (listener != null) {
                    listener.selectTime(selYear, selMonth, selDay);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sel_time_style;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    public interface TimeSelectListener {
        void selectTime(String year, String month, String day);
    }

    public void setListener(TimeSelectListener listener) {
        this.listener = listener;
    }
}
