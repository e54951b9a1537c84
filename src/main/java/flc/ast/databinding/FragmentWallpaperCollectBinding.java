/*
 * Holds six views of a layout as public fields: a download frame, two images, a manager layout, an
 * empty-data layout and a StkRecycleView list. The constructor assigns each field once after the
 * superclass call. FragmentWallpaperCollectBindingImpl fills them by argument position.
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
 * Binding that keeps six views as fields.
 */
public abstract class FragmentWallpaperCollectBinding extends ViewDataBinding {
  // views
  @NonNull
  public final FrameLayout downloadFrame;
  @NonNull
  public final ImageView cancelCollectImage;
  @NonNull
  public final ImageView backHomeImage;
  @NonNull
  public final LinearLayout managerLayout;
  @NonNull
  public final LinearLayout notDataLayout;
  @NonNull
  public final StkRecycleView listRecycler;

  /**
   * The argument order must match the casts in FragmentWallpaperCollectBindingImpl; the Java types
   * catch a swap between types, but not a swap between the two ImageView or the two LinearLayout
   * parameters.
   */
  public FragmentWallpaperCollectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout downloadFrame, ImageView cancelCollectImage,
      ImageView backHomeImage, LinearLayout managerLayout, LinearLayout notDataLayout,
      StkRecycleView listRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadFrame = downloadFrame;
    this.cancelCollectImage = cancelCollectImage;
    this.backHomeImage = backHomeImage;
    this.managerLayout = managerLayout;
    this.notDataLayout = notDataLayout;
    this.listRecycler = listRecycler;
  }

}
