/*
 * Base for the calendar widgets. It keeps one ACTION_TIME_TICK receiver registered on the
 * application context, so the subclass's refreshView runs on each tick broadcast and on each
 * update call. The constructor registers the receiver, and ensureReceiver re-creates it after
 * destroy has cleared it.
 */
package flc.ast.widget.calender;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.blankj.utilcode.util.Utils;
import com.stark.appwidget.lib.AppWidgetViewManager;
import com.stark.appwidget.lib.BaseAppWidgetView;

public abstract class CalenderWidgetView extends BaseAppWidgetView
{
    /**
     * Null means nothing is registered. ensureReceiver registers only while it is null, and
     * destroy unregisters it and sets it back to null.
     */
    public BroadcastReceiver receiver;

    public CalenderWidgetView(int widgetId) {
        super(widgetId);
        ensureReceiver();
    }

    public final void ensureReceiver() {
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // The view is saved through AppWidgetViewManager on each tick before it is
                    // redrawn.
                    AppWidgetViewManager.getInstance().updateAppWidgetView2Db(CalenderWidgetView.this);
                    ensureReceiver();
                    refreshView(context);
                }
            };
            IntentFilter intentFilter = new IntentFilter(Intent.ACTION_TIME_TICK);
            // Registered on Utils.getApp() rather than on a passed context, so the registration
            // lives with the application until destroy removes it.
            Utils.getApp().registerReceiver(receiver, intentFilter);
        }
    }

    @Override
    public void destroy() {
        if (receiver != null) {
            Utils.getApp().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public void update(Context context) {
        ensureReceiver();
        refreshView(context);
    }

    public abstract void refreshView(Context context);
}
