/*
 * Connects FragmentSmallBinding to a layout that has no expressions. A static table maps five view
 * ids to slots 1 to 5, and the constructor casts those slots into the superclass fields. The
 * remaining methods only manage one dirty bit: invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ggxx.time.zuji.R;

public class FragmentSmallBindingImpl extends FragmentSmallBinding {

  /**
   * Slot numbers here must agree with the casts in the private constructor; for example,
   * R.id.ivDelete at slot 5 becomes deleteImage.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvWidgetShortList, 1);
    sViewsWithIds.put(R.id.llNotData, 2);
    sViewsWithIds.put(R.id.ivBackHome, 3);
    sViewsWithIds.put(R.id.llManager, 4);
    sViewsWithIds.put(R.id.ivDelete, 5);
  }

  // Stale state flags for tracking dirty bindings.
  public long mDirtyFlags = -1L;

  public FragmentSmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 for the root LinearLayout and 1 to 5 for the id-mapped views. No include table
    // is passed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private FragmentSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means nothing observable is bound, which is why onFieldChange returns
    // false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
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
    // No variables are declared, so the value is ignored and true is returned for any id.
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
