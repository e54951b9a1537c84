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
    public final LinearLayout a;
    @NonNull
    public final ImageView b;
    @NonNull
    public final TextView c;

    public WidgetCountdown7Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout a
        , ImageView b
        , TextView c
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
