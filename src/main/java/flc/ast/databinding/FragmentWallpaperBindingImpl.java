/*
 * Connects FragmentWallpaperBinding to a layout that has no expressions. Eight view ids are mapped
 * to slots 1 to 8 and cast into the superclass fields. The root at slot 0 is a StkNestedScrollView
 * that only has its tag cleared. After that, invalidateAll and executeBindings just set and clear
 * one dirty bit.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ggxx.time.zuji.R;

public class FragmentWallpaperBindingImpl extends FragmentWallpaperBinding {

  /**
   * The slot numbers follow the views' order in the layout, not the field order. For example,
   * rvList is at slot 7 but is the fifth constructor argument.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etContent, 1);
    sViewsWithIds.put(R.id.ivSearch, 2);
    sViewsWithIds.put(R.id.rl_container1, 3);
    sViewsWithIds.put(R.id.rvOne, 4);
    sViewsWithIds.put(R.id.rvTwo, 5);
    sViewsWithIds.put(R.id.rvTab, 6);
    sViewsWithIds.put(R.id.rvList, 7);
    sViewsWithIds.put(R.id.rl_container5, 8);
  }

  // Stale state flags for tracking dirty bindings.
  public long mDirtyFlags = -1L;

  public FragmentWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root at 0 and the eight mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private FragmentWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example of the mapping: slot 4 (rvOne) goes to oneRecycler, 5 (rvTwo) to twoRecycler, 6
    // (rvTab) to tabRecycler and 7 (rvList) to listRecycler. Slot 8 (rl_container5) goes to
    // container5Layout.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
        , (stark.common.basic.view.container.StkRelativeLayout) bindings[8]
        , (stark.common.basic.view.container.StkRecycleView) bindings[7]
        , (stark.common.basic.view.container.StkRecycleView) bindings[4]
        , (stark.common.basic.view.container.StkRecycleView) bindings[6]
        , (stark.common.basic.view.container.StkRecycleView) bindings[5]
        );
    ((stark.common.basic.view.container.StkNestedScrollView) bindings[0]).setTag(null);
    // Tags the root view with this binding, then marks it dirty so that one rebind is scheduled.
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
