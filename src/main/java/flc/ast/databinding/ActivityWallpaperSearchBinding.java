/*
 * Keeps final references to the search screen's title bar binding and its result recycler view,
 * each set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Wallpaper search result: the included title bar and the result grid.
 */
public abstract class ActivityWallpaperSearchBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a view, and the subclass forwards its lifecycle calls to it.
   */
  @NonNull
  public final ItemTopStyleBinding layoutTitle;
  @NonNull
  public final StkRecycleView rvWallpaper;

  public ActivityWallpaperSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ItemTopStyleBinding layoutTitle
      , StkRecycleView rvWallpaper
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.rvWallpaper = rvWallpaper;
  }
}
