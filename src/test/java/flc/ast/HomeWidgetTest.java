/*
 * Robolectric tests for pinned home-screen widgets. setUp clears the stored widget data so
 * defaults render and lets the shadow AppWidgetManager accept pin requests. pin asks
 * AppWidgetAdder to add a layout for a provider class and returns the highest widget id; text
 * reads a view from the view the shadow manager keeps for that id. tearDown sends a deletion
 * broadcast for every id of both provider classes, so each widget's deletion handling runs before
 * the next test.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.stark.appwidget.lib.AppWidgetAdder;

import flc.ast.activity.EditCountdownActivity;
import flc.ast.utils.WidgetPrefs;
import flc.ast.view.MyWidgetLong;
import flc.ast.view.MyWidgetShort;

import ggxx.time.zuji.R;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/** Pinned home-screen widgets render what the editors stored and refresh. */
@RunWith(RobolectricTestRunner.class)
public class HomeWidgetTest {
    private Application mApp;
    private AppWidgetManager mAwm;

    @Before
    public void setUp() {
        AppTestSupport.initUtils();
        WidgetPrefs.sp.clear();
        mApp = RuntimeEnvironment.getApplication();
        mAwm = AppWidgetManager.getInstance(mApp);
        shadowOf(mAwm).setRequestPinAppWidgetSupported(true); // the launcher accepts pins
    }

    @After
    public void tearDown() {
        for (Class<?> cls : new Class<?>[]{MyWidgetShort.class, MyWidgetLong.class}) {
            for (int id : ids(cls)) delete(cls, id);
        }
    }

    private int[] ids(Class<?> cls) {
        return mAwm.getAppWidgetIds(new ComponentName(mApp, cls));
    }

    /**
     * An explicit broadcast to the provider class, then idling so its onReceive runs before the
     * caller goes on.
     */
    private void delete(Class<?> cls, int id) {
        mApp.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).setClass(mApp, cls)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int pin(int layoutId, Class<? extends MyWidgetShort> cls) {
        AppWidgetAdder.getInstance().addAppWidget(layoutId, cls);
        shadowOf(Looper.getMainLooper()).idle();
        // getAsInt throws if the pin request added no widget, which fails the test.
        return Arrays.stream(ids(cls)).max().getAsInt(); // the newest
    }

    private TextView text(int widgetId, int viewId) {
        return shadowOf(mAwm).getViewFor(widgetId).findViewById(viewId);
    }

    @Test
    public void countdownAddedFromEditorShowsTitleAndDaysToSavedDate() throws Exception {
        // The draw-overlays permission reads as held before the editor is used.
        ShadowSettings.setCanDrawOverlays(true);
        EditCountdownActivity.start(mApp, 4, null);
        EditCountdownActivity editor = Robolectric.buildActivity(EditCountdownActivity.class,
                shadowOf(mApp).getNextStartedActivity()).setup().get();
        ((EditText) editor.findViewById(R.id.etCountdownTitle)).setText("距离旅行");
        // what the date dialog's listener sets (the dialog itself stops at hidden colours)
        editor.selDate = LocalDate.now().plusDays(5).toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        editor.findViewById(R.id.flEditCountDownAdd).performClick();
        // Waits up to 5 seconds for the long widget provider to get an id.
        AppTestSupport.idleUntil(() -> ids(MyWidgetLong.class).length > 0, 5000);

        int id = ids(MyWidgetLong.class)[0];
        assertEquals("距离旅行", text(id, R.id.tvCountdown4Text).getText().toString());
        // A date five days from today is shown as the day count 5.
        assertEquals("5", text(id, R.id.tvCountdown4Day).getText().toString());
    }

    @Test
    public void countdownWithNoSavedDateCountsToNextDefaultDay() {
        // Target is month 2, day 14 of this year, or of next year once today is past it; on that
        // day itself isBefore is false, so the expected count is 0.
        LocalDate today = LocalDate.now();
        LocalDate valentine = today.withMonth(2).withDayOfMonth(14);
        if (valentine.isBefore(today)) valentine = valentine.plusYears(1);
        int id = pin(R.layout.widget_countdown4, MyWidgetLong.class);
        assertEquals(String.valueOf(ChronoUnit.DAYS.between(today, valentine)), text(id, R.id.tvCountdown4Day).getText().toString());
        // the lunar style's day count is only approximate: its date label shows it rendered
        id = pin(R.layout.widget_countdown3, MyWidgetShort.class);
        // The label is today's date as yyyy.MM.dd wrapped in hyphens.
        assertEquals("-" + new SimpleDateFormat("yyyy.MM.dd").format(new Date()) + "-", text(id, R.id.tvCountdown3Date).getText().toString());
        id = pin(R.layout.widget_countdown1, MyWidgetShort.class); // its day count is drawn: the title shows it rendered
        assertEquals(mApp.getString(R.string.case_birthday2), text(id, R.id.tvCountdown1Text).getText().toString());
    }

    @Test
    public void timeWidgetRendersEverySecondUntilDeleted() {
        int id = pin(R.layout.widget_time8, MyWidgetShort.class);
        String week = new SimpleDateFormat("EEEE").format(new Date());
        assertEquals(week, text(id, R.id.tvTime8Week).getText().toString());

        // Overwriting the shown text means only a new render can restore the weekday.
        text(id, R.id.tvTime8Week).setText("stale");
        // One second of clock is enough for the per-second tick to render again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(week, text(id, R.id.tvTime8Week).getText().toString());

        // After deletion, two seconds pass and the overwritten text stays, so no tick rendered the
        // widget again.
        delete(MyWidgetShort.class, id);
        text(id, R.id.tvTime8Week).setText("stale");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("stale", text(id, R.id.tvTime8Week).getText().toString());
    }

    @Test
    public void calendarWidgetRendersAgainOnTheMinuteTick() {
        int id = pin(R.layout.widget_calender1, MyWidgetShort.class);
        String today = new SimpleDateFormat("yyyy.MM.dd").format(new Date());
        text(id, R.id.tvCalender1Date).setText("stale");
        // The minute-tick broadcast, not a per-second post, is what renders the calendar widget
        // again.
        mApp.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(today, text(id, R.id.tvCalender1Date).getText().toString());
    }

    @Test
    public void batteryWidgetShowsLevelOfBatteryBroadcast() {
        // A sticky broadcast is kept and delivered to receivers registered later, so a widget
        // pinned afterwards still reads level 73 and shows it as 73%.
        mApp.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 73));
        int id = pin(R.layout.widget_calender10, MyWidgetLong.class);
        assertEquals("73%", text(id, R.id.tvNum).getText().toString());
    }
}
