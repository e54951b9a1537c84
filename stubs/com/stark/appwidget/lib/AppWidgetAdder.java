// Stand-in for com.stark.appwidget.lib.AppWidgetAdder (not served): asks the launcher to pin a
// widget of the given provider. The chosen layout waits in AppWidgetViewManager until the
// provider sees the new widget id; the launcher's success callback reaches the provider as
// ACTION_PINNED with the new id (see getPinnedAppWidgetId).
package com.stark.appwidget.lib;

import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;

import com.blankj.utilcode.util.Utils;

public class AppWidgetAdder {

    public static final String ACTION_PINNED = "com.stark.appwidget.lib.action.PINNED";

    private static AppWidgetAdder sInstance;

    public static synchronized AppWidgetAdder getInstance() {
        if (sInstance == null) {
            sInstance = new AppWidgetAdder();
        }
        return sInstance;
    }

    public void addAppWidget(int layoutId, Class<? extends AppWidgetProvider> providerClass) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        Application app = Utils.getApp();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        if (!manager.isRequestPinAppWidgetSupported()) {
            return;
        }
        AppWidgetViewManager.getInstance().setPendingLayoutId(providerClass, layoutId);
        Intent intent = new Intent(app, providerClass).setAction(ACTION_PINNED);
        PendingIntent successCallback = PendingIntent.getBroadcast(app, layoutId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        manager.requestPinAppWidget(new ComponentName(app, providerClass), null, successCallback);
    }

    /**
     * The id of the widget the launcher has just placed, if the intent is the success callback of
     * a pin request; AppWidgetManager.INVALID_APPWIDGET_ID otherwise.
     */
    public static int getPinnedAppWidgetId(Intent intent) {
        if (!ACTION_PINNED.equals(intent.getAction())) {
            return AppWidgetManager.INVALID_APPWIDGET_ID;
        }
        return intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
    }
}
