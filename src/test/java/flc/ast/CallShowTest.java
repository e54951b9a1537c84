/*
 * Robolectric tests for the call-show page. setUp opens the home screen, taps its call-show tab
 * and keeps the CallShowFragment's view as mPage. Each test clicks views, then uses runUntil to
 * spin the main looper with the clock moving until a condition holds, because list data arrives
 * from HTTP on other threads. Results are read from adapter item counts, the paths the local
 * resource server logged, the latest toast, and the URI that CallShowVideoTask.sLastSetUri
 * records. setUp clears the stored collect list and that static URI first, so state left by an
 * earlier test cannot satisfy an assertion here.
 */
package flc.ast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.stark.callshow.CallShowVideoTask;

import flc.ast.activity.CallShowDetailActivity;
import flc.ast.activity.CallShowListActivity;
import flc.ast.activity.CallShowSearchActivity;
import flc.ast.fragment.CallShowFragment;
import flc.ast.manager.CallShowCollectManager;

import ggxx.time.zuji.R;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import com.blankj.utilcode.util.SPUtils;

@RunWith(RobolectricTestRunner.class)
public class CallShowTest {
    private Activity mHome;
    /** The call-show page's view (the wallpaper page uses the same list ids). */
    private View mPage;
    private android.app.Application mApp;

    /**
     * The order matters: the server and proxy setting must exist before the home screen starts its
     * requests, and initUtils must run before any activity so utilcodex and Glide see this test's
     * Application.
     */
    @Before
    public void setUp() throws Exception {
        AppTestSupport.server();
        AppTestSupport.initUtils();
        // With the collect list emptied, the first collected entry later on is the one this test
        // adds.
        SPUtils.getInstance("appSp").remove("key_collect_call_show");
        CallShowVideoTask.sLastSetUri = null;
        mApp = RuntimeEnvironment.getApplication();
        mHome = AppTestSupport.openHome();
        mHome.findViewById(R.id.tvHomeCallShow).performClick();
        // If no CallShowFragment is among the fragments, mPage stays null and the first
        // findViewById on it throws.
        for (Fragment f : ((FragmentActivity) mHome).getSupportFragmentManager().getFragments()) {
            if (f instanceof CallShowFragment) mPage = f.getView();
        }
    }

