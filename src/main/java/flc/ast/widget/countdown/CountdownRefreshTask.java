package flc.ast.widget.countdown;

import android.content.Context;

/**
 * The one-second refresh of a countdown widget: update renders it again and posts this once more.
 */
public class CountdownRefreshTask implements Runnable {

    private final CountdownWidgetView widget;
    private final Context context;

    public CountdownRefreshTask(CountdownWidgetView widget, Context context) {
        this.widget = widget;
        this.context = context;
    }

    @Override
    public void run() {
        widget.update(context);
    }
}
