/*
 * Holds a wallpaper list item's two image views as final fields that the binding subclass sets
 * once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Wallpaper grid cell: thumbnail and the selection mark of edit mode.
 */
public abstract class ItemRvWallpaperListStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView selectedImage;
  @NonNull
  public final ImageView thumbImage;

  /**
   * selectedImage comes first. The subclass passes slot 2 (ivSelector) here and slot 1 (ivThumb)
   * second, and since both are ImageView a swap would not fail.
   */
  public ItemRvWallpaperListStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView selectedImage
      , ImageView thumbImage
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedImage = selectedImage;
    this.thumbImage = thumbImage;
  }
}
