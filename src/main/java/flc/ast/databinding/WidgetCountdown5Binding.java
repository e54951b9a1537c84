/*
 * Keeps the countdown style 5 layout's root and four ImageViews as final public fields, assigned
 * once in the constructor; WidgetCountdown5BindingImpl fills them from slots 1 to 4 of its mapped
 * array.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the countdown widget style 5 binding: the views its users read, each set once here.
 */
public abstract class WidgetCountdown5Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView tvCountdown5Date;
    @NonNull
    public final ImageView tvCountdown5Day;
    @NonNull
    public final ImageView tvCountdown5Text;
    @NonNull
    public final ImageView tvCountdown5Unit;

    /**
     * All four views share one type, so the compiler cannot catch a reordered parameter list; keep
     * the order Date, Day, Text, Unit that matches the Impl's slots.
     */
    public WidgetCountdown5Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , ImageView tvCountdown5Date
        , ImageView tvCountdown5Day
        , ImageView tvCountdown5Text
        , ImageView tvCountdown5Unit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvCountdown5Date = tvCountdown5Date;
        this.tvCountdown5Day = tvCountdown5Day;
        this.tvCountdown5Text = tvCountdown5Text;
        this.tvCountdown5Unit = tvCountdown5Unit;
    }
}
