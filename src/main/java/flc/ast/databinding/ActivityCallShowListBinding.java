/*
 * Declares the public view handles for a screen made of a header binding, a refresh container and
 * a list. Each handle is final and is set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityCallShowListBinding extends ViewDataBinding {
  @NonNull
  public final StkRecycleView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ItemTopStyleBinding topStyle;

  /**
   * Parameters come in the order topStyle, recyclerView, refreshLayout, and callers must pass
   * positional arguments in that order.
   */
  public ActivityCallShowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemTopStyleBinding topStyle, StkRecycleView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topStyle = topStyle;
  }
}
