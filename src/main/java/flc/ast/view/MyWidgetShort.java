/*
 * Builds and refreshes the view object behind each placed home-screen widget. onUpdate reuses the
 * widget's registered view, or creates one from the layout the widget was added with and registers
 * it with AppWidgetViewManager, then updates it. onDeleted removes it from that manager. onReceive
 * adds an update pass for a pinned widget, and the layout lookup is given the running provider
 * class, MyWidgetShort or its subclass MyWidgetLong.
 */
package flc.ast.view;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.stark.appwidget.lib.AppWidgetAdder;
import com.stark.appwidget.lib.AppWidgetViewManager;
import com.stark.appwidget.lib.BaseAppWidgetView;

import flc.ast.widget.calender.CalenderWidgetTypeA;
import flc.ast.widget.calender.CalenderWidgetTypeB;
import flc.ast.widget.countdown.Countdown5Widget;
import flc.ast.widget.countdown.Countdown6Widget;
import flc.ast.widget.countdown.Countdown7Widget;
import flc.ast.widget.countdown.Countdown8Widget;
import flc.ast.widget.countdown.Countdown9Widget;
import flc.ast.widget.countdown.CountdownDateWidget;
import flc.ast.widget.countdown.CountdownLoverWidget;
import flc.ast.widget.countdown.CountdownLunarWidget;
import flc.ast.widget.countdown.CountdownTextWidget;
import flc.ast.widget.time.TimeWidget;
import ggxx.time.zuji.R;

/**
 * Home-screen widget provider: gives each placed widget the view of the layout it was added with
 * and updates it; a deleted widget's view is destroyed.
 */
public class MyWidgetShort extends AppWidgetProvider {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base call first dispatches the standard widget broadcasts to onUpdate, onDeleted and
        // the rest, and the pinned check below then runs for every intent.
        super.onReceive(context, intent);
        int pinnedId = AppWidgetAdder.getPinnedAppWidgetId(intent);
        // Any intent carrying a valid pinned id triggers one extra update of just that widget.
        if (pinnedId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            onUpdate(context, AppWidgetManager.getInstance(context), new int[]{pinnedId});
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        AppWidgetViewManager manager = AppWidgetViewManager.getInstance();
        for (int appWidgetId : appWidgetIds) {
            // A view already registered is reused, so a view is created only the first time an id
            // is seen here.
            BaseAppWidgetView view = manager.getAppWidgetView(appWidgetId);
            if (view == null) {
                int layoutId = manager.getLayoutId(appWidgetId, getClass());
                // A layout id of 0 means no layout is known for this widget, so it is skipped and
                // not updated.
                if (layoutId == 0) {
                    continue;
                }
                view = createView(appWidgetId, layoutId);
                // The layout is also set on the view, since the typed views below are built from
                // only the widget id and a number.
                view.setLayoutId(layoutId);
                manager.addAppWidgetView(view);
            }
            // Uses the application context, which outlives this broadcast, because the view stays
            // registered after onUpdate returns.
            view.update(context.getApplicationContext());
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            AppWidgetViewManager.getInstance().removeAppWidgetView(appWidgetId);
        }
    }

    /**
     * Picks the widget class from the layout resource, with the second argument following a fixed
     * pattern. Time and calendar layouts numbered 2, 4, 6 and 8 give 1 to 4, and 10 gives 0. Odd
     * calendar layouts 1, 3, 5, 7 and 9 give 0 to 4, so widget_calender5 yields
     * CalenderWidgetTypeB with 2.
     */
    private static BaseAppWidgetView createView(int appWidgetId, int layoutId) {
        switch (layoutId) {
            case R.layout.widget_time2:
                return new TimeWidget(appWidgetId, 1);
            case R.layout.widget_time4:
                return new TimeWidget(appWidgetId, 2);
            case R.layout.widget_time6:
                return new TimeWidget(appWidgetId, 3);
            case R.layout.widget_time8:
                return new TimeWidget(appWidgetId, 4);
            case R.layout.widget_time10:
                return new TimeWidget(appWidgetId, 0);
            case R.layout.widget_countdown1:
                return new CountdownTextWidget(appWidgetId);
            case R.layout.widget_countdown2:
                return new CountdownDateWidget(appWidgetId);
            case R.layout.widget_countdown3:
                return new CountdownLunarWidget(appWidgetId);
            case R.layout.widget_countdown4:
                return new CountdownLoverWidget(appWidgetId);
            case R.layout.widget_countdown5:
                return new Countdown5Widget(appWidgetId);
            case R.layout.widget_countdown6:
                return new Countdown6Widget(appWidgetId);
            case R.layout.widget_countdown7:
                return new Countdown7Widget(appWidgetId);
            case R.layout.widget_countdown8:
                return new Countdown8Widget(appWidgetId);
            case R.layout.widget_countdown9:
                return new Countdown9Widget(appWidgetId);
            case R.layout.widget_calender2:
                return new CalenderWidgetTypeA(appWidgetId, 1);
            case R.layout.widget_calender4:
                return new CalenderWidgetTypeA(appWidgetId, 2);
            case R.layout.widget_calender6:
                return new CalenderWidgetTypeA(appWidgetId, 3);
            case R.layout.widget_calender8:
                return new CalenderWidgetTypeA(appWidgetId, 4);
            case R.layout.widget_calender10:
                return new CalenderWidgetTypeA(appWidgetId, 0);
            case R.layout.widget_calender1:
                return new CalenderWidgetTypeB(appWidgetId, 0);
            case R.layout.widget_calender3:
                return new CalenderWidgetTypeB(appWidgetId, 1);
            case R.layout.widget_calender5:
                return new CalenderWidgetTypeB(appWidgetId, 2);
            case R.layout.widget_calender7:
                return new CalenderWidgetTypeB(appWidgetId, 3);
            case R.layout.widget_calender9:
                return new CalenderWidgetTypeB(appWidgetId, 4);
            // Any layout not listed gets a plain BaseAppWidgetView built from the widget id and
            // the layout id.
            default:
                return new BaseAppWidgetView(appWidgetId, layoutId);
        }
    }
}
