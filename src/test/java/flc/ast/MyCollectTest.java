/*
 * Drives the My collection screen under Robolectric, covering its two collect fragments, its
 * edit-mode bars and what stays in storage. Each test seeds CollectManager and
 * CallShowCollectManager, opens the screen through the home's buttons, then checks both fragments'
 * lists. page and list find a fragment's view by class in the activity's fragment manager. click
 * waits out the fast-click window before each bar tap, and showCallShowTab switches to the second
 * tab. In every test the seeding happens before open, so the screen is built with those items.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import flc.ast.activity.MyCollectActivity;
import flc.ast.fragment.collect.CallShowCollectFragment;
import flc.ast.fragment.collect.WallpaperCollectFragment;
import flc.ast.manager.CallShowCollectManager;
import flc.ast.manager.CollectManager;

import ggxx.time.zuji.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class MyCollectTest {
    /**
     * The home activity is kept so the last test can read the home's views after the collection
     * screen sends the user back.
     */
    private Activity mHome;
    /**
     * Built from the intent the home fired, so it gets the same extras a real launch would.
     */
    private MyCollectActivity mCollect;

    @Before
    public void setUp() {
        AppTestSupport.initUtils();
        // Removes the stored wallpaper and call-show collections, so each test starts with only
        // the items it adds itself.
        SPUtils.getInstance("appSp").remove("key_collect_wallpaper");
        SPUtils.getInstance("appSp").remove("key_collect_call_show");
    }

    /**
     * Builds the bean through Gson from a JSON object holding only an id and a url; for example,
     * bean(1001, "wp1.png") gives id 1001 and a url ending in files/wp1.png.
     */
    private static StkResBean bean(int id, String file) {
        return GsonUtils.fromJson("{\"id\":" + id + ",\"url\":\"http://res.example/files/" + file + "\"}", StkResBean.class);
    }

    /** Opens My collection from the home's button, as a user does. */
    private void open() throws Exception {
        mHome = AppTestSupport.openHome();
        // The wallpaper entry is tapped before the My collection button, the order a user follows.
        mHome.findViewById(R.id.tvHomeWallpaper).performClick();
        mHome.findViewById(R.id.tvHomeMyCollect).performClick();
        // getNextStartedActivity takes the intent the home fired, and setup carries the new
        // activity through create, start and resume.
        mCollect = Robolectric.buildActivity(MyCollectActivity.class, shadowOf(mHome).getNextStartedActivity()).setup().get();
    }

    /**
     * Returns the view of the first attached fragment of the given class, or null when none
     * matches, in which case list throws.
     */
    private View page(Class<? extends Fragment> cls) {
        for (Fragment f : mCollect.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f.getView();
        }
        return null;
    }

    private RecyclerView list(Class<? extends Fragment> cls) {
        return page(cls).findViewById(R.id.rvList);
    }

    /** A click on the activity's bar, past FastClickUtil's window. */
    private void click(int id) {
        // Advancing the main looper's clock by 600 ms puts the tap outside the fast-click window,
        // and the idle afterwards runs whatever the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        mCollect.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void showCallShowTab() {
        ((RecyclerView) mCollect.findViewById(R.id.rvTab)).getChildAt(1).performClick();
        // Idling lets the tab change and the fragment switch finish before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Keeps the ids in list order, so an assertion also checks storage order, for example [2001,
     * 2003].
     */
    private static List<Integer> ids(List<StkResBean> beans) {
        List<Integer> ids = new ArrayList<>();
        for (StkResBean b : beans) ids.add(b.getId());
        return ids;
    }

    @Test
    public void collectedWallpapersAndCallShowsAppearInTheirTabs() throws Exception {
        CollectManager.getInstance().add(bean(1001, "wp1.png"));
        CollectManager.getInstance().add(bean(1002, "wp2.png"));
        CallShowCollectManager.getInstance().add(bean(2001, "cs1.mp4"));
        open();
        // Two wallpapers were seeded, so the wallpaper grid holds 2 items and its tab is the one
        // shown first.
        assertEquals(2, list(WallpaperCollectFragment.class).getAdapter().getItemCount());
        assertTrue(page(WallpaperCollectFragment.class).isShown());

        // Edit mode is entered on the wallpaper tab first, so the switch below can show that it is
        // dropped.
        click(R.id.ivEdit);
        showCallShowTab(); // the tab left behind leaves edit mode
        assertEquals(View.VISIBLE, mCollect.findViewById(R.id.llNormalMode).getVisibility());
        assertTrue(page(CallShowCollectFragment.class).isShown());
        assertEquals(1, list(CallShowCollectFragment.class).getAdapter().getItemCount());
    }

    @Test
    public void cancelCollectRemovesTheSelectedItemsFromStorage() throws Exception {
        CollectManager.getInstance().add(bean(1001, "wp1.png"));
        CollectManager.getInstance().add(bean(1002, "wp2.png"));
        // Three call shows, ids 2001 to 2003, share one file, so only their ids tell them apart.
        for (int id = 2001; id <= 2003; id++) CallShowCollectManager.getInstance().add(bean(id, "cs1.mp4"));
        open();
        // The same select-first toast is expected from both tabs whenever an action runs with
        // nothing selected.
        String tips = mCollect.getString(R.string.please_select_modify_wallpaper_tips);

        // wallpapers: select all, cancel collect -> none left, the empty view shows
        click(R.id.ivEdit);
        // Right after entering edit mode the title shows the zero-selected text.
        assertEquals(mCollect.getString(R.string.manager_collect_zero_title), ((TextView) mCollect.findViewById(R.id.tvTitle)).getText().toString());
        page(WallpaperCollectFragment.class).findViewById(R.id.ivCancelCollect).performClick();
        assertEquals(tips, AppTestSupport.latestToast());
        click(R.id.tvSelectAll);
        // Select all makes the title the "left" text plus the count and a closing bracket, here
        // "2)" for the two wallpapers.
        assertEquals(mCollect.getString(R.string.manager_collect_left_text) + "2)", ((TextView) mCollect.findViewById(R.id.tvTitle)).getText().toString());
        page(WallpaperCollectFragment.class).findViewById(R.id.ivCancelCollect).performClick();
        // Storage itself, not only the adapter, must be empty after cancel collect.
        assertTrue(CollectManager.getInstance().getCollectList().isEmpty());
        assertEquals(View.VISIBLE, page(WallpaperCollectFragment.class).findViewById(R.id.llNotData).getVisibility());
        // Removing the last wallpaper drops the bar back to normal mode.
        assertEquals(View.VISIBLE, mCollect.findViewById(R.id.llNormalMode).getVisibility());

        // call shows: nothing selected -> toast; tap one, cancel collect -> only it is gone
        showCallShowTab();
        click(R.id.ivEdit);
        // The select-all label is back to its initial text on the new tab, so the earlier select
        // all carries nothing over.
        assertEquals(mCollect.getString(R.string.select_all_text), ((TextView) mCollect.findViewById(R.id.tvSelectAll)).getText().toString());
        View callShows = page(CallShowCollectFragment.class);
        // The download action with nothing selected gives the same toast as cancel collect.
        callShows.findViewById(R.id.flDownload).performClick();
        assertEquals(tips, AppTestSupport.latestToast());
        // The second row, id 2002, is tapped, and afterwards its marker colour differs from that
        // of the untapped first row.
        list(CallShowCollectFragment.class).getChildAt(1).performClick();
        assertNotEquals(AppTestSupport.markerColor(list(CallShowCollectFragment.class), 0), AppTestSupport.markerColor(list(CallShowCollectFragment.class), 1));
        assertEquals(mCollect.getString(R.string.manager_collect_left_text) + "1)", ((TextView) mCollect.findViewById(R.id.tvTitle)).getText().toString());
        callShows.findViewById(R.id.ivCancelCollect).performClick();
        // Only 2002 is removed, and the remaining two keep their order.
        assertEquals(List.of(2001, 2003), ids(CallShowCollectManager.getInstance().getCollectList()));
        assertEquals(2, list(CallShowCollectFragment.class).getAdapter().getItemCount());
    }

    @Test
    public void anEmptyTabOnlyToastsOnEditAndItsViewReturnsHome() throws Exception {
        CallShowCollectManager.getInstance().add(bean(2001, "cs1.mp4"));
        open();
        // The wallpaper tab is empty because only a call show was seeded, so edit gives a toast
        // and the edit bar stays gone.
        click(R.id.ivEdit);
        assertEquals(mCollect.getString(R.string.wallpaper_not_data_tips), AppTestSupport.latestToast());
        assertEquals(View.GONE, mCollect.findViewById(R.id.llEditMode).getVisibility());

        // The home's widget tab row is gone before the tap and visible after it, and this change
        // is how the test detects the return home.
        assertEquals(View.GONE, mHome.findViewById(R.id.rvWidgetTab).getVisibility());
        page(WallpaperCollectFragment.class).findViewById(R.id.ivBackHome).performClick(); // the empty view's go-home image
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, mHome.findViewById(R.id.rvWidgetTab).getVisibility());
    }
}
