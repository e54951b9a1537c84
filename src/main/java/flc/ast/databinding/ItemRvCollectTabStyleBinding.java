/*
 * Holds a tab item's container and name views as final fields that the binding subclass sets once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Tab of My collection and My widgets: the root carries the highlight background.
 */
public abstract class ItemRvCollectTabStyleBinding extends ViewDataBinding {
  /**
   * This container is the item's root view itself, because the subclass passes slot 0 for it.
   */
  @NonNull
  public final FrameLayout tabBackground;
  @NonNull
  public final TextView tabName;

  public ItemRvCollectTabStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout tabBackground
      , TextView tabName
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabBackground = tabBackground;
    this.tabName = tabName;
  }
}
