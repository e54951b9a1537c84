/*
 * Keeps two image views, two text views and the root layout of a calendar widget layout as final
 * fields, each set once in the constructor after ViewDataBinding receives the component, root and
 * local field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the calendar widget style 7 binding: the views its users read, each set once here.
 */
public abstract class WidgetCalender7Binding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCalender7Date;
    @NonNull
    public final ImageView ivCalender7Day;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvCalender7Month;
    @NonNull
    public final TextView tvCalender7Week;

    /**
     * Each field is assigned after the super call, so all five views are in place once
     * construction returns; since they are final, none can be replaced afterward.
     */
    public WidgetCalender7Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCalender7Date
        , ImageView ivCalender7Day
        , LinearLayout rootLayout
        , TextView tvCalender7Month
        , TextView tvCalender7Week
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCalender7Date = ivCalender7Date;
        this.ivCalender7Day = ivCalender7Day;
        this.rootLayout = rootLayout;
        this.tvCalender7Month = tvCalender7Month;
        this.tvCalender7Week = tvCalender7Week;
    }
}
