/*
 * Exposes seven image views of the choice layout as final fields, so callers reach them without
 * lookups. The binding subclass resolves the views and passes them in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Featured widgets tab: seven pictures, each opening its editor.
 */
public abstract class FragmentChoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto1;
  @NonNull
  public final ImageView ivPhoto2;
  @NonNull
  public final ImageView ivPhoto3;
  @NonNull
  public final ImageView ivPhoto4;
  @NonNull
  public final ImageView ivPhoto5;
  @NonNull
  public final ImageView ivPhoto6;
  @NonNull
  public final ImageView ivPhoto7;

  /**
   * Each parameter lands in the field with the same number. The subclass passes slot 1 first and
   * slot 7 last, and all share one type, so a misordered call would swap pictures without any
   * error.
   */
  public FragmentChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivPhoto1
      , ImageView ivPhoto2
      , ImageView ivPhoto3
      , ImageView ivPhoto4
      , ImageView ivPhoto5
      , ImageView ivPhoto6
      , ImageView ivPhoto7
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto3 = ivPhoto3;
    this.ivPhoto4 = ivPhoto4;
    this.ivPhoto5 = ivPhoto5;
    this.ivPhoto6 = ivPhoto6;
    this.ivPhoto7 = ivPhoto7;
  }
}
