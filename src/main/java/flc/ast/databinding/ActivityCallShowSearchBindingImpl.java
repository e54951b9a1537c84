/*
 * Connects a search screen's root LinearLayout to its included header and its list. The header's
 * binding is the only observed field (localFieldId 0). Header changes set bit 0x1 and a full
 * invalidation sets 0x2. Every invalidation, pending check, lifecycle and execute call is
 * forwarded to the header too. With no variables, executing only clears the bits and lets the
 * header run its own work.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ggxx.time.zuji.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityCallShowSearchBindingImpl extends ActivityCallShowSearchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 is the root, 1 the header binding built from R.layout.item_top_style
        // directly under slot 0, and 2 the view with id rvList.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"item_top_style"},
            new int[] {1},
            new int[] {R.layout.item_top_style});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvList, 2);
    }

    /**
     * Nonzero means a rebind is pending. The constructor replaces the initial -1 with 0x2.
     */
    public long mDirtyFlags = -1;

    public ActivityCallShowSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCallShowSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ItemTopStyleBinding) bindings[1]
            , (StkRecycleView) bindings[2]
            );
        // After this registration, the header's rebind requests go through this binding.
        setContainedBinding(this.topStyle);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the super call has set topStyle, because invalidateAll calls into it and it
        // must not be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        topStyle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the header has any.
        if (topStyle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopStyle((ItemTopStyleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopStyle(ItemTopStyleBinding TopStyle, int fieldId) {
        // Only fieldId 0, the library's whole-object id, marks the header bit and returns true to
        // request a rebind. Other ids return false and leave the flags as they were.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topStyle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(topStyle);
    }
    /* flag mapping
        flag 0 (0x1L): topStyle
        flag 1 (0x2L): null
    flag mapping end*/
}
