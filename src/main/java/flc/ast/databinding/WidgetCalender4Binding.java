package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the calendar widget style 4 binding: the views its users read, each set once here.
 */
public abstract class WidgetCalender4Binding extends ViewDataBinding {
    @NonNull
    public final ImageView a;
    @NonNull
    public final ImageView b;
    @NonNull
    public final LinearLayout c;

    public WidgetCalender4Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView a
        , ImageView b
        , LinearLayout c
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
