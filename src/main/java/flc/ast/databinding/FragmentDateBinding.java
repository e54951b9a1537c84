/*
 * Groups the date layout's views for direct use: seven included calendar bindings, seven
 * containers and one more container, all final fields set once in the constructor. Each calendar
 * is held as its own ViewDataBinding, so the calendar's inner views are reached through that
 * object rather than through this class. Only the subclass passes values in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Date widgets tab: seven hosts, each holding an included calendar widget, in the root layout.
 */
public abstract class FragmentDateBinding extends ViewDataBinding {
  /**
   * Held as a binding object, not a view, so its own fields lead to the calendar's views.
   */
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
  /**
   * Container numbered to match widgetCalender1, though the constructor stores the two
   * independently.
   */
  @NonNull
  public final LinearLayout calenderLayout1;
  @NonNull
  public final LinearLayout calenderLayout2;
  @NonNull
  public final LinearLayout calenderLayout3;
  @NonNull
  public final LinearLayout calenderLayout4;
  @NonNull
  public final LinearLayout calenderLayout5;
  @NonNull
  public final LinearLayout calenderLayout6;
  @NonNull
  public final LinearLayout calenderLayout7;
  /**
   * A container separate from the seven numbered ones. The constructor takes it from the last
   * parameter.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Parameters come as the seven bindings, then the seven containers, then rootLayout. The eight
   * LinearLayout parameters share one type, so a misordered call from the subclass would not fail
   * and would point fields at the wrong containers.
   */
  public FragmentDateBinding(Object _bindingComponent, View _root, int _localFieldCount
      , WidgetCalender1Binding widgetCalender1
      , WidgetCalender2Binding widgetCalender2
      , WidgetCalender3Binding widgetCalender3
      , WidgetCalender4Binding widgetCalender4
      , WidgetCalender5Binding widgetCalender5
      , WidgetCalender6Binding widgetCalender6
      , WidgetCalender7Binding widgetCalender7
      , LinearLayout calenderLayout1
      , LinearLayout calenderLayout2
      , LinearLayout calenderLayout3
      , LinearLayout calenderLayout4
      , LinearLayout calenderLayout5
      , LinearLayout calenderLayout6
      , LinearLayout calenderLayout7
      , LinearLayout rootLayout
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widgetCalender1 = widgetCalender1;
    this.widgetCalender2 = widgetCalender2;
    this.widgetCalender3 = widgetCalender3;
    this.widgetCalender4 = widgetCalender4;
    this.widgetCalender5 = widgetCalender5;
    this.widgetCalender6 = widgetCalender6;
    this.widgetCalender7 = widgetCalender7;
    this.calenderLayout1 = calenderLayout1;
    this.calenderLayout2 = calenderLayout2;
    this.calenderLayout3 = calenderLayout3;
    this.calenderLayout4 = calenderLayout4;
    this.calenderLayout5 = calenderLayout5;
    this.calenderLayout6 = calenderLayout6;
    this.calenderLayout7 = calenderLayout7;
    this.rootLayout = rootLayout;
  }
}
