/*
 * Holds eight views of a layout as public fields: a text input, a search image, two
 * StkRelativeLayout containers and four StkRecycleView lists. The constructor stores each field
 * once after the superclass call. FragmentWallpaperBindingImpl fills them by argument position
 * from its slot array.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentWallpaperBinding extends ViewDataBinding {
  // views
  @NonNull
  public final EditText contentEdit;
  @NonNull
  public final ImageView searchImage;
  @NonNull
  public final StkRelativeLayout container1Layout;
  @NonNull
  public final StkRelativeLayout container5Layout;
  @NonNull
  public final StkRecycleView listRecycler;
  @NonNull
  public final StkRecycleView oneRecycler;
  @NonNull
  public final StkRecycleView tabRecycler;
  @NonNull
  public final StkRecycleView twoRecycler;

  /**
   * The list parameters come in the order listRecycler, oneRecycler, tabRecycler, twoRecycler.
   * This order differs from their slot numbers, so the casts in FragmentWallpaperBindingImpl must
   * follow this parameter list, not the slot order.
   */
  public FragmentWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText contentEdit
      , ImageView searchImage
      , StkRelativeLayout container1Layout
      , StkRelativeLayout container5Layout
      , StkRecycleView listRecycler
      , StkRecycleView oneRecycler
      , StkRecycleView tabRecycler
      , StkRecycleView twoRecycler
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = contentEdit;
    this.searchImage = searchImage;
    this.container1Layout = container1Layout;
    this.container5Layout = container5Layout;
    this.listRecycler = listRecycler;
    this.oneRecycler = oneRecycler;
    this.tabRecycler = tabRecycler;
    this.twoRecycler = twoRecycler;
  }

}
