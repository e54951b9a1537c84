/*
 * Wires the time widget style 6 layout to its binding base: the views with ids are looked up once
 * into a slot array, cast and handed to the base, and the binding is marked dirty right away. No
 * variable or observable feeds it, so a rebind only clears the dirty flag and writes nothing to
 * the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ggxx.time.zuji.R;

/**
 * Binding with no variables and no observed fields. The single dirty flag only records that a
 * rebind is due.
 */
public class WidgetTime6BindingImpl extends WidgetTime6Binding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, the views with ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTime6Bg, 1);
        sViewsWithIds.put(R.id.tvTime6TimeH, 2);
        sViewsWithIds.put(R.id.tvTime6TimeM, 3);
        sViewsWithIds.put(R.id.tvTime6Dot, 4);
        sViewsWithIds.put(R.id.tvTime6Week, 5);
    }

    // Stale state flags for tracking dirty bindings.
    public long mDirtyFlags = -1L;

    public WidgetTime6BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count: the root plus the five ids listed above, so slots 0 to 5 exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private WidgetTime6BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: slot 1 goes first, then
        // slots 4, 2 and 3, the root in slot 0, and slot 5. Each cast throws ClassCastException if
        // the layout's view in that slot is of another type.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[5]
            );
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
