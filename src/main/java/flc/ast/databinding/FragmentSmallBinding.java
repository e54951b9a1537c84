/*
 * Holds four views of a layout as public fields: a delete image, a manager layout, an empty-data
 * layout and a StkRecycleView list. The constructor sets each field once, after the superclass has
 * stored the binding component, root view and local field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentSmallBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView deleteImage;
  @NonNull
  public final LinearLayout managerLayout;
  @NonNull
  public final LinearLayout notDataLayout;
  @NonNull
  public final StkRecycleView shortListView;

  /**
   * Views arrive in the order FragmentSmallBindingImpl casts them from its slot array, so a change
   * to one side must be matched on the other.
   */
  public FragmentSmallBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView backHomeImage
      , ImageView deleteImage
      , LinearLayout managerLayout
      , LinearLayout notDataLayout
      , StkRecycleView shortListView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteImage = deleteImage;
    this.managerLayout = managerLayout;
    this.notDataLayout = notDataLayout;
    this.shortListView = shortListView;
  }

}
