/*
 * Checks the detail screen of the first wallpaper in the wallpaper page's grid: its download, set,
 * preview and collect actions. setUp clears the "appSp" preferences and the last set video URI,
 * and opens the home. It then waits for the grid through WallpaperPageTest.openPage, taps the
 * first item, and builds the detail activity from the intent that tap fired. That intent is kept
 * so a test can rebuild the screen as a reopening. Actions that finish off the main thread are
 * awaited by polling for their toast with idleUntil.
 */
package flc.ast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.stark.callshow.CallShowVideoTask;

import flc.ast.activity.WallpaperDetailActivity;

import ggxx.time.zuji.R;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The detail screen of the first wallpaper of the page's grid (1041, files/wp1.png). */
@RunWith(RobolectricTestRunner.class)
public class WallpaperDetailTest {
    /**
     * Kept so the collect test can rebuild the activity from the same extras.
     */
    private Intent mIntent;
    private Activity mDetail;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.server();
        AppTestSupport.initUtils();
        SPUtils.getInstance("appSp").clear();
        // sLastSetUri is static, so it is reset to keep a URI from an earlier test from satisfying
        // the set check.
        CallShowVideoTask.sLastSetUri = null;
        Activity home = AppTestSupport.openHome();
        View page = WallpaperPageTest.openPage(home);
        ((RecyclerView) page.findViewById(R.id.rvList)).getChildAt(0).performClick();
        mIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(WallpaperDetailActivity.class.getName(), mIntent.getComponent().getClassName());
        mDetail = Robolectric.buildActivity(WallpaperDetailActivity.class, mIntent).setup().get();
    }

    private void tap(int id) {
        // Unlike the other tests' helpers, no idle follows the click, so the preview and collect
        // checks read state that the click sets directly.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        mDetail.findViewById(id).performClick();
    }

    private void waitToast(int res) throws InterruptedException {
        String text = mDetail.getString(res);
        // Polls for up to 15000 ms, then asserts, so a timeout fails with the toast that was
        // actually shown.
        AppTestSupport.idleUntil(() -> text.equals(AppTestSupport.latestToast()), 15000);
        assertEquals(text, AppTestSupport.latestToast());
    }

    private static byte[] read(Uri uri) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
            return in.readAllBytes();
        }
    }

    private static byte[] served() throws Exception {
        // The bytes of wp1.png under the repository's data folder, which the downloaded and set
        // files must match.
        return Files.readAllBytes(Paths.get("stubs/resserver/data/files/wp1.png"));
    }

    @Test
    public void downloadWritesTheFileAndSetRecordsIt() throws Exception {
        tap(R.id.ivDownload);
        waitToast(R.string.download_success);
        // Rows are sorted by _ID descending, so the first row is the newest download.
        try (Cursor c = mDetail.getContentResolver().query(MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                new String[] {MediaStore.MediaColumns._ID}, null, null, MediaStore.MediaColumns._ID + " DESC")) {
            assertTrue(c.moveToFirst());
            assertArrayEquals(served(), read(ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, c.getLong(0))));
        }

        // The media read permissions are granted only here, after the download has already
        // succeeded without them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        tap(R.id.ivSetting);
        waitToast(R.string.set_success);
        // The progress dialog must be closed once set succeeds.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Uri set = CallShowVideoTask.sLastSetUri;
        // The URI the call-show task recorded must equal the one stored in its preferences, and
        // must read back the same bytes as the served file.
        assertEquals(set.toString(), mDetail.getSharedPreferences(CallShowVideoTask.PREFS_NAME, Context.MODE_PRIVATE)
                .getString(CallShowVideoTask.KEY_VIDEO_URI, null));
        assertArrayEquals(served(), read(set));
    }

    @Test
    public void thumbnailPreviewToggleAndCollectSurvivingReopening() throws Exception {
        ImageView thumb = mDetail.findViewById(R.id.ivThumb);
        // Glide loads asynchronously, so this waits up to 10 s; on failure the message carries
        // Glide's log lines.
        AppTestSupport.idleUntil(() -> thumb.getDrawable() != null, 10000);
        assertNotNull(String.valueOf(ShadowLog.getLogsForTag("Glide")), thumb.getDrawable());

        View controls = mDetail.findViewById(R.id.layoutPreview);
        View preview = mDetail.findViewById(R.id.flPreview);
        tap(R.id.ivPreview);
        // Preview hides the controls and shows flPreview, and a tap on flPreview reverses both.
        assertEquals(View.GONE, controls.getVisibility());
        assertEquals(View.VISIBLE, preview.getVisibility());
        tap(R.id.flPreview);
        assertEquals(View.VISIBLE, controls.getVisibility());
        assertEquals(View.GONE, preview.getVisibility());

        TextView label = mDetail.findViewById(R.id.tvCollect);
        // The label reads 1041 before collecting and 1042 after one tap.
        assertEquals("1041", label.getText().toString());
        tap(R.id.llCollect);
        assertEquals("1042", label.getText().toString());
        // Rebuilding from the same intent still shows 1042, so the collect state outlives the
        // activity; the second tap then brings it back to 1041.
        mDetail = Robolectric.buildActivity(WallpaperDetailActivity.class, mIntent).setup().get();
        assertEquals("1042", ((TextView) mDetail.findViewById(R.id.tvCollect)).getText().toString());
        tap(R.id.llCollect);
        mDetail = Robolectric.buildActivity(WallpaperDetailActivity.class, mIntent).setup().get();
        assertEquals("1041", ((TextView) mDetail.findViewById(R.id.tvCollect)).getText().toString());
    }
}
