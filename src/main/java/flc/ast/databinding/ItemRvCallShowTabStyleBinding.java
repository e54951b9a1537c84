/*
 * Holds the icon and name views of one call-show tab item as final fields, filled once by the
 * binding subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Call-show category tab: icon and name.
 */
public abstract class ItemRvCallShowTabStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tabIcon;
  @NonNull
  public final TextView tabName;

  /**
   * The icon comes before the name, matching slots 1 and 2 in the subclass.
   */
  public ItemRvCallShowTabStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView tabIcon
      , TextView tabName
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIcon = tabIcon;
    this.tabName = tabName;
  }
}
