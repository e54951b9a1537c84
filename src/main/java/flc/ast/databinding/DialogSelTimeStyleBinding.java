/*
 * Holds final references to the date dialog's back frame, confirm text and three wheel views, each
 * assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;

/**
 * Date dialog: back, confirm and the year, month and day wheels.
 */
public abstract class DialogSelTimeStyleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backFrame;
  @NonNull
  public final TextView confirmText;
  /**
   * firstWheel, secondWheel and thirdWheel are distinct views, and the implementation fills each
   * from its own slot.
   */
  @NonNull
  public final WheelView firstWheel;
  @NonNull
  public final WheelView secondWheel;
  @NonNull
  public final WheelView thirdWheel;

  /**
   * Arguments arrive in field order and are stored only after ViewDataBinding has taken the root.
   */
  public DialogSelTimeStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout backFrame
      , TextView confirmText
      , WheelView firstWheel
      , WheelView secondWheel
      , WheelView thirdWheel
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backFrame = backFrame;
    this.confirmText = confirmText;
    this.firstWheel = firstWheel;
    this.secondWheel = secondWheel;
    this.thirdWheel = thirdWheel;
  }
}
