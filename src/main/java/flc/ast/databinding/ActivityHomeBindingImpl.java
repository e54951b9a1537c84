/*
 * Maps the home layout's views into the six parent fields through a 7-slot array whose slot 0 is
 * the root LinearLayout, then invalidates once. With no variables and no observed fields, a
 * binding pass does nothing but clear the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ggxx.time.zuji.R;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Binding with no variables; the one dirty flag only records that a rebind is due.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the array slot that the constructor casts from; slot 0 is left for the
        // root.
        sViewsWithIds.put(R.id.rvWidgetTab, 1);
        sViewsWithIds.put(R.id.tvHomeWidget, 2);
        sViewsWithIds.put(R.id.tvHomeWallpaper, 3);
        sViewsWithIds.put(R.id.tvHomeCallShow, 4);
        sViewsWithIds.put(R.id.tvHomeMyWidget, 5);
        sViewsWithIds.put(R.id.tvHomeMyCollect, 6);
    }

    /**
     * -1 sets every bit, so the binding counts as pending until the first executeBindings clears
     * it.
     */
    public long mDirtyFlags = -1L;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so no field listeners are registered and onFieldChange has nothing to
        // report.
        super(bindingComponent, root, 0
            , (StkRecycleView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Narrows the flag to bit 0 and schedules the single empty binding pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables; every id is reported as set.
        return true;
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
}
