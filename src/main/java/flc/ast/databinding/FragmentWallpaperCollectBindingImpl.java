/*
 * Connects FragmentWallpaperCollectBinding to a layout that has no expressions. Six view ids are
 * mapped to slots 1 to 6 and cast into the superclass fields, and the root LinearLayout at slot 0
 * only has its tag cleared. After that, the class keeps one dirty bit: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ggxx.time.zuji.R;

public class FragmentWallpaperCollectBindingImpl extends FragmentWallpaperCollectBinding {

  /**
   * Slot numbers here are the indexes the private constructor casts from; for example,
   * R.id.flDownload at slot 6 becomes downloadFrame.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvList, 1);
    sViewsWithIds.put(R.id.llNotData, 2);
    sViewsWithIds.put(R.id.ivBackHome, 3);
    sViewsWithIds.put(R.id.llManager, 4);
    sViewsWithIds.put(R.id.ivCancelCollect, 5);
    sViewsWithIds.put(R.id.flDownload, 6);
  }

  // Stale state flags for tracking dirty bindings.
  public long mDirtyFlags = -1L;

  public FragmentWallpaperCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at 0 and the six mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private FragmentWallpaperCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the superclass parameters: slot 6 is flDownload, 5 is ivCancelCollect and 3
    // is ivBackHome. Then come 4 for llManager, 2 for llNotData and 1 for rvList.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (stark.common.basic.view.container.StkRecycleView) bindings[1]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Tags the root view with this binding, then sets the full-refresh bit so that one rebind is
    // scheduled.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Uses one bit because the layout has no observed fields, so a rebind only clears it again.
   */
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

  /**
   * No variables are declared, so the value is ignored and true is returned for any id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  /**
   * Clears the bit; there is nothing else to evaluate.
   */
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
