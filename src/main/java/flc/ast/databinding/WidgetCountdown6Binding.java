/*
 * Keeps the countdown style 6 layout's root and four views, two TextViews and two ImageViews, as
 * final public fields set once by the constructor from WidgetCountdown6BindingImpl's mapped array.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the countdown widget style 6 binding: the views its users read, each set once here.
 */
public abstract class WidgetCountdown6Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvCountdown6Date;
    @NonNull
    public final ImageView tvCountdown6Day;
    @NonNull
    public final TextView tvCountdown6Text;
    @NonNull
    public final ImageView tvCountdown6Unit;

    /**
     * Types alternate TextView, ImageView, TextView, ImageView to match the Impl's casts of slots
     * 1 to 4; swapping Date with Text, or Day with Unit, would compile yet wire the wrong view.
     */
    public WidgetCountdown6Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , TextView tvCountdown6Date
        , ImageView tvCountdown6Day
        , TextView tvCountdown6Text
        , ImageView tvCountdown6Unit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvCountdown6Date = tvCountdown6Date;
        this.tvCountdown6Day = tvCountdown6Day;
        this.tvCountdown6Text = tvCountdown6Text;
        this.tvCountdown6Unit = tvCountdown6Unit;
    }
}
