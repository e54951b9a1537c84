/*
 * Binds calendar widget style 6 to its root layout and to four image views for date, day, month
 * and week. The mapper reaches the public constructor by reflection from the root's layout tag,
 * and mapBindings fills five slots for the private constructor. With no variables or observed
 * fields, rebinding only sets and clears mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ggxx.time.zuji.R;

public class WidgetCalender6BindingImpl extends WidgetCalender6Binding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, the views with ids take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCalender6Date, 1);
        sViewsWithIds.put(R.id.ivCalender6Day, 2);
        sViewsWithIds.put(R.id.ivCalender6Month, 3);
        sViewsWithIds.put(R.id.ivCalender6Week, 4);
    }

    // Stale state flags for tracking dirty bindings.
    public long mDirtyFlags = -1L;

    public WidgetCalender6BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in 0, then ivCalender6Date to ivCalender6Week in 1 to 4, in the
        // order put above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private WidgetCalender6BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is the last argument, after the four image views. The casts must
        // match these positions or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[0]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag 0 marks the binding dirty until executeBindings zeroes it.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
