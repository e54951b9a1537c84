/*
 * Holds a tab item's indicator and name views as final fields that the binding subclass fills
 * once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Home tab: name and the indicator under the selected one.
 */
public abstract class ItemRvTabStyleBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View indicator;
  @NonNull
  public final TextView tabName;

  public ItemRvTabStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View indicator
      , TextView tabName
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.tabName = tabName;
  }
}
