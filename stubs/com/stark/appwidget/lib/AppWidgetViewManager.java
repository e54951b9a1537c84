// Stand-in for com.stark.appwidget.lib.AppWidgetViewManager (not served): keeps the view of each
// placed widget by its id and persists id -> layout, so that a later update (or a new process)
// can create the view again. Also holds the layout of a pin request the launcher has not yet
// answered, per provider class.
package com.stark.appwidget.lib;

import android.appwidget.AppWidgetProvider;

import com.blankj.utilcode.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

public class AppWidgetViewManager {

    private static final String KEY_LAYOUT = "layout_";
    private static final String KEY_PENDING = "pending_";

    private static AppWidgetViewManager sInstance;

    private final Map<Integer, BaseAppWidgetView> views = new HashMap<>();
    private final SPUtils prefs = SPUtils.getInstance("stk_app_widget");

    public static synchronized AppWidgetViewManager getInstance() {
        if (sInstance == null) {
            sInstance = new AppWidgetViewManager();
        }
        return sInstance;
    }

    public BaseAppWidgetView getAppWidgetView(int appWidgetId) {
        return views.get(appWidgetId);
    }

    public void addAppWidgetView(BaseAppWidgetView view) {
        views.put(view.getAppWidgetId(), view);
        updateAppWidgetView2Db(view);
    }

    public void updateAppWidgetView2Db(BaseAppWidgetView view) {
        prefs.put(KEY_LAYOUT + view.getAppWidgetId(), view.getLayoutId());
    }

    /**
     * The layout a widget was added with: the stored one, else the pending request of its
     * provider, which from then on belongs to this id. 0 if neither is known.
     */
    public int getLayoutId(int appWidgetId, Class<? extends AppWidgetProvider> providerClass) {
        int layoutId = prefs.getInt(KEY_LAYOUT + appWidgetId, 0);
        if (layoutId == 0) {
            String pendingKey = KEY_PENDING + providerClass.getName();
            layoutId = prefs.getInt(pendingKey, 0);
            if (layoutId != 0) {
                prefs.remove(pendingKey);
                prefs.put(KEY_LAYOUT + appWidgetId, layoutId);
            }
        }
        return layoutId;
    }

    public void setPendingLayoutId(Class<? extends AppWidgetProvider> providerClass, int layoutId) {
        prefs.put(KEY_PENDING + providerClass.getName(), layoutId);
    }

    public void removeAppWidgetView(int appWidgetId) {
        BaseAppWidgetView view = views.remove(appWidgetId);
        if (view != null) {
            view.destroy();
        }
        prefs.remove(KEY_LAYOUT + appWidgetId);
    }
}
