/*
 * Declares the handles for a countdown editing screen: a title field, a time label, add and save
 * FrameLayouts, a header binding and nine countdown widget bindings. All fourteen fields are final
 * and filled in one pass by the constructor, so none can be replaced afterwards. The views inside
 * each widget are reached through that widget's own binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;

public abstract class ActivityEditCountdownBinding extends ViewDataBinding {
  @NonNull
  public final StkEditText etCountdownTitle;

  @NonNull
  public final FrameLayout flEditCountdownAdd;

  @NonNull
  public final FrameLayout flEditCountdownSave;

  @NonNull
  public final ItemTopStyleBinding topStyle;

  /**
   * Nine widget bindings, each of its own generated type, so passing them to the constructor in
   * the wrong order fails to compile.
   */
  @NonNull
  public final WidgetCountdown1Binding widgetCountdown1;

  @NonNull
  public final WidgetCountdown2Binding widgetCountdown2;

  @NonNull
  public final WidgetCountdown3Binding widgetCountdown3;

  @NonNull
  public final WidgetCountdown4Binding widgetCountdown4;

  @NonNull
  public final WidgetCountdown5Binding widgetCountdown5;

  @NonNull
  public final WidgetCountdown6Binding widgetCountdown6;

  @NonNull
  public final WidgetCountdown7Binding widgetCountdown7;

  @NonNull
  public final WidgetCountdown8Binding widgetCountdown8;

  @NonNull
  public final WidgetCountdown9Binding widgetCountdown9;

  @NonNull
  public final TextView tvCountdownTime;

  /**
   * Arguments are positional and must match this order: etCountdownTitle first, then add, save,
   * header and widgets 1 to 9, with tvCountdownTime last. Each included widget is a binding object,
   * so its own views are reached through that binding rather than through this class.
   */
  public ActivityEditCountdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StkEditText etCountdownTitle, FrameLayout flEditCountdownAdd,
      FrameLayout flEditCountdownSave, ItemTopStyleBinding topStyle,
      WidgetCountdown1Binding widgetCountdown1, WidgetCountdown2Binding widgetCountdown2,
      WidgetCountdown3Binding widgetCountdown3, WidgetCountdown4Binding widgetCountdown4,
      WidgetCountdown5Binding widgetCountdown5, WidgetCountdown6Binding widgetCountdown6,
      WidgetCountdown7Binding widgetCountdown7, WidgetCountdown8Binding widgetCountdown8,
      WidgetCountdown9Binding widgetCountdown9, TextView tvCountdownTime) {
    // _localFieldCount goes straight to ViewDataBinding, which uses it as the number of observable
    // local fields this binding tracks. Nothing else in this class reads it.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCountdownTitle = etCountdownTitle;
    // The add and save frames share the type FrameLayout, so unlike the widgets, swapping them in
    // a call would compile and exchange the two frames.
    this.flEditCountdownAdd = flEditCountdownAdd;
    this.flEditCountdownSave = flEditCountdownSave;
    this.topStyle = topStyle;
    this.widgetCountdown1 = widgetCountdown1;
    this.widgetCountdown2 = widgetCountdown2;
    this.widgetCountdown3 = widgetCountdown3;
    this.widgetCountdown4 = widgetCountdown4;
    this.widgetCountdown5 = widgetCountdown5;
    this.widgetCountdown6 = widgetCountdown6;
    this.widgetCountdown7 = widgetCountdown7;
    this.widgetCountdown8 = widgetCountdown8;
    this.widgetCountdown9 = widgetCountdown9;
    this.tvCountdownTime = tvCountdownTime;
  }
}
