/*
 * Creates the countdown fragment's binding over a StkLinearLayout root. The id table gives
 * llIncludeCountdown1 to llIncludeCountdown8 slots 1 to 8, mapBindings fills a 9-element array,
 * and the private constructor casts each slot for the parent's fields. A dirty-flag word, guarded
 * by the instance lock, tracks whether a pass is due. The pass itself writes no view values.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ggxx.time.zuji.R;

public class FragmentCountDownBindingImpl extends FragmentCountDownBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // For i from 1 to 8, slot i holds llIncludeCountdown i. The private constructor reads
        // slots by these exact numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llIncludeCountdown1, 1);
        sViewsWithIds.put(R.id.llIncludeCountdown2, 2);
        sViewsWithIds.put(R.id.llIncludeCountdown3, 3);
        sViewsWithIds.put(R.id.llIncludeCountdown4, 4);
        sViewsWithIds.put(R.id.llIncludeCountdown5, 5);
        sViewsWithIds.put(R.id.llIncludeCountdown6, 6);
        sViewsWithIds.put(R.id.llIncludeCountdown7, 7);
        sViewsWithIds.put(R.id.llIncludeCountdown8, 8);
    }

    /**
     * Starts at -1, with every bit set, but the constructor's invalidateAll sets it to 0x1 before
     * anything reads it. Any nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = -1;

    public FragmentCountDownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 9 slots: the root plus the eight containers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentCountDownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkLinearLayout) bindings[1]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[2]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[3]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[4]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[5]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[6]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[7]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[8]
        );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view after the root's tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes take the instance lock, so an invalidation and the clearing in executeBindings
        // cannot interleave on this word.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, because this class has no variable field.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so nothing is observed and no change can mark the
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Zeroing the flags is the whole pass, because no view receives a bound value.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
