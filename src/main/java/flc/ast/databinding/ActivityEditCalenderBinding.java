/*
 * Gives final, public handles to a calendar editing screen: two FrameLayouts, a header binding and
 * ten widget bindings, one per included widget layout. The constructor only stores what it is
 * given, so ActivityEditCalenderBindingImpl decides which view or binding fills each slot.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEditCalenderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flEditCalenderAdd;

  @NonNull
  public final FrameLayout flEditCalenderSave;

  @NonNull
  public final ItemTopStyleBinding topStyle;

  /**
   * Declared ahead of widgetCalender1, but the constructor takes it right after widgetCalender1,
   * so field order and parameter order differ.
   */
  @NonNull
  public final WidgetCalender10Binding widgetCalender10;

  @NonNull
  public final WidgetCalender1Binding widgetCalender1;

  @NonNull
  public final WidgetCalender2Binding widgetCalender2;

  @NonNull
  public final WidgetCalender3Binding widgetCalender3;

  @NonNull
  public final WidgetCalender4Binding widgetCalender4;

  @NonNull
  public final WidgetCalender5Binding widgetCalender5;

  @NonNull
  public final WidgetCalender6Binding widgetCalender6;

  @NonNull
  public final WidgetCalender7Binding widgetCalender7;

  @NonNull
  public final WidgetCalender8Binding widgetCalender8;

  @NonNull
  public final WidgetCalender9Binding widgetCalender9;

  /**
   * Arguments are matched by position only. Each widget binding has its own type, so swapping two
   * of them fails to compile. The two FrameLayouts share a type, so swapping them would compile
   * and exchange the add and save frames.
   */
  public ActivityEditCalenderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flEditCalenderAdd, FrameLayout flEditCalenderSave,
      ItemTopStyleBinding topStyle, WidgetCalender1Binding widgetCalender1,
      WidgetCalender10Binding widgetCalender10, WidgetCalender2Binding widgetCalender2,
      WidgetCalender3Binding widgetCalender3, WidgetCalender4Binding widgetCalender4,
      WidgetCalender5Binding widgetCalender5, WidgetCalender6Binding widgetCalender6,
      WidgetCalender7Binding widgetCalender7, WidgetCalender8Binding widgetCalender8,
      WidgetCalender9Binding widgetCalender9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEditCalenderAdd = flEditCalenderAdd;
    this.flEditCalenderSave = flEditCalenderSave;
    this.topStyle = topStyle;
    this.widgetCalender10 = widgetCalender10;
    this.widgetCalender1 = widgetCalender1;
    this.widgetCalender2 = widgetCalender2;
    this.widgetCalender3 = widgetCalender3;
    this.widgetCalender4 = widgetCalender4;
    this.widgetCalender5 = widgetCalender5;
    this.widgetCalender6 = widgetCalender6;
    this.widgetCalender7 = widgetCalender7;
    this.widgetCalender8 = widgetCalender8;
    this.widgetCalender9 = widgetCalender9;
  }
}
