/*
 * Gives callers typed access to eight container views of the countdown layout. They are held as
 * final fields set once in the constructor. The binding subclass resolves them from the inflated
 * tree and passes them in number order.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Countdown widgets tab: eight styles, each opening the editor.
 */
public abstract class FragmentCountDownBinding extends ViewDataBinding {
  @NonNull
  public final StkLinearLayout countdownLayout1;
  @NonNull
  public final StkLinearLayout countdownLayout2;
  @NonNull
  public final StkLinearLayout countdownLayout3;
  @NonNull
  public final StkLinearLayout countdownLayout4;
  @NonNull
  public final StkLinearLayout countdownLayout5;
  @NonNull
  public final StkLinearLayout countdownLayout6;
  @NonNull
  public final StkLinearLayout countdownLayout7;
  @NonNull
  public final StkLinearLayout countdownLayout8;

  /**
   * The eight containers arrive in slot order. Passing them in any other order would silently swap
   * which field points at which container, because all share one type and no cast would fail.
   */
  public FragmentCountDownBinding(Object _bindingComponent, View _root, int _localFieldCount
      , StkLinearLayout countdownLayout1
      , StkLinearLayout countdownLayout2
      , StkLinearLayout countdownLayout3
      , StkLinearLayout countdownLayout4
      , StkLinearLayout countdownLayout5
      , StkLinearLayout countdownLayout6
      , StkLinearLayout countdownLayout7
      , StkLinearLayout countdownLayout8
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownLayout1 = countdownLayout1;
    this.countdownLayout2 = countdownLayout2;
    this.countdownLayout3 = countdownLayout3;
    this.countdownLayout4 = countdownLayout4;
    this.countdownLayout5 = countdownLayout5;
    this.countdownLayout6 = countdownLayout6;
    this.countdownLayout7 = countdownLayout7;
    this.countdownLayout8 = countdownLayout8;
  }
}