    /** Runs the main looper with the clock moving (animations, delayed posts) until done. */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        // Polls for up to 10 seconds of real time; each round moves the looper clock 100 ms so
        // delayed posts and animations fire, then sleeps 20 ms so background threads can post
        // their answers.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // On timeout the test fails here instead of going on with a half-loaded screen.
        assertTrue(done.getAsBoolean());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the layout pass that follows
    }

    private static int count(Activity a, int listId) {
        return count(a.getWindow().getDecorView(), listId);
    }

    /**
     * A list with no adapter yet counts as 0, so runUntil can poll before the first load has set
     * one.
     */
    private static int count(View v, int listId) {
        RecyclerView rv = v.findViewById(listId);
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so a second call sees the activity
     * started after it; the class is checked before the activity is built from that same intent.
     */
    private <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private void search(String key) {
        ((TextView) mPage.findViewById(R.id.etContent)).setText(key);
        mPage.findViewById(R.id.ivSearch).performClick();
    }

    @Test
    public void pageShowsServerCategoriesAndItemsAndSearches() throws Exception {
        // 20 items is one full page, matching the pageSize=20 in the request paths checked below.
        runUntil(() -> count(mPage, R.id.rvTab) == 3 && count(mPage, R.id.rvList) == 20);
        RecyclerView tabs = mPage.findViewById(R.id.rvTab);
        assertEquals("最新", ((TextView) tabs.getChildAt(1).findViewById(R.id.tvTabName)).getText().toString());
        List<String> requests = AppTestSupport.server().getRequests();
        assertTrue(requests.contains("/api/tag/getChildTagList/CosxZSdGuuF?page=1&pageSize=20"));
        assertTrue(requests.contains("/api/tag/getTagResourceList/csHot000001?page=1&pageSize=20"));

        // The toast is checked without idling, so a key of only spaces is rejected on the main
        // thread before any request.
        search("  ");
        assertEquals(mApp.getString(R.string.please_input_key_search_tips), AppTestSupport.latestToast());
        // A key the server has no match for ends with the no-result toast rather than a new
        // screen.
        search("没有这个");
        runUntil(() -> mApp.getString(R.string.no_search_about_content_tips).equals(AppTestSupport.latestToast()));
        search("可爱");
        // A key with matches starts CallShowSearchActivity from the home activity, which then
        // shows 6 results.
        runUntil(() -> shadowOf(mHome).peekNextStartedActivity() != null);
        assertEquals(6, count(next(mHome, CallShowSearchActivity.class), R.id.rvList));
    }

    @Test
    public void categoryListPagesUntilAShortPage() throws Exception {
        runUntil(() -> count(mPage, R.id.rvTab) == 3);
        ((RecyclerView) mPage.findViewById(R.id.rvTab)).getChildAt(0).performClick();
        CallShowListActivity list = next(mHome, CallShowListActivity.class);
        SmartRefreshLayout refresh = list.findViewById(R.id.smartRefresh);
        // The refresh layout must be back to None after the first page, otherwise autoLoadMore is
        // refused while a load is running.
        runUntil(() -> count(list, R.id.rvList) == 20 && refresh.getState() == RefreshState.None);
        assertTrue(refresh.autoLoadMore()); // the user pulls up at the end of the grid
        // The second page brings only 2 more items, fewer than the page size of 20, which is what
        // switches the footer to its nothing-more text.
        runUntil(() -> count(list, R.id.rvList) == 22);
        TextView footer = refresh.getRefreshFooter().getView().findViewById(R.id.srl_classics_title);
        runUntil(() -> mApp.getString(R.string.srl_footer_nothing).equals(footer.getText().toString()));
    }

    @Test
    public void detailPlaysSetsCallShowAndKeepsCollect() throws Exception {
        runUntil(() -> count(mPage, R.id.rvList) == 20);
        ((RecyclerView) mPage.findViewById(R.id.rvList)).getChildAt(1).performClick();
        // peek leaves the intent in place so next() can still take it, and it is reused below to
        // open a second detail screen for the same item.
        Intent detailIntent = shadowOf(mHome).peekNextStartedActivity();
        CallShowDetailActivity detail = next(mHome, CallShowDetailActivity.class);
        StandardGSYVideoPlayer player = detail.findViewById(R.id.videoPlayer);
        assertEquals("http://res.example/files/cs2.mp4", player.getUrl());
        assertTrue(player.isPlaying());

        // collect, then a new screen for the same item still shows it collected
        detail.findViewById(R.id.llCollect).performClick();
        assertEquals("2003", ((TextView) detail.findViewById(R.id.tvCount)).getText().toString());
        CallShowDetailActivity again = Robolectric.buildActivity(CallShowDetailActivity.class, detailIntent).setup().get();
        assertEquals("2003", ((TextView) again.findViewById(R.id.tvCount)).getText().toString());
        // The entry's id is the item's id, not the count shown in tvCount.
        assertEquals(2002, CallShowCollectManager.getInstance().getCollectList().get(0).getId());

        // set as call show: the write-settings permission is asked and granted as a user does
        AppOpsManager appOps = mApp.getSystemService(AppOpsManager.class);
        // MODE_ERRORED makes the write-settings permission read as not held, so the set button has
        // to ask for it.
        shadowOf(appOps).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), mApp.getPackageName(), AppOpsManager.MODE_ERRORED);
        Intent manage = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + mApp.getPackageName()));
        // Without a resolver entry the manage-write-settings intent would resolve to nothing here.
        shadowOf(mApp.getPackageManager()).addResolveInfoForIntent(manage, new ResolveInfo()); // the device's settings screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        again.findViewById(R.id.tvSettingShow).performClick();
        // The permission request screen is started from the application context, so it is read
        // from the application's shadow, not the detail activity's.
        runUntil(() -> shadowOf(mApp).peekNextStartedActivity() != null);
        Intent permIntent = shadowOf(mApp).getNextStartedActivity();
        ActivityController<? extends Activity> permController = Robolectric.buildActivity(
                Class.forName(permIntent.getComponent().getClassName()).asSubclass(Activity.class), permIntent).setup();
        Activity perm = permController.get();
        ShadowActivity.IntentForResult ifr;
        while ((ifr = shadowOf(perm).getNextStartedActivityForResult()) != null && ifr.requestCode == -1) ;
        Intent settings = ifr.intent;
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
        // The grant is made before the result is delivered, so the request screen finds the
        // permission held when it handles RESULT_OK.
        shadowOf(appOps).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), mApp.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(perm).receiveResult(settings, Activity.RESULT_OK, null);
        assertTrue(perm.isFinishing());
        permController.pause().stop().destroy(); // the system then destroys the finished request screen
        runUntil(() -> CallShowVideoTask.sLastSetUri != null);
        assertTrue(CallShowVideoTask.sLastSetUri.toString().startsWith("content://media/external/video/media/"));
        assertEquals(CallShowVideoTask.sLastSetUri.toString(), mApp.getSharedPreferences(CallShowVideoTask.PREFS_NAME, Context.MODE_PRIVATE).getString(CallShowVideoTask.KEY_VIDEO_URI, null));
        // The downloaded file shares the media id, so its downloads URI is the media URI with its
        // video/media segment replaced by downloads; its bytes must equal the server's file.
        Uri downloaded = Uri.parse(CallShowVideoTask.sLastSetUri.toString().replace("video/media", "downloads"));
        try (InputStream in = mApp.getContentResolver().openInputStream(downloaded)) {
            assertArrayEquals(Files.readAllBytes(Paths.get("stubs/resserver/data/files/cs2.mp4")), in.readAllBytes());
        }
        runUntil(() -> mApp.getString(R.string.set_success).equals(AppTestSupport.latestToast()));
        // The progress dialog shown while downloading and setting must be closed once the success
        // toast is up.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // the preview's set button sets it too, now with the permission held
        CallShowVideoTask.sLastSetUri = null;
        again.findViewById(R.id.ivSee).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        again.findViewById(R.id.tvSetting).performClick();
        runUntil(() -> CallShowVideoTask.sLastSetUri != null);
    }
}
