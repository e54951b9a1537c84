/*
 * Holds final references to ten views of the wallpaper detail layout, set once by the constructor
 * so subclasses reach them without lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Wallpaper detail: the thumbnail, the control layer (back, download, preview, set, collect) and
 * the preview layer that replaces it.
 */
public abstract class ActivityWallpaperDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivCollect;
  @NonNull
  public final ImageView ivDownload;
  @NonNull
  public final ImageView ivPreview;
  @NonNull
  public final ImageView ivSetting;
  @NonNull
  public final ImageView ivThumb;
  /**
   * This frame is separate from layoutPreview, and each is filled from its own slot in the
   * implementation's id table.
   */
  @NonNull
  public final FrameLayout flPreview;
  @NonNull
  public final FrameLayout layoutPreview;
  @NonNull
  public final LinearLayout llCollect;
  @NonNull
  public final TextView tvCollect;

  /**
   * Parameters arrive in the same order as the fields. The first three go to ViewDataBinding,
   * which keeps the root view and the count of observed fields. All ten references are assigned
   * before the constructor returns, so a subclass sees every one set once its own constructor body
   * runs.
   */
  public ActivityWallpaperDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivBack
      , ImageView ivCollect
      , ImageView ivDownload
      , ImageView ivPreview
      , ImageView ivSetting
      , ImageView ivThumb
      , FrameLayout flPreview
      , FrameLayout layoutPreview
      , LinearLayout llCollect
      , TextView tvCollect
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivDownload = ivDownload;
    this.ivPreview = ivPreview;
    this.ivSetting = ivSetting;
    this.ivThumb = ivThumb;
    this.flPreview = flPreview;
    this.layoutPreview = layoutPreview;
    this.llCollect = llCollect;
    this.tvCollect = tvCollect;
  }
}
