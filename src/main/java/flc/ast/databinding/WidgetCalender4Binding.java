/*
 * Keeps two image views and the root layout of a calendar widget layout as final fields, assigned
 * once in the constructor after ViewDataBinding receives the component, root and local field
 * count.
 */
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
    public final ImageView ivCalender4Date;
    @NonNull
    public final ImageView ivCalender4Day;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The implementation passes binding slots 1 and 2 for the image views and slot 0 for the root
     * layout, in this order.
     */
    public WidgetCalender4Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCalender4Date
        , ImageView ivCalender4Day
        , LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCalender4Date = ivCalender4Date;
        this.ivCalender4Day = ivCalender4Day;
        this.rootLayout = rootLayout;
    }
}
