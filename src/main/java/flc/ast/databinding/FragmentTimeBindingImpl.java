/*
 * Connects FragmentTimeBinding to a layout that has no expressions. Eight view ids are mapped to
 * slots 1 to 8 and cast into the numbered fields, and the root at slot 0 becomes rootLayout. After
 * construction, the only state is one dirty bit: invalidateAll sets it and executeBindings clears
 * it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ggxx.time.zuji.R;

public class FragmentTimeBindingImpl extends FragmentTimeBinding {

  /**
   * Each llIncludeTimeN is placed at slot N, and the constructor passes slot N as timeLayoutN; for
   * example, llIncludeTime5 becomes timeLayout5.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llIncludeTime1, 1);
    sViewsWithIds.put(R.id.llIncludeTime2, 2);
    sViewsWithIds.put(R.id.llIncludeTime3, 3);
    sViewsWithIds.put(R.id.llIncludeTime4, 4);
    sViewsWithIds.put(R.id.llIncludeTime5, 5);
    sViewsWithIds.put(R.id.llIncludeTime6, 6);
    sViewsWithIds.put(R.id.llIncludeTime7, 7);
    sViewsWithIds.put(R.id.llIncludeTime8, 8);
  }

  // Stale state flags for tracking dirty bindings.
  public long mDirtyFlags = -1L;

  public FragmentTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root at 0 plus the eight mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private FragmentTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0, since nothing is observed. Slot 0 is passed last because rootLayout is
    // the last superclass parameter.
    super(bindingComponent, root, 0
        , (stark.common.basic.view.container.StkLinearLayout) bindings[1]
        , (stark.common.basic.view.container.StkLinearLayout) bindings[2]
        , (stark.common.basic.view.container.StkLinearLayout) bindings[3]
        , (stark.common.basic.view.container.StkLinearLayout) bindings[4]
        , (stark.common.basic.view.container.StkLinearLayout) bindings[5]
        , (stark.common.basic.view.container.StkLinearLayout) bindings[6]
        , (stark.common.basic.view.container.StkLinearLayout) bindings[7]
        , (stark.common.basic.view.container.StkLinearLayout) bindings[8]
        , (stark.common.basic.view.container.StkLinearLayout) bindings[0]
        );
    // Only the root carries a tag to clear; the other views are found by id.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the single full-refresh bit and schedules a rebind. With no expressions, the rebind only
   * clears the bit again.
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
