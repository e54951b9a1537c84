/*
 * Holds final references to the colour dialog's ten views, assigned once in the constructor from
 * arguments given in field order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CircleRelativeLayout;

/**
 * Colour dialog: preview, hex input, one seek bar and value per channel, cancel and confirm.
 */
public abstract class DialogColorBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar blueSeekBar;
  @NonNull
  public final TextView blueValue;
  @NonNull
  public final EditText colorInput;
  /**
   * The field is typed as CircleRelativeLayout, so the view in the implementation's colorPreview
   * slot must be of that class or the cast there throws.
   */
  @NonNull
  public final CircleRelativeLayout colorPreview;
  @NonNull
  public final SeekBar greenSeekBar;
  @NonNull
  public final TextView greenValue;
  @NonNull
  public final ImageView ivColorCancel;
  @NonNull
  public final SeekBar redSeekBar;
  @NonNull
  public final TextView redValue;
  @NonNull
  public final TextView tvConfirm;

  /**
   * Each channel comes as a seek bar and value text pair, for red, green and blue. ViewDataBinding
   * receives the component, root and observed-field count before any field is set.
   */
  public DialogColorBinding(Object _bindingComponent, View _root, int _localFieldCount
      , SeekBar blueSeekBar
      , TextView blueValue
      , EditText colorInput
      , CircleRelativeLayout colorPreview
      , SeekBar greenSeekBar
      , TextView greenValue
      , ImageView ivColorCancel
      , SeekBar redSeekBar
      , TextView redValue
      , TextView tvConfirm
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blueSeekBar = blueSeekBar;
    this.blueValue = blueValue;
    this.colorInput = colorInput;
    this.colorPreview = colorPreview;
    this.greenSeekBar = greenSeekBar;
    this.greenValue = greenValue;
    this.ivColorCancel = ivColorCancel;
    this.redSeekBar = redSeekBar;
    this.redValue = redValue;
    this.tvConfirm = tvConfirm;
  }
}
