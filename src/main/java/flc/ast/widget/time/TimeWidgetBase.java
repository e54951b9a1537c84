/*
 * Keeps a clock widget refreshing. A runtime-registered ACTION_TIME_TICK receiver saves and
 * updates the widget each minute, and update schedules a one-second TickRunnable on the main
 * thread after each render. destroy tears both down, and subclasses supply only render.
 */
package flc.ast.widget.time;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.stark.appwidget.lib.AppWidgetViewManager;
import com.stark.appwidget.lib.BaseAppWidgetView;

public abstract class TimeWidgetBase extends BaseAppWidgetView {

    /**
     * Registered on the application context, so it stays active beyond any single caller's context
     * until destroy unregisters it.
     */
    public BroadcastReceiver receiver;
    public Handler handler;
    public Runnable runnable;

    public TimeWidgetBase(int appWidgetId) {
        super(appWidgetId);
        ensureReceiver();
    }

    /**
     * Idempotent: the null check means repeated calls register at most one receiver, and it
     * registers again after destroy has cleared the field.
     */
    public final void ensureReceiver() {
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Saves this view through AppWidgetViewManager before redrawing it.
                    AppWidgetViewManager.getInstance().updateAppWidgetView2Db(TimeWidgetBase.this);
                    update(context);
                }
            };
            // The system sends ACTION_TIME_TICK once a minute, and only to receivers registered at
            // runtime.
            IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);

            Utils.getApp().registerReceiver(receiver, filter);
        }
    }

    @Override
    public void destroy() {
        if (receiver != null) {
            Utils.getApp().unregisterReceiver(receiver);
            receiver = null;
        }
        // handler is set to null so the next update creates a fresh one, while runnable is kept
        // and reused.
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler = null;
        }
    }

    @Override
    public void update(Context context) {
        ensureReceiver();
        if (handler == null)
            handler = new Handler(Looper.getMainLooper());
        if (runnable == null)
            runnable = new TickRunnable(this, context);
        render(context);
        // Removing first leaves at most one pending tick, so repeated update calls do not stack
        // extra one-second callbacks.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 1000);
    }

    public abstract void render(Context context);
}
