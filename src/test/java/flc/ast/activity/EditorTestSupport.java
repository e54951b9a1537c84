package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import flc.ast.AppTestSupport;
import flc.ast.bean.ComponentBean;
import flc.ast.utils.WidgetPrefs;
import ggxx.time.zuji.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyBitmap;

/** Opens an editor the way a user does (home, widget tab, tile) and reads what Save stored. */
final class EditorTestSupport {
    static final int TAB_FEATURED = 0, TAB_TIME = 1, TAB_COUNTDOWN = 2, TAB_DATE = 3;

    private EditorTestSupport() {
    }

    /** A fresh start: the resource server for the home's pages, utilcodex, no saved widgets. */
    static void reset() throws Exception {
        AppTestSupport.server();
        AppTestSupport.initUtils();
        WidgetPrefs.sp.clear();
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(int tab, int tileId) throws Exception {
        Activity home = AppTestSupport.openHome();
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) home.findViewById(R.id.rvWidgetTab)).getChildAt(tab).performClick();
        home.findViewById(tileId).performClick();
        return (T) start(shadowOf(home).getNextStartedActivity());
    }

    static void seed(ComponentBean... beans) {
        WidgetPrefs.setComponentList(new ArrayList<>(Arrays.asList(beans)));
    }

    /** Opens My widgets from the home, and the editor of the first entry of a tab (0 small, 1 big). */
    static Activity fromMyWidgets(int tab) throws Exception {
        Activity home = AppTestSupport.openHome();
        home.findViewById(R.id.tvHomeMyWidget).performClick();
        Activity my = Robolectric.buildActivity(MyWidgetActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ((RecyclerView) my.findViewById(R.id.rvTab)).getChildAt(tab).performClick();
        ((RecyclerView) my.findViewById(tab == 0 ? R.id.rvWidgetShortList : R.id.rvWidgetLongList)).getChildAt(0).performClick();
        return start(shadowOf(my).getNextStartedActivity());
    }

    static Activity start(Intent intent) throws Exception {
        Class<?> cls = Class.forName(intent.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(cls.asSubclass(Activity.class), intent).setup().get();
        // FastClickUtil drops a click within 500 ms of the last one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return a;
    }

    /** Waits for the one stored entry, checks its type, style and PNG file, and returns it. */
    static ComponentBean savedEntry(int type, int style) throws Exception {
        AppTestSupport.idleUntil(() -> WidgetPrefs.getComponentList() != null, 5000);
        List<ComponentBean> list = WidgetPrefs.getComponentList();
        assertEquals(1, list.size());
        ComponentBean bean = list.get(0);
        assertEquals(type, bean.getType());
        assertEquals(style, bean.getSelectWidget());
        File png = new File(bean.getPath());
        assertEquals(new File(RuntimeEnvironment.getApplication().getFilesDir(), "appComponent"), png.getParentFile());
        assertTrue(png.getName().endsWith(".png") && png.length() > 0);
        return bean;
    }

    /**
     * Android's Bitmap.createBitmap(source) copies a mutable source (a view's drawing cache);
     * Robolectric's legacy bitmap returns the source itself, which View then recycles, so
     * ImageUtils.view2Bitmap handed back a recycled bitmap. This shadow keeps Android's rule.
     */
    @Implements(Bitmap.class)
    public static class CopyingBitmapShadow extends ShadowLegacyBitmap {
        @Implementation
        protected static Bitmap createBitmap(Bitmap src, int x, int y, int w, int h, Matrix m, boolean filter) {
            if (src.isMutable() && x == 0 && y == 0 && w == src.getWidth() && h == src.getHeight()) {
                return src.copy(src.getConfig(), false);
            }
            return ShadowLegacyBitmap.createBitmap(src, x, y, w, h, m, filter);
        }
    }

    static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
