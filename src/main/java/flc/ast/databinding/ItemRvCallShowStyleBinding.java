/*
 * Holds four views of a list item as public fields: a style icon, a rounded image, a selection
 * image and a name text. The constructor assigns each field once after the superclass has stored
 * the binding component, root and field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvCallShowStyleBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView styleIcon;
  @NonNull
  public final RoundImageView showImage;
  @NonNull
  public final ImageView selectedImage;
  @NonNull
  public final TextView nameText;

  /**
   * The field types must match the views supplied at these positions; showImage is a
   * RoundImageView, not a plain ImageView.
   */
  public ItemRvCallShowStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView styleIcon
      , RoundImageView showImage
      , ImageView selectedImage
      , TextView nameText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.styleIcon = styleIcon;
    this.showImage = showImage;
    this.selectedImage = selectedImage;
    this.nameText = nameText;
  }

}
