/*
 * Holds the four views of one countdown layout as final public fields, each filled once by the
 * constructor from views its subclass looks up. No variables or observed fields are declared, so
 * callers read or change these views directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the countdown widget style 8 binding: the views its users read, each set once here.
 */
public abstract class WidgetCountdown8Binding extends ViewDataBinding {
    /**
     * The shown implementation passes the layout's root view here, which is slot 0 of its lookup.
     */
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * An ImageView, filled by the implementation from the view with id tvCountdown8Day in slot 1.
     */
    @NonNull
    public final ImageView tvCountdown8Day;
    @NonNull
    public final TextView tvCountdown8Text;
    @NonNull
    public final ImageView tvCountdown8Unit;

    public WidgetCountdown8Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , ImageView tvCountdown8Day
        , TextView tvCountdown8Text
        , ImageView tvCountdown8Unit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvCountdown8Day = tvCountdown8Day;
        this.tvCountdown8Text = tvCountdown8Text;
        this.tvCountdown8Unit = tvCountdown8Unit;
    }
}
