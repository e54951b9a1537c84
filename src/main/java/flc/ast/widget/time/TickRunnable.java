package flc.ast.widget.time;

import android.content.Context;

/**
 * The one-second tick of a time widget: update renders it again and posts this once more.
 */
public class TickRunnable implements Runnable {

    private final TimeWidgetBase widget;
    private final Context context;

    public TickRunnable(TimeWidgetBase widget, Context context) {
        this.widget = widget;
        this.context = context;
    }

    @Override
    public void run() {
        widget.update(context);
    }
}
