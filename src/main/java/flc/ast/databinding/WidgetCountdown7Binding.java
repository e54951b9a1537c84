/*
 * Keeps the countdown style 7 layout's root, an ImageView and a TextView as final public fields,
 * each assigned once by the constructor from arguments a subclass supplies.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the countdown widget style 7 binding: the views its users read, each set once here.
 */
public abstract class WidgetCountdown7Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView tvCountdown7Day;
    @NonNull
    public final TextView tvCountdown7Text;

    public WidgetCountdown7Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , ImageView tvCountdown7Day
        , TextView tvCountdown7Text
    ) {
        // Java requires the superclass call first; the fields are final, so these three
        // assignments are their only ones.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvCountdown7Day = tvCountdown7Day;
        this.tvCountdown7Text = tvCountdown7Text;
    }
}
