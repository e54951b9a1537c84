package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;

import ggxx.time.zuji.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import resserver.ResServer;

/** What the tests share: the resource server on this machine, main-looper waiting, toast texts. */
public final class AppTestSupport {
    private static ResServer sServer;
    private static int sTests;

    private AppTestSupport() {
    }

    /** Starts the resource-server stand-in once and points the app's hosts at it (proxy setting). */
    public static synchronized ResServer server() throws Exception {
        if (sServer == null) {
            sServer = ResServer.start(0);
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(sServer.getPort()));
        }
        return sServer;
    }

    /**
     * utilcodex and Glide keep the first Application they saw; each Robolectric test has a new one, so
     * Glide (its threads, caches and loads) starts anew with each test. Each test's
     * clock also starts anew, where a device's only moves on: it is moved past every earlier test's
     * so that a tap of an earlier test never counts as just before this one's (FastClickUtil).
     */
    public static void initUtils() {
        Glide.tearDown();
        Utils.init(RuntimeEnvironment.getApplication());
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis() + (++sTests) * 3_600_000L);
    }

    /** Starts the manifest's launcher activity from its launch intent, as the device does. */
    public static Activity openHome() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, launch).setup().get();
    }

    /** Runs the main looper while background work (HTTP, RxUtil) answers, until done or timeout. */
    public static void idleUntil(java.util.function.BooleanSupplier done, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The text of the latest utilcodex toast (it shows a custom view), or null. */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) return null;
        TextView tv = toast.getView().findViewById(android.R.id.message);
        return tv == null ? null : tv.getText().toString();
    }

    /** The colour an item's selection marker draws now, after the list has laid out its changes. */
    public static int markerColor(RecyclerView list, int pos) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View marker = list.getChildAt(pos).findViewById(R.id.ivSelector);
        return ((GradientDrawable) marker.getBackground().getCurrent()).getColor().getDefaultColor();
    }
}
