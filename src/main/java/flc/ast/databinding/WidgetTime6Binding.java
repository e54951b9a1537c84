/*
 * Holds six views of a time layout as final fields set once: a background, a frame, a colon image,
 * two digit images and a week text. Nothing is bound, so callers change the views directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the time widget style 6 binding: the views its users read, each set once here.
 */
public abstract class WidgetTime6Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bg;
    @NonNull
    public final ImageView colon;
    @NonNull
    public final ImageView digit1;
    @NonNull
    public final ImageView digit2;
    @NonNull
    public final RelativeLayout frame;
    @NonNull
    public final TextView week;

    /**
     * The colon and the two digits are three ImageView parameters in a row, so swapping any two of
     * them still compiles; callers must keep this order.
     */
    public WidgetTime6Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bg
        , ImageView colon
        , ImageView digit1
        , ImageView digit2
        , RelativeLayout frame
        , TextView week
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.colon = colon;
        this.digit1 = digit1;
        this.digit2 = digit2;
        this.frame = frame;
        this.week = week;
    }
}
