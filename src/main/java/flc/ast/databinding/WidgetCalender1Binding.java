/*
 * Keeps the root layout and two text views of a calendar widget layout as final fields, assigned
 * once in the constructor after ViewDataBinding is set up with the other arguments.
 */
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
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvCalender1Date;
    @NonNull
    public final TextView tvCalender1Week;

    /**
     * The argument order must match the implementation's casts, which pass binding slot 0 as the
     * root layout and slots 1 and 2 as the text views.
     */
    public WidgetCalender1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , TextView tvCalender1Date
        , TextView tvCalender1Week
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvCalender1Date = tvCalender1Date;
        this.tvCalender1Week = tvCalender1Week;
    }
}
