// Stand-in for com.stark.appwidget.lib.BaseAppWidgetView (not served): the view of one placed
// home-screen widget. Without a subclass it shows its layout as it is.
package com.stark.appwidget.lib;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

public class BaseAppWidgetView {

    protected final int appWidgetId;
    protected int layoutId;

    public BaseAppWidgetView(int appWidgetId) {
        this.appWidgetId = appWidgetId;
    }

    public BaseAppWidgetView(int appWidgetId, int layoutId) {
        this.appWidgetId = appWidgetId;
        this.layoutId = layoutId;
    }

    public int getAppWidgetId() {
        return appWidgetId;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    public void update(Context context) {
        RemoteViews views = new RemoteViews(context.getPackageName(), layoutId);
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views);
    }

    public void destroy() {
    }
}
