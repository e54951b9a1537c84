/*
 * Keeps the countdown style 1 layout's root and two views as final public fields, set once by the
 * constructor from views a subclass supplies.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the countdown widget style 1 binding: the views its users read, each set once here.
 */
public abstract class WidgetCountdown1Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView tvCountdown1Day;
    @NonNull
    public final TextView tvCountdown1Text;

    /**
     * WidgetCountdown1BindingImpl passes the root, then bindings[1] cast to ImageView and
     * bindings[2] cast to TextView, so this parameter order must follow that slot order.
     */
    public WidgetCountdown1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , ImageView tvCountdown1Day
        , TextView tvCountdown1Text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvCountdown1Day = tvCountdown1Day;
        this.tvCountdown1Text = tvCountdown1Text;
    }
}
