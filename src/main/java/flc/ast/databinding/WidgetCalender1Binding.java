package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the calendar widget style 1 binding: the views its users read, each set once here.
 */
public abstract class WidgetCalender1Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout a;
    @NonNull
    public final TextView b;
    @NonNull
    public final TextView c;

    public WidgetCalender1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout a
        , TextView b
        , TextView c
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
