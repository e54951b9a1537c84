/*
 * Binds the weather widget style 1 layout, whose only bound view is its FrameLayout root, and
 * tracks whether a rebind is due. mapBindings gets no id table, so slot 0, the root, is all it
 * fills. mDirtyFlags is the only state: invalidateAll sets its one bit and requests a rebind,
 * hasPendingBindings reports any nonzero value, and executeBindings clears it without touching a
 * view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class WidgetWeather1BindingImpl extends WidgetWeather1Binding {

    // Stale state flags for tracking dirty bindings.
    public long mDirtyFlags = -1L;

    public WidgetWeather1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private WidgetWeather1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself must be a FrameLayout or this cast throws; the 0 means no observed local
        // fields.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        setRootTag(root);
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
