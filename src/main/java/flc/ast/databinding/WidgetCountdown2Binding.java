/*
 * Keeps the countdown style 2 layout's root and four views as final public fields, assigned once
 * in the constructor; WidgetCountdown2BindingImpl supplies them from its mapped view array.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the countdown widget style 2 binding: the views its users read, each set once here.
 */
public abstract class WidgetCountdown2Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView tvCountdown2Date;
    @NonNull
    public final ImageView tvCountdown2Day;
    @NonNull
    public final TextView tvCountdown2Text;
    @NonNull
    public final ImageView tvCountdown2Week;

    /**
     * The Impl passes slots 1 to 4 in order as ImageView, ImageView, TextView, ImageView; swapping
     * two ImageView parameters would still compile but wire the wrong view to each field.
     */
    public WidgetCountdown2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , ImageView tvCountdown2Date
        , ImageView tvCountdown2Day
        , TextView tvCountdown2Text
        , ImageView tvCountdown2Week
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvCountdown2Date = tvCountdown2Date;
        this.tvCountdown2Day = tvCountdown2Day;
        this.tvCountdown2Text = tvCountdown2Text;
        this.tvCountdown2Week = tvCountdown2Week;
    }
}
