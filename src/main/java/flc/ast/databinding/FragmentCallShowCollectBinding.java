/*
 * Gives callers direct references to five views of the collection layout, held as final fields, so
 * no lookups by id are needed. A binding subclass finds the views in the inflated tree and hands
 * them to the constructor. The constructor stores each view exactly once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Call-show tab of My collection: the grid, the empty view and the bar of edit mode.
 */
public abstract class FragmentCallShowCollectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelCollectIcon;
  @NonNull
  public final StkRecycleView collectList;
  @NonNull
  public final FrameLayout downloadFrame;
  @NonNull
  public final LinearLayout emptyLayout;
  @NonNull
  public final LinearLayout managerLayout;

  /**
   * Views arrive in the order the subclass casts them from its slot array. All five fields are
   * final, so replacing a view in the tree later leaves the old reference here. The two
   * LinearLayout parameters share one type, so passing them swapped would not fail at run time.
   */
  public FragmentCallShowCollectBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView cancelCollectIcon
      , StkRecycleView collectList
      , FrameLayout downloadFrame
      , LinearLayout emptyLayout
      , LinearLayout managerLayout
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelCollectIcon = cancelCollectIcon;
    this.collectList = collectList;
    this.downloadFrame = downloadFrame;
    this.emptyLayout = emptyLayout;
    this.managerLayout = managerLayout;
  }
}
