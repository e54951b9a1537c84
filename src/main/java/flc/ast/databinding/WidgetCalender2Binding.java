package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the calendar widget style 2 binding: the views its users read, each set once here.
 */
public abstract class WidgetCalender2Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout a;
    @NonNull
    public final TextView b;

    public WidgetCalender2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout a
        , TextView b
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
    }
}
