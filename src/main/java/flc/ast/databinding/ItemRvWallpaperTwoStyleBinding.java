/*
 * Holds the single image view of a list item layout as a final field, set once in the constructor
 * after ViewDataBinding receives the component, root and local field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Wallpaper category picture of the second row.
 */
public abstract class ItemRvWallpaperTwoStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView styleImage;

  public ItemRvWallpaperTwoStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView styleImage
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.styleImage = styleImage;
  }
}
