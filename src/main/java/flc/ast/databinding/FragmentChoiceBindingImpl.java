/*
 * Builds the choice fragment's binding over a ScrollView root. The id table numbers the seven
 * photos 1 to 7, mapBindings fills an array in that order, and the private constructor casts each
 * slot to ImageView for the parent. A single dirty flag marks a pending rebind. Because no value
 * is bound, that pass only clears the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ggxx.time.zuji.R;

public class FragmentChoiceBindingImpl extends FragmentChoiceBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the photo numbers, so ivPhoto3 lands in slot 3 and from there in
        // field ivPhoto3.
        sViewsWithIds.put(R.id.ivPhoto1, 1);
        sViewsWithIds.put(R.id.ivPhoto2, 2);
        sViewsWithIds.put(R.id.ivPhoto3, 3);
        sViewsWithIds.put(R.id.ivPhoto4, 4);
        sViewsWithIds.put(R.id.ivPhoto5, 5);
        sViewsWithIds.put(R.id.ivPhoto6, 6);
        sViewsWithIds.put(R.id.ivPhoto7, 7);
    }

    public long mDirtyFlags = -1;

    public FragmentChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 8 slots: the root at 0 and the seven photos at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
        );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root view once the root's tag is cleared, so the binding can
        // be found from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings stays true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1L is the only flag, and setting it replaces the initial -1.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing reaches the views in this pass. Clearing the flags is its only effect, after
        // which hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
