/*
 * Keeps four image views and the root layout of a calendar widget layout as final fields, each
 * assigned once in the constructor after ViewDataBinding is given the remaining arguments.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the calendar widget style 6 binding: the views its users read, each set once here.
 */
public abstract class WidgetCalender6Binding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCalender6Date;
    @NonNull
    public final ImageView ivCalender6Day;
    @NonNull
    public final ImageView ivCalender6Month;
    @NonNull
    public final ImageView ivCalender6Week;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The implementation takes the image views from binding slots 1 to 4 and the root layout,
     * listed last, from slot 0; any change to this order must be matched by those casts.
     */
    public WidgetCalender6Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCalender6Date
        , ImageView ivCalender6Day
        , ImageView ivCalender6Month
        , ImageView ivCalender6Week
        , LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCalender6Date = ivCalender6Date;
        this.ivCalender6Day = ivCalender6Day;
        this.ivCalender6Month = ivCalender6Month;
        this.ivCalender6Week = ivCalender6Week;
        this.rootLayout = rootLayout;
    }
}
