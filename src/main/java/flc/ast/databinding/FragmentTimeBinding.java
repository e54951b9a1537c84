/*
 * Exposes nine StkLinearLayout views of a layout as public fields: eight numbered time layouts and
 * the root. Each field is set once in the constructor after the superclass call.
 * FragmentTimeBindingImpl decides which inflated view goes into each field through the order of
 * its arguments.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class FragmentTimeBinding extends ViewDataBinding {
  // views
  @NonNull
  public final StkLinearLayout timeLayout1;
  @NonNull
  public final StkLinearLayout timeLayout2;
  @NonNull
  public final StkLinearLayout timeLayout3;
  @NonNull
  public final StkLinearLayout timeLayout4;
  @NonNull
  public final StkLinearLayout timeLayout5;
  @NonNull
  public final StkLinearLayout timeLayout6;
  @NonNull
  public final StkLinearLayout timeLayout7;
  @NonNull
  public final StkLinearLayout timeLayout8;
  @NonNull
  public final StkLinearLayout rootLayout;

  /**
   * FragmentTimeBindingImpl passes slots 1 to 8 for timeLayout1 to timeLayout8 and slot 0 for
   * rootLayout. Reordering these parameters would silently swap views between fields.
   */
  public FragmentTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , StkLinearLayout timeLayout1
      , StkLinearLayout timeLayout2
      , StkLinearLayout timeLayout3
      , StkLinearLayout timeLayout4
      , StkLinearLayout timeLayout5
      , StkLinearLayout timeLayout6
      , StkLinearLayout timeLayout7
      , StkLinearLayout timeLayout8
      , StkLinearLayout rootLayout
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeLayout1 = timeLayout1;
    this.timeLayout2 = timeLayout2;
    this.timeLayout3 = timeLayout3;
    this.timeLayout4 = timeLayout4;
    this.timeLayout5 = timeLayout5;
    this.timeLayout6 = timeLayout6;
    this.timeLayout7 = timeLayout7;
    this.timeLayout8 = timeLayout8;
    this.rootLayout = rootLayout;
  }

}
