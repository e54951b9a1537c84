/*
 * Holds six layout views of a screen as public fields: five numbered weather layouts and the root.
 * The constructor assigns each field once after the superclass call. FragmentWeatherBindingImpl
 * supplies the views by argument position from its slot array.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentWeatherBinding extends ViewDataBinding {
  // views
  @NonNull
  public final StkLinearLayout weatherLayout1;
  @NonNull
  public final StkLinearLayout weatherLayout2;
  @NonNull
  public final StkRelativeLayout weatherLayout3;
  @NonNull
  public final StkLinearLayout weatherLayout4;
  @NonNull
  public final StkLinearLayout weatherLayout5;
  @NonNull
  public final StkLinearLayout rootLayout;

  /**
   * weatherLayout3 is a StkRelativeLayout while the other layouts are StkLinearLayout. The casts
   * in FragmentWeatherBindingImpl must match these types, or construction fails with a
   * ClassCastException.
   */
  public FragmentWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView weatherImage
      , StkLinearLayout weatherLayout1
      , StkLinearLayout weatherLayout2
      , StkRelativeLayout weatherLayout3
      , StkLinearLayout weatherLayout4
      , StkLinearLayout weatherLayout5
      , StkLinearLayout rootLayout
      , TextView weatherText1
      , TextView weatherText2
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weatherLayout1 = weatherLayout1;
    this.weatherLayout2 = weatherLayout2;
    this.weatherLayout3 = weatherLayout3;
    this.weatherLayout4 = weatherLayout4;
    this.weatherLayout5 = weatherLayout5;
    this.rootLayout = rootLayout;
  }

}
