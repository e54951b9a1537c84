/*
 * Drives the countdown, calendar and weather widget editors in Robolectric the way a user reaches
 * them, using EditorTestSupport to open each editor from a home tab tile or from My widgets. Each
 * test then clicks Save and reads back the stored ComponentBean. Every test starts from reset, so
 * the saved list begins empty and savedEntry can demand exactly one entry with the expected type
 * and style: 2 for countdowns, 4 for calendars, 3 for weather. Alongside the entry, tests check
 * the preview texts, the toasts and the per-style preference keys Save writes.
 */
package flc.ast.activity;

import static flc.ast.activity.EditorTestSupport.TAB_COUNTDOWN;
import static flc.ast.activity.EditorTestSupport.TAB_DATE;
import static flc.ast.activity.EditorTestSupport.TAB_FEATURED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.BatteryManager;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.nlf.calendar.Lunar;

import flc.ast.AppTestSupport;
import flc.ast.bean.ComponentBean;
import flc.ast.utils.WidgetPrefs;
import ggxx.time.zuji.R;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The copying Bitmap shadow keeps the preview image that Save writes from being taken from a
 * bitmap the view has already recycled; savedEntry checks that the PNG is not empty.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EditorTestSupport.CopyingBitmapShadow.class)
public class EditWidgetEditorsTest {

    @Before
    public void setUp() throws Exception {
        // Clearing the stored widgets is what lets the first test expect a null component list and
        // lets savedEntry require exactly one entry.
        EditorTestSupport.reset();
    }

    @Test
    public void countdownNeedsANameThenSavesNameAndToday() throws Exception {
        EditCountdownActivity a = EditorTestSupport.open(TAB_COUNTDOWN, R.id.llIncludeCountdown1);
        String today = TimeUtils.date2String(new Date(), "yyyy-MM-dd");
        assertEquals(today, a.mDataBinding.tvCountdownTime.getText().toString());

        a.mDataBinding.etCountdownTitle.setText("");
        a.findViewById(R.id.flEditCountDownSave).performClick();
        assertEquals(EditorTestSupport.str(R.string.input_option_name), AppTestSupport.latestToast());
        // The condition is always false, so this only runs the looper for 200 ms, giving any
        // asynchronous save the chance to happen before the check that nothing was stored.
        AppTestSupport.idleUntil(() -> false, 200);
        assertNull(WidgetPrefs.getComponentList());

        a.mDataBinding.etCountdownTitle.setText("考试");
        // The preview title follows the edit text as soon as it changes, before any save.
        assertEquals("考试", a.mDataBinding.widgetCountdown1.tvCountdown1Text.getText().toString());
        a.findViewById(R.id.flEditCountDownSave).performClick();
        // Type 2 is a countdown and 1 is its style; the date key carries the style number, so
        // style 1 writes key_countdown1_date.
        ComponentBean bean = EditorTestSupport.savedEntry(2, 1);
        assertEquals("考试", bean.getText());
        assertEquals(today, WidgetPrefs.sp.getString("key_countdown1_date"));
        assertEquals(EditorTestSupport.str(R.string.save_to_my_widget_suc), AppTestSupport.latestToast());
    }

    @Test
    public void countdown9SavesUnderItsOwnKeys() throws Exception {
        // The third featured tile opens countdown style 9 with its default title, so Save succeeds
        // without typing one.
        EditCountdownActivity a = EditorTestSupport.open(TAB_FEATURED, R.id.ivPhoto3);
        a.findViewById(R.id.flEditCountDownSave).performClick();
        EditorTestSupport.savedEntry(2, 9);
        assertEquals("高考", WidgetPrefs.sp.getString("key_countdown9_text"));
        // Only style 9's key is written; style 8's key reads back empty.
        assertEquals("", WidgetPrefs.sp.getString("key_countdown8_text"));
    }

    @Test
    public void editingASavedCountdownShowsItsTitleAndReplacesItsEntry() throws Exception {
        EditorTestSupport.seed(new ComponentBean("/old.png", 2, 5, 0, "", 0, "奶奶的生日", "2030-01-01"));
        EditCountdownActivity a = (EditCountdownActivity) EditorTestSupport.fromMyWidgets(0);
        // the preview's title image is drawn from the saved title (Robolectric's paint measures
        // one pixel a character)
        assertEquals(5, ((BitmapDrawable) a.mDataBinding.widgetCountdown5.tvCountdown5Text.getDrawable()).getBitmap().getWidth());
        a.mDataBinding.etCountdownTitle.setText("外婆的生日");
        a.findViewById(R.id.flEditCountDownSave).performClick();
        // Waits up to 5 s for the success toast because the save finishes after the click returns;
        // savedEntry's size check of 1 then shows the edited entry replaced the seeded one rather
        // than being added.
        AppTestSupport.idleUntil(() -> EditorTestSupport.str(R.string.save_to_my_widget_suc).equals(AppTestSupport.latestToast()), 5000);
        assertEquals("外婆的生日", EditorTestSupport.savedEntry(2, 5).getText());
    }

    @Test
    public void calendarPreviewShowsLunarDateAndBatteryLevel() throws Exception {
        EditCalenderActivity a = EditorTestSupport.open(TAB_DATE, R.id.llIncludeCalender5);
        Lunar lunar = Lunar.fromDate(new Date());
        assertEquals(lunar.getMonthInChinese() + "月" + lunar.getDayInChinese(), a.mDataBinding.widgetCalender5.tvCalender5Month.getText().toString());
        assertEquals(TimeUtils.date2String(new Date(), "E"), a.mDataBinding.widgetCalender5.tvCalender5Week.getText().toString());

        // The level is read from the sticky battery broadcast, so it must be sent before the
        // battery-style editor opens; a level of 57 then shows as 57%.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 57));
        EditCalenderActivity b = EditorTestSupport.open(TAB_FEATURED, R.id.ivPhoto1);
        assertEquals("57%", b.mDataBinding.widgetCalender8.tvNum.getText().toString());
        assertEquals(EditorTestSupport.str(R.string.battery_style), b.mDataBinding.topStyle.tvTitle.getText().toString());
    }

    @Test
    public void calendarSaveStoresEntry() throws Exception {
        EditCalenderActivity a = EditorTestSupport.open(TAB_DATE, R.id.llIncludeCalender2);
        a.findViewById(R.id.flEditCalenderSave).performClick();
        // Type 4 marks a calendar entry, style 2 the second date tile.
        EditorTestSupport.savedEntry(4, 2);
        assertEquals(EditorTestSupport.str(R.string.save_to_my_widget_suc), AppTestSupport.latestToast());
    }

    @Test
    public void weatherShowsItsStyleAndSaves() throws Exception {
        EditWeatherActivity a = EditorTestSupport.open(TAB_FEATURED, R.id.ivPhoto6);
        // The weather editor lays out more than one style's preview and shows only the chosen one:
        // style 6 is visible and style 1 is gone.
        assertEquals(View.VISIBLE, a.mDataBinding.weather6.flWeather.getVisibility());
        assertEquals(View.GONE, a.mDataBinding.weather1.flWeather.getVisibility());
        a.findViewById(R.id.flEditWeatherSave).performClick();
        // Type 3 marks a weather entry.
        EditorTestSupport.savedEntry(3, 6);
        assertEquals(EditorTestSupport.str(R.string.save_to_my_widget_suc), AppTestSupport.latestToast());
    }
}
