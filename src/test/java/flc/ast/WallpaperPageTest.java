/*
 * Covers the home's wallpaper page: the categories and tabs it gets from the server, the grid that
 * each tab loads, keyword search, and the category list screen with paging. openPage, which
 * WallpaperDetailTest also uses, taps the wallpaper entry, finds the WallpaperFragment and polls
 * until its grid has items. settle advances the main looper in 100 ms steps, either once or until
 * a condition holds, so layout and SmartRefreshLayout animations can finish. Requests are checked
 * against the list the test server records, as the LIST prefix plus a tag id and a page query.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import flc.ast.activity.WallpaperListActivity;
import flc.ast.activity.WallpaperSearchActivity;
import flc.ast.adapter.WallpaperListAdapter;
import flc.ast.fragment.WallpaperFragment;

import ggxx.time.zuji.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperPageTest {
    /**
     * Path prefix of the tag resource list request; the tests append a tag id and a query string.
     */
    private static final String LIST = "/api/tag/getTagResourceList/";
    private Activity mHome;
    private View mPage;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.server();
        AppTestSupport.initUtils();
        mHome = AppTestSupport.openHome();
        mPage = openPage(mHome);
    }

    /** Taps the wallpaper entry and waits until the tab row and the grid under it are filled. */
    static View openPage(Activity home) throws Exception {
        home.findViewById(R.id.tvHomeWallpaper).performClick();
        View page = null;
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            // Keeps the last WallpaperFragment found; if none is attached, page stays null and the
            // next line throws.
            if (f instanceof WallpaperFragment) page = f.getView();
        }
        RecyclerView list = page.findViewById(R.id.rvList);
        // Polls for up to 10 s until the grid has at least one item.
        AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() > 0, 10000);
        settle();
        return page;
    }

    /** Idles the main looper in 100 ms steps (layout frames, SmartRefreshLayout's animations). */
    static void settle(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds, so up to 10 s of looper time; the 10 ms real sleep gives work on
        // other threads time to deliver before the next check.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    static void settle() throws InterruptedException {
        // A single 100 ms step, enough for one round of posted layout work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private RecyclerView rv(int id) {
        return mPage.findViewById(id);
    }

    @Test
    public void pageShowsServerCategoriesAndTabTapLoadsThatTabsList() throws Exception {
        // Both category rows show the two categories the server returns.
        assertEquals(2, rv(R.id.rvOne).getAdapter().getItemCount());
        assertEquals(2, rv(R.id.rvTwo).getAdapter().getItemCount());
        RecyclerView tabs = rv(R.id.rvTab);
        assertEquals("热门", ((TextView) tabs.getChildAt(0).findViewById(R.id.tvTabName)).getText().toString());
        assertEquals("最新", ((TextView) tabs.getChildAt(1).findViewById(R.id.tvTabName)).getText().toString());
        WallpaperListAdapter grid = (WallpaperListAdapter) rv(R.id.rvList).getAdapter();
        // The first tab's grid starts with item 1041.
        assertEquals(1041, grid.getItem(0).getId());

        tabs.getChildAt(1).performClick();
        // Tapping the second tab reloads the grid, and the new first item is 1047, requested as
        // page 1 with page size 20.
        AppTestSupport.idleUntil(() -> grid.getItem(0).getId() == 1047, 10000);
        assertTrue(AppTestSupport.server().getRequests().contains(LIST + "wpNew000006?page=1&pageSize=20"));
        assertEquals(1047, grid.getItem(0).getId());
        settle();
        // The indicator moves to the tapped tab; the old one becomes INVISIBLE, not GONE, so the
        // tab keeps its size.
        assertEquals(View.VISIBLE, tabs.getChildAt(1).findViewById(R.id.vIndicator).getVisibility());
        assertEquals(View.INVISIBLE, tabs.getChildAt(0).findViewById(R.id.vIndicator).getVisibility());
    }

    @Test
    public void searchBlankNothingFoundAndResults() throws Exception {
        EditText edit = mPage.findViewById(R.id.etContent);
        View search = mPage.findViewById(R.id.ivSearch);
        edit.setText("   ");
        // A query of spaces only gives the enter-a-keyword toast.
        search.performClick();
        assertEquals(mHome.getString(R.string.please_input_key_search_tips), AppTestSupport.latestToast());

        edit.setText("没有这个");
        search.performClick();
        String none = mHome.getString(R.string.no_search_about_content_tips);
        AppTestSupport.idleUntil(() -> none.equals(AppTestSupport.latestToast()), 10000);
        assertEquals(none, AppTestSupport.latestToast());
        // A search with no results starts no activity.
        assertNull(shadowOf(mHome).getNextStartedActivity());

        edit.setText(" 星空 ");
        // The term padded with spaces still reaches the search screen with five results.
        search.performClick();
        AppTestSupport.idleUntil(() -> shadowOf(mHome).peekNextStartedActivity() != null, 10000);
        Intent next = shadowOf(mHome).getNextStartedActivity();
        assertEquals(WallpaperSearchActivity.class.getName(), next.getComponent().getClassName());
        Activity result = Robolectric.buildActivity(WallpaperSearchActivity.class, next).setup().get();
        assertEquals(result.getString(R.string.search_result_title),
                ((TextView) result.findViewById(R.id.tvTitle)).getText().toString());
        // the wallpaper names holding 星空: 1004, 1022, 1025, 1033, 1044
        assertEquals(5, ((RecyclerView) result.findViewById(R.id.rvList)).getAdapter().getItemCount());
    }

    @Test
    public void categoryOpensListThatRefreshesPageOneAndAppendsPageTwo() throws Exception {
        // The first category opens the list activity, titled with that category's name.
        rv(R.id.rvOne).getChildAt(0).performClick();
        Intent next = shadowOf(mHome).getNextStartedActivity();
        assertEquals(WallpaperListActivity.class.getName(), next.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(WallpaperListActivity.class, next).setup().get();
        assertEquals("文字创意", ((TextView) list.findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list.findViewById(R.id.rvList)).getAdapter();

        // initData's autoRefresh reaches onRefresh: page 1 (20 of the 22 items)
        settle(() -> adapter.getItemCount() == 20);
        // autoRefresh loads page 1, which holds 20 of the category's 22 items.
        assertEquals(20, adapter.getItemCount());
        assertTrue(AppTestSupport.server().getRequests().contains(LIST + "wpTextArt01?page=1&pageSize=20"));

        SmartRefreshLayout refresh = list.findViewById(R.id.smartRefresh);
        // Waits until the refresh has ended before load more is triggered.
        settle(() -> refresh.getState() == RefreshState.None);
        refresh.autoLoadMore();
        settle(() -> adapter.getItemCount() == 22);
        // Page 2 appends the remaining items: 20 + 2 = 22.
        assertEquals(22, adapter.getItemCount());
        assertTrue(AppTestSupport.server().getRequests().contains(LIST + "wpTextArt01?page=2&pageSize=20"));
    }
}
