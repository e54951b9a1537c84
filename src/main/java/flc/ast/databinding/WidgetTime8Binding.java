/*
 * Holds the four views of the time widget style 8 layout as final fields, set once by the
 * constructor from the views its subclass looks up.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the time widget style 8 binding: the views its users read, each set once here.
 */
public abstract class WidgetTime8Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bg;
    /**
     * The subclass passes the root view here, from slot 0.
     */
    @NonNull
    public final RelativeLayout frame;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView week;

    /**
     * Each view argument is stored unchanged, and the rest goes to ViewDataBinding.
     */
    public WidgetTime8Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bg
        , RelativeLayout frame
        , TextView time
        , TextView week
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.frame = frame;
        this.time = time;
        this.week = week;
    }
}
