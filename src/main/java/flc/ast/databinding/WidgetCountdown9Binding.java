/*
 * Keeps the root layout, an image and a text view of one countdown layout as final fields, each
 * assigned once in the constructor. Nothing is bound, so callers set the views' content
 * themselves.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the countdown widget style 9 binding: the views its users read, each set once here.
 */
public abstract class WidgetCountdown9Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView tvCountdown9Day;
    @NonNull
    public final TextView tvCountdown9Text;

    /**
     * The view parameters must come in the implementation's order: the root from slot 0 first,
     * then the views from slots 1 and 2.
     */
    public WidgetCountdown9Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , ImageView tvCountdown9Day
        , TextView tvCountdown9Text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvCountdown9Day = tvCountdown9Day;
        this.tvCountdown9Text = tvCountdown9Text;
    }
}
