/*
 * Keeps the countdown style 4 layout's root and two TextViews as final public fields, assigned
 * once from views WidgetCountdown4BindingImpl maps.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the countdown widget style 4 binding: the views its users read, each set once here.
 */
public abstract class WidgetCountdown4Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvCountdown4Day;
    @NonNull
    public final TextView tvCountdown4Text;

    /**
     * Both views are TextViews, so swapping tvCountdown4Day and tvCountdown4Text compiles but
     * crosses slots 1 and 2 of the Impl's array.
     */
    public WidgetCountdown4Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , TextView tvCountdown4Day
        , TextView tvCountdown4Text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvCountdown4Day = tvCountdown4Day;
        this.tvCountdown4Text = tvCountdown4Text;
    }
}
