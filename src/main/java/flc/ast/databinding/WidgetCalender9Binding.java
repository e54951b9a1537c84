package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the calendar widget style 9 binding: the views its users read, each set once here.
 */
public abstract class WidgetCalender9Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvNum;

    public WidgetCalender9Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , TextView tvNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvNum = tvNum;
    }
}
