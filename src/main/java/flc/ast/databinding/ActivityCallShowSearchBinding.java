/*
 * Exposes the two handles of a screen made of a header binding and a list, both fixed at
 * construction.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityCallShowSearchBinding extends ViewDataBinding {
  @NonNull
  public final StkRecycleView recyclerView;

  @NonNull
  public final ItemTopStyleBinding topStyle;

  /**
   * The header binding comes before the list view in the argument order.
   */
  public ActivityCallShowSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemTopStyleBinding topStyle, StkRecycleView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.topStyle = topStyle;
  }
}
