/*
 * Keeps four image views and the root layout of a calendar widget layout as final fields, each
 * assigned once in the constructor after ViewDataBinding is given the component, root and local
 * field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the calendar widget style 3 binding: the views its users read, each set once here.
 */
public abstract class WidgetCalender3Binding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCalender3Date;
    @NonNull
    public final ImageView ivCalender3Day;
    @NonNull
    public final ImageView ivCalender3Month;
    @NonNull
    public final ImageView ivCalender3Week;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The root layout comes last here, though the implementation takes it from binding slot 0 and
     * the image views from slots 1 to 4; reordering these parameters means changing those casts to
     * match.
     */
    public WidgetCalender3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCalender3Date
        , ImageView ivCalender3Day
        , ImageView ivCalender3Month
        , ImageView ivCalender3Week
        , LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCalender3Date = ivCalender3Date;
        this.ivCalender3Day = ivCalender3Day;
        this.ivCalender3Month = ivCalender3Month;
        this.ivCalender3Week = ivCalender3Week;
        this.rootLayout = rootLayout;
    }
}
