/*
 * Exercises the My widgets screen through Robolectric. Each test saves ComponentBean entries
 * through WidgetPrefs and opens the screen from the home's button. It then checks how the entries
 * split between the short and long tab lists, which editor a tap starts, and how edit mode, select
 * all and delete change both the lists and the stored entries. setUp clears WidgetPrefs and writes
 * a 4 by 4 PNG into the app's files folder, and every bean carries that PNG's path. Bar clicks
 * advance 600 ms of looper time first so a fast-click guard does not swallow them, and tab
 * switches idle the looper so the new list is in place.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.EditCountdownActivity;
import flc.ast.activity.EditTimeActivity;
import flc.ast.activity.EditWeatherActivity;
import flc.ast.activity.MyWidgetActivity;
import flc.ast.bean.ComponentBean;
import flc.ast.utils.WidgetPrefs;

import ggxx.time.zuji.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MyWidgetActivityTest {
    /**
     * Path of the PNG written in setUp; the editor-intent test expects this same path back in the
     * bean extra.
     */
    private String mPng;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.server();
        AppTestSupport.initUtils();
        WidgetPrefs.sp.clear();
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), "w.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // Compressing a blank ARGB bitmap makes the file a real, decodable PNG.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        mPng = f.getPath();
    }

    /** Saves entries as the editors build them, then opens My widgets from the home's button. */
    private Activity open(ComponentBean... beans) throws Exception {
        // A resizable ArrayList is handed over instead of the fixed-size view that Arrays.asList
        // returns.
        WidgetPrefs.setComponentList(new ArrayList<>(Arrays.asList(beans)));
        Activity home = AppTestSupport.openHome();
        home.findViewById(R.id.tvHomeMyWidget).performClick();
        return Robolectric.buildActivity(MyWidgetActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private ComponentBean bean(int type, int style) {
        // Only when the second argument is 2 does the bean get a label and a date, and the
        // countdown-editor check reads that label back; every other bean gets empty strings.
        return new ComponentBean(mPng, type, style, 0, "", 0, type == 2 ? "生日" : "", type == 2 ? "2030-01-01" : "");
    }

    private static RecyclerView list(Activity a, int tab) {
        // Tab 0 maps to the short list; any other value maps to the long list.
        return a.findViewById(tab == 0 ? R.id.rvWidgetShortList : R.id.rvWidgetLongList);
    }

    private static void tab(Activity a, int tab) {
        ((RecyclerView) a.findViewById(R.id.rvTab)).getChildAt(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view after the fast-click interval. */
    private static void click(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void entriesSplitIntoTabsByStyleAndATapOpensTheMatchingEditor() throws Exception {
        Activity a = open(bean(1, 1), bean(4, 5), bean(2, 2), bean(3, 3));
        // Of the four entries, two land in the short tab and two in the long tab.
        assertEquals(2, list(a, 0).getAdapter().getItemCount());

        list(a, 0).getChildAt(0).performClick();
        ShadowActivity sa = shadowOf(a);
        Intent time = sa.getNextStartedActivity();
        assertEquals(EditTimeActivity.class.getName(), time.getComponent().getClassName());
        // getIntExtra defaults to 0 here, so a missing pos extra fails the check instead of
        // passing by accident.
        assertEquals(1, time.getIntExtra("pos", 0));
        assertEquals(mPng, ((ComponentBean) time.getSerializableExtra("data")).getPath());

        tab(a, 1);
        RecyclerView big = list(a, 1);
        assertEquals(2, big.getAdapter().getItemCount());
        big.getChildAt(0).performClick();
        Intent countdown = sa.getNextStartedActivity();
        assertEquals(EditCountdownActivity.class.getName(), countdown.getComponent().getClassName());
        assertEquals(2, countdown.getIntExtra("pos", 0));
        // The countdown editor receives the bean with its label intact.
        assertEquals("生日", ((ComponentBean) countdown.getSerializableExtra("data")).getText());
        big.getChildAt(1).performClick();
        Intent weather = sa.getNextStartedActivity();
        assertEquals(EditWeatherActivity.class.getName(), weather.getComponent().getClassName());
        assertEquals(3, weather.getIntExtra("pos", 0));
    }

    @Test
    public void selectAllThenDeleteEmptiesTheTabAndKeepsTheOtherTab() throws Exception {
        Activity a = open(bean(1, 1), bean(2, 2), bean(4, 4));
        click(a, R.id.ivEdit);
        assertEquals(View.VISIBLE, a.findViewById(R.id.llEditMode).getVisibility());
        // Entering edit mode shows the zero-selected title.
        assertEquals(a.getString(R.string.manager_collect_zero_title), ((TextView) a.findViewById(R.id.tvTitle)).getText().toString());
        click(a, R.id.ivDelete);
        // Delete with nothing selected only shows a toast.
        assertEquals(a.getString(R.string.please_choose_delete_widget_text), AppTestSupport.latestToast());

        list(a, 0).getChildAt(0).performClick();
        // Tapping the first row changes its marker colour away from that of the untapped second
        // row.
        assertNotEquals(AppTestSupport.markerColor(list(a, 0), 1), AppTestSupport.markerColor(list(a, 0), 0));
        click(a, R.id.tvSelectAll);
        // Select all after one manual tap still reports 2, so the whole tab ends up selected.
        assertEquals(a.getString(R.string.manager_collect_left_text) + "2)", ((TextView) a.findViewById(R.id.tvTitle)).getText().toString());
        click(a, R.id.ivDelete);
        List<ComponentBean> stored = WidgetPrefs.getComponentList();
        assertEquals(1, stored.size());
        // Only the long-tab entry bean(2, 2) survives, and getSelectWidget on it returns 2.
        assertEquals(2, stored.get(0).getSelectWidget());
        assertEquals(View.VISIBLE, a.findViewById(R.id.llNormalMode).getVisibility());
        // The emptied short tab falls back to its no-data view.
        assertEquals(View.VISIBLE, a.findViewById(R.id.llNotData).getVisibility());
    }

    @Test
    public void switchingTabsLeavesEditModeAndSelectAllStartsOver() throws Exception {
        Activity a = open(bean(1, 1), bean(2, 2));
        TextView title = a.findViewById(R.id.tvTitle);
        click(a, R.id.ivEdit);
        click(a, R.id.tvSelectAll);
        // Switching tabs while items are selected leaves edit mode.
        tab(a, 1);
        assertEquals(View.VISIBLE, a.findViewById(R.id.llNormalMode).getVisibility());
        click(a, R.id.ivEdit);
        click(a, R.id.tvSelectAll);
        // The long tab holds one entry, so select all gives "1)".
        assertEquals(a.getString(R.string.manager_collect_left_text) + "1)", title.getText().toString());
        tab(a, 0);
        click(a, R.id.ivEdit);
        click(a, R.id.ivDelete); // the small tab kept no selection
        assertEquals(a.getString(R.string.please_choose_delete_widget_text), AppTestSupport.latestToast());
    }

    @Test
    public void emptyTabRefusesEditAndItsEmptyViewSendsBackHome() throws Exception {
        Activity a = open(bean(2, 2));
        click(a, R.id.ivEdit);
        // The only entry belongs to the long tab, so the short tab is empty and edit is refused.
        assertEquals(a.getString(R.string.wallpaper_not_data_tips), AppTestSupport.latestToast());
        assertEquals(View.GONE, a.findViewById(R.id.llEditMode).getVisibility());

        click(a, R.id.llNotData);
        // The empty view broadcasts the "back_home" action and finishes this screen.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream().anyMatch(i -> "back_home".equals(i.getAction())));
        assertTrue(a.isFinishing());
    }
}
