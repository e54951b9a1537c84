/*
 * Binds the wallpaper list layout, which includes the title bar layout as a nested binding.
 * mapBindings reads both the include table and the id table to fill a four-slot array: the root at
 * 0, the title bar binding at 1, and the refresh layout and recycler at 2 and 3. The title bar is
 * watched as local field 0, and invalidate, pending check, lifecycle owner and execute calls are
 * all passed on to it. In mDirtyFlags, bit 0x1L marks a title bar change and 0x2L a full rebind.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ggxx.time.zuji.R;

public class ActivityWallpaperListBindingImpl extends ActivityWallpaperListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Describes one include inside the root, at index 0. The view tagged item_top_style
        // becomes slot 1, inflated from R.layout.item_top_style, and the 4 is the total slot
        // count.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"item_top_style"}
            , new int[] {1}
            , new int[] {R.layout.item_top_style});
        sViewsWithIds = new SparseIntArray();
        // The parent fields take these by slot: refreshLayout is the view with id smartRefresh and
        // rvWallpaper is the view with id rvList.
        sViewsWithIds.put(R.id.smartRefresh, 2);
        sViewsWithIds.put(R.id.rvList, 3);
    }

    public long mDirtyFlags = -1;

    public ActivityWallpaperListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityWallpaperListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (flc.ast.databinding.ItemTopStyleBinding) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (stark.common.basic.view.container.StkRecycleView) bindings[3]
        );
        // Registers the title bar as a binding contained in this one. The 1 passed to super above
        // reserves local field 0 for it.
        setContainedBinding(this.layoutTitle);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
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
        switch (localFieldId) {
            case 0:
                return onChangeLayoutTitle((ItemTopStyleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutTitle(ItemTopStyleBinding LayoutTitle, int fieldId) {
        // Only fieldId 0, meaning the whole child changed, sets bit 0x1L and reports the change as
        // handled. Any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(layoutTitle);
    }
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
