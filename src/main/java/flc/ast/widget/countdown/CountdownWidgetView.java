/*
 * Base for the countdown widgets. It redraws on each ACTION_TIME_TICK broadcast, and every update
 * also schedules refreshTask one second later on a main-looper Handler. update lazily creates the
 * receiver, handler and task, calls refreshView, then reposts the task. destroy unregisters the
 * receiver and cancels any pending post. Because the tick receiver calls update, each tick also
 * restarts the one-second timer.
 */
package flc.ast.widget.countdown;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.stark.appwidget.lib.AppWidgetViewManager;
import com.stark.appwidget.lib.BaseAppWidgetView;

public abstract class CountdownWidgetView extends BaseAppWidgetView
{
    public BroadcastReceiver receiver;

    /**
     * Both are created on the first update and then reused. refreshTask keeps the Context from
     * that first call.
     */
    public Handler handler;
    public Runnable refreshTask;

    public CountdownWidgetView(int widgetId) {
        super(widgetId);
        ensureReceiver();
    }

    public final void ensureReceiver() {
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // The view is saved through AppWidgetViewManager before update redraws it and
                    // reschedules the task.
                    AppWidgetViewManager.getInstance().updateAppWidgetView2Db(CountdownWidgetView.this);
                    update(context);
                }
            };
            IntentFilter intentFilter = new IntentFilter(Intent.ACTION_TIME_TICK);
            Utils.getApp().registerReceiver(receiver, intentFilter);
        }
    }

    @Override
    public void destroy() {
        if (receiver != null) {
            Utils.getApp().unregisterReceiver(receiver);
            receiver = null;
        }
        // refreshTask is not cleared here, so a later update reuses it with a newly created
        // handler.
        if (handler != null) {
            handler.removeCallbacks(refreshTask);
            handler = null;
        }
    }

    @Override
    public void update(Context context) {
        ensureReceiver();
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        if (refreshTask == null) {
            refreshTask = new CountdownRefreshTask(this, context);
        }
        refreshView(context);
        // Removing before posting keeps at most one pending refreshTask on this handler, so
        // repeated update calls do not stack timers.
        handler.removeCallbacks(refreshTask);
        handler.postDelayed(refreshTask, 1000);
    }

    public abstract void refreshView(Context context);
}
