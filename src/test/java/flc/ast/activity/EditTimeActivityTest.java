/*
 * Checks the time widget editor. Picks from its background, text and frame colour lists update the
 * preview, save writes an entry and the choices to WidgetPrefs, and add pins a MyWidgetLong with
 * the chosen style's layout. It also checks that styles 8 to 10 share their stored choices.
 * EditorTestSupport.open starts the editor from the time tab with a given style view, and reset
 * clears state before each test. The class-wide config applies the copying bitmap shadow to every
 * test.
 */
package flc.ast.activity;

import static flc.ast.activity.EditorTestSupport.TAB_TIME;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.appwidget.lib.AppWidgetViewManager;

import flc.ast.AppTestSupport;
import flc.ast.bean.ComponentBean;
import flc.ast.dialog.ColorDialog;
import flc.ast.utils.WidgetPrefs;
import flc.ast.view.MyWidgetLong;
import ggxx.time.zuji.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = EditorTestSupport.CopyingBitmapShadow.class)
public class EditTimeActivityTest {

    @Before
    public void setUp() throws Exception {
        EditorTestSupport.reset();
    }

    @After
    public void tearDown() {
        // the view manager singleton outlives the test; the launcher's ids start at 1 again
        AppWidgetManager awm = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        for (int id : awm.getAppWidgetIds(new ComponentName(RuntimeEnvironment.getApplication(), MyWidgetLong.class))) {
            AppWidgetViewManager.getInstance().removeAppWidgetView(id);
        }
    }

    /**
     * Taps the child at a position, so the row must already be laid out.
     */
    private static void tap(RecyclerView list, int pos) {
        list.getChildAt(pos).performClick();
    }

    private static int resOf(View v) {
        // Reads the resource id the background drawable was created from, for comparison with
        // R.drawable ids.
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    @Test
    public void listsChangePreviewAndSaveStoresChoices() throws Exception {
        // Style 1 shows the time1 preview and hides time2.
        EditTimeActivity a = EditorTestSupport.open(TAB_TIME, R.id.llIncludeTime1);
        assertEquals(View.VISIBLE, a.mDataBinding.time1.frame.getVisibility());
        assertEquals(View.GONE, a.mDataBinding.time2.frame.getVisibility());

        // Each list maps a position to the next-numbered resource: background position 2 gives
        // time_3, and frame position 4 gives frame_5.
        tap(a.mDataBinding.bgColorList, 2);
        tap(a.mDataBinding.textColorList, 3);
        tap(a.mDataBinding.frameColorList, 4);
        assertEquals(R.drawable.time_3, resOf(a.mDataBinding.time1.bg));
        assertEquals(Color.parseColor("#5BC6E7"), a.mDataBinding.time1.date.getCurrentTextColor());
        assertEquals(R.drawable.frame_5, resOf(a.mDataBinding.time1.frame));
        // the first text entry opens the colour dialog
        tap(a.mDataBinding.textColorList, 0);
        // Text position 0 opens a ColorDialog instead of applying a colour, and it is dismissed
        // before saving.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ColorDialog);
        ShadowDialog.getLatestDialog().dismiss();

        a.findViewById(R.id.flEditTimeSave).performClick();
        // Asserts that an entry was stored before the toast and the per-style keys are read.
        EditorTestSupport.savedEntry(1, 1);
        assertEquals(EditorTestSupport.str(R.string.save_to_my_widget_suc), AppTestSupport.latestToast());
        // The text colour is stored as a hex string, while background and frame are stored as
        // drawable resource ids.
        assertEquals("#5BC6E7", WidgetPrefs.getTime1Color());
        assertEquals(R.drawable.time_3, WidgetPrefs.sp.getInt("key_time1_bg"));
        assertEquals(R.drawable.frame_5, WidgetPrefs.sp.getInt("key_time1_frame"));
    }

    @Test
    public void addAsksPermissionSavesAndPinsStyleLayout() throws Exception {
        // Overlay permission and pin support are granted so the add path can reach the pin
        // request.
        ShadowSettings.setCanDrawOverlays(true);
        AppWidgetManager awm = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        shadowOf(awm).setRequestPinAppWidgetSupported(true);
        // Removing any view left for id 1 keeps a leftover from making the layout check pass.
        AppWidgetViewManager.getInstance().removeAppWidgetView(1); // left by an earlier test?
        EditTimeActivity a = EditorTestSupport.open(TAB_TIME, R.id.llIncludeTime3);

        a.findViewById(R.id.flEditTimeAdd).performClick();
        // Add shows a progress dialog with the creating text, and the dialog is closed once the
        // entry is saved.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals(EditorTestSupport.str(R.string.create_ing), shadowOf(dialog).getMessage().toString());
        EditorTestSupport.savedEntry(1, 3);
        assertFalse(dialog.isShowing());
        int[] ids = awm.getAppWidgetIds(new ComponentName(RuntimeEnvironment.getApplication(), MyWidgetLong.class));
        // Exactly one MyWidgetLong is pinned, and it uses the widget_time3 layout.
        assertEquals(1, ids.length);
        assertEquals(R.layout.widget_time3, AppWidgetViewManager.getInstance().getLayoutId(ids[0], MyWidgetLong.class));
    }

    @Test
    public void styles8To10ShareStoredSettings() throws Exception {
        EditTimeActivity a = EditorTestSupport.open(TAB_TIME, R.id.llIncludeTime8);
        tap(a.mDataBinding.textColorList, 3);
        tap(a.mDataBinding.frameColorList, 2);
        a.findViewById(R.id.flEditTimeSave).performClick();
        // savedEntry returns the stored bean, which is reused to open style 9.
        ComponentBean saved = EditorTestSupport.savedEntry(1, 8);

        // style 9 (featured) opened from My widgets with a stored bean loads style 8's choices
        EditTimeActivity.start(a, 9, saved);
        EditTimeActivity b = (EditTimeActivity) EditorTestSupport.start(shadowOf(a).getNextStartedActivity());
        // Text position 3 gives #5BC6E7, as in the first test, and frame position 2 gives frame_3;
        // style 9 shows both.
        assertEquals(Color.parseColor("#5BC6E7"), b.mDataBinding.time9.time.getCurrentTextColor());
        assertEquals(R.drawable.frame_3, resOf(b.mDataBinding.time9.frame));
    }
}
