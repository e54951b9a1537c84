/*
 * Holds the ten views of a time layout as final fields assigned once: a background, the root
 * frame, three digit images, two colon images and three unit labels. The constructor takes them in
 * alphabetical field order, which differs from the slot order in which the implementation looks
 * them up.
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
 * Base of the time widget style 2 binding: the views its users read, each set once here.
 */
public abstract class WidgetTime2Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bg;
    @NonNull
    public final ImageView colon1;
    @NonNull
    public final ImageView colon2;
    /**
     * The implementation fills digit1 to digit3 from the ids tvTime2TimeH, tvTime2TimeM and
     * tvTime2TimeS, which sit in slots 2 to 4.
     */
    @NonNull
    public final ImageView digit1;
    @NonNull
    public final ImageView digit2;
    @NonNull
    public final ImageView digit3;
    @NonNull
    public final RelativeLayout frame;
    @NonNull
    public final TextView hourUnit;
    @NonNull
    public final TextView minuteUnit;
    @NonNull
    public final TextView secondUnit;

    /**
     * Five ImageView parameters sit side by side, so swapping two of them still compiles; a caller
     * must match this order exactly.
     */
    public WidgetTime2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bg
        , ImageView colon1
        , ImageView colon2
        , ImageView digit1
        , ImageView digit2
        , ImageView digit3
        , RelativeLayout frame
        , TextView hourUnit
        , TextView minuteUnit
        , TextView secondUnit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.colon1 = colon1;
        this.colon2 = colon2;
        this.digit1 = digit1;
        this.digit2 = digit2;
        this.digit3 = digit3;
        this.frame = frame;
        this.hourUnit = hourUnit;
        this.minuteUnit = minuteUnit;
        this.secondUnit = secondUnit;
    }
}
