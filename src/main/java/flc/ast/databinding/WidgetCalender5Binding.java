/*
 * Keeps two image views, two text views and the root layout of a calendar widget layout as final
 * fields, each set once in the constructor so callers can fill the views directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the calendar widget style 5 binding: the views its users read, each set once here.
 */
public abstract class WidgetCalender5Binding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCalender5Date;
    @NonNull
    public final ImageView ivCalender5Day;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvCalender5Month;
    @NonNull
    public final TextView tvCalender5Week;

    /**
     * The implementation fills these parameters from binding slots 1, 2, 0, 3 and 4 in this order,
     * so the root layout sits in the middle of the list while taking slot 0.
     */
    public WidgetCalender5Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCalender5Date
        , ImageView ivCalender5Day
        , LinearLayout rootLayout
        , TextView tvCalender5Month
        , TextView tvCalender5Week
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCalender5Date = ivCalender5Date;
        this.ivCalender5Day = ivCalender5Day;
        this.rootLayout = rootLayout;
        this.tvCalender5Month = tvCalender5Month;
        this.tvCalender5Week = tvCalender5Week;
    }
}
