/*
 * Robolectric tests for the home screen. setUp launches the manifest's launcher activity and idles
 * the main looper so its first layout and posts run. Tests then click tab and bottom-bar views and
 * check either which fragment is visible, via visible(), or which activity the home screen
 * started, read from its shadow.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.EditWeatherActivity;
import flc.ast.activity.MyCollectActivity;
import flc.ast.activity.MyWidgetActivity;
import flc.ast.fragment.CallShowFragment;
import flc.ast.fragment.WallpaperFragment;
import flc.ast.fragment.widget.CountDownFragment;

import ggxx.time.zuji.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private Activity mHome;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.server();
        AppTestSupport.initUtils();
        mHome = AppTestSupport.openHome();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first visible fragment in the manager's list, or null when none is visible,
     * which fails the instanceof checks.
     */
    private Fragment visible() {
        for (Fragment f : ((FragmentActivity) mHome).getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) return f;
        }
        return null;
    }

    @Test
    public void homeShowsWidgetTabsAndTappingATabShowsItsPage() {
        RecyclerView tabs = mHome.findViewById(R.id.rvWidgetTab);
        String[] names = mHome.getResources().getStringArray(R.array.home_widget_arr);
        // One tab per entry of the string array, shown in the array's order.
        assertEquals(names.length, tabs.getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) tabs.getChildAt(i).findViewById(R.id.tvTabName)).getText().toString());
        }
        tabs.getChildAt(2).performClick();
        assertTrue(visible() instanceof CountDownFragment);
        // The fifth tab's page must be showing for llIncludeWeather2 to be found and clicked.
        tabs.getChildAt(4).performClick();
        mHome.findViewById(R.id.llIncludeWeather2).performClick();
        Intent weather = shadowOf(mHome).getNextStartedActivity();
        assertEquals(EditWeatherActivity.class.getName(), weather.getComponent().getClassName());
        // The default of 0 makes a missing "pos" extra fail the check.
        assertEquals(2, weather.getIntExtra("pos", 0));
    }

    @Test
    public void bottomBarOpensWallpaperCallShowMyWidgetsAndMyCollection() {
        mHome.findViewById(R.id.tvHomeWallpaper).performClick();
        assertTrue(visible() instanceof WallpaperFragment);
        // The wallpaper page hides the widget tab strip; the broadcast below must bring it back.
        assertEquals(View.GONE, mHome.findViewById(R.id.rvWidgetTab).getVisibility());
        mHome.findViewById(R.id.tvHomeCallShow).performClick();
        assertTrue(visible() instanceof CallShowFragment);

        mHome.findViewById(R.id.tvHomeMyWidget).performClick();
        // getNextStartedActivity removes the intent it returns, so the next check sees only the
        // activity the following click starts.
        assertEquals(MyWidgetActivity.class.getName(), shadowOf(mHome).getNextStartedActivity().getComponent().getClassName());
        mHome.findViewById(R.id.tvHomeMyCollect).performClick();
        assertEquals(MyCollectActivity.class.getName(), shadowOf(mHome).getNextStartedActivity().getComponent().getClassName());

        // the empty views of My widgets / My collection send "back_home": the widget tabs return
        mHome.sendBroadcast(new Intent("back_home").setPackage(mHome.getPackageName()));
        // The receiver runs on the main looper, so the visibility change appears only after
        // idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, mHome.findViewById(R.id.rvWidgetTab).getVisibility());
    }
}
