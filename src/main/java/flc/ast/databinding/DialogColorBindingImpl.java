/*
 * Binds the colour dialog layout to the parent's ten view fields. The id table gives each view a
 * slot from 1 to 10, and mapBindings fills an eleven-slot array from the inflated tree. The
 * private constructor casts each slot into the parent argument for the same view, then clears the
 * root's tag and schedules the first rebind. There are no variables or watched fields, so
 * mDirtyFlags alone records whether a rebind is due.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ggxx.time.zuji.R;

public class DialogColorBindingImpl extends DialogColorBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots run from ivColorCancel at 1 to tvConfirm at 10, with slot 0 left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivColorCancel, 1);
        sViewsWithIds.put(R.id.colorPreview, 2);
        sViewsWithIds.put(R.id.colorInput, 3);
        sViewsWithIds.put(R.id.redSeekBar, 4);
        sViewsWithIds.put(R.id.redValue, 5);
        sViewsWithIds.put(R.id.greenSeekBar, 6);
        sViewsWithIds.put(R.id.greenValue, 7);
        sViewsWithIds.put(R.id.blueSeekBar, 8);
        sViewsWithIds.put(R.id.blueValue, 9);
        sViewsWithIds.put(R.id.tvConfirm, 10);
    }

    public long mDirtyFlags = -1;

    public DialogColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private DialogColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent arguments are alphabetical, so slots are read out of order: blueSeekBar comes
        // first from slot 8, and redSeekBar comes near the end from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (stark.common.basic.view.CircleRelativeLayout) bindings[2]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
