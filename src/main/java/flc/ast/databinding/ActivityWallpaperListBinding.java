/*
 * Keeps final references to the list screen's title bar binding, its refresh container and its
 * recycler view, each assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Wallpaper list of one category: the included title bar and the paged, refreshable grid.
 */
public abstract class ActivityWallpaperListBinding extends ViewDataBinding {
  /**
   * This is a binding of its own rather than a view. The subclass must therefore forward
   * invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final ItemTopStyleBinding layoutTitle;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final StkRecycleView rvWallpaper;

  public ActivityWallpaperListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ItemTopStyleBinding layoutTitle
      , SmartRefreshLayout refreshLayout
      , StkRecycleView rvWallpaper
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.refreshLayout = refreshLayout;
    this.rvWallpaper = rvWallpaper;
  }
}
