/*
 * Keeps the countdown style 3 layout's root and three views as final public fields, assigned once
 * in the constructor from views WidgetCountdown3BindingImpl maps.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the countdown widget style 3 binding: the views its users read, each set once here.
 */
public abstract class WidgetCountdown3Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvCountdown3Date;
    @NonNull
    public final ImageView tvCountdown3Day;
    @NonNull
    public final TextView tvCountdown3Text;

    public WidgetCountdown3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , TextView tvCountdown3Date
        , ImageView tvCountdown3Day
        , TextView tvCountdown3Text
    ) {
        // This call must run first; the Impl passes 0 here since it observes no fields, then the
        // three views follow in slot order TextView, ImageView, TextView.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvCountdown3Date = tvCountdown3Date;
        this.tvCountdown3Day = tvCountdown3Day;
        this.tvCountdown3Text = tvCountdown3Text;
    }
}
