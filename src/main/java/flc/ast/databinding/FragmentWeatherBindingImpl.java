/*
 * Connects FragmentWeatherBinding to a layout that has no expressions. Eight view ids are mapped
 * to slots 1 to 8 and passed to the superclass together with the root at slot 0. After
 * construction, the only state is one dirty bit, which invalidateAll sets and executeBindings
 * clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ggxx.time.zuji.R;

public class FragmentWeatherBindingImpl extends FragmentWeatherBinding {

  /**
   * The slots interleave layouts with the image and texts: llIncludeWeather1 is at 1, the image at
   * 2, the two texts at 3 and 4, and llIncludeWeather2 to 5 are at 5 to 8.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llIncludeWeather1, 1);
    sViewsWithIds.put(R.id.ivIncludeWeather1, 2);
    sViewsWithIds.put(R.id.tvIncludeWeather1, 3);
    sViewsWithIds.put(R.id.tvIncludeWeather2, 4);
    sViewsWithIds.put(R.id.llIncludeWeather2, 5);
    sViewsWithIds.put(R.id.llIncludeWeather3, 6);
    sViewsWithIds.put(R.id.llIncludeWeather4, 7);
    sViewsWithIds.put(R.id.llIncludeWeather5, 8);
  }

  // Stale state flags for tracking dirty bindings.
  public long mDirtyFlags = -1L;

  public FragmentWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root at 0 and the eight mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private FragmentWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, slot 6 (llIncludeWeather3) is cast to StkRelativeLayout for weatherLayout3, and
    // slot 0 is passed as rootLayout.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (stark.common.basic.view.container.StkLinearLayout) bindings[1]
        , (stark.common.basic.view.container.StkLinearLayout) bindings[5]
        , (stark.common.basic.view.container.StkRelativeLayout) bindings[6]
        , (stark.common.basic.view.container.StkLinearLayout) bindings[7]
        , (stark.common.basic.view.container.StkLinearLayout) bindings[8]
        , (stark.common.basic.view.container.StkLinearLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the root's lookup tag before this binding is stored as its tag.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the single full-refresh bit and schedules a rebind.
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

  /**
   * Local field count is 0, so no observable ever reports here and the result is false.
   */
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
