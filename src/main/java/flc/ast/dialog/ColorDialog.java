/*
 * Lets the user pick a colour with three seek bars, one each for red, green and blue, and returns
 * the text from its input field to a listener. Moving any bar stores that channel in a field,
 * shows its number, and rewrites both the preview and the input text from all three fields.
 * Confirm accepts only text of six or more characters, closes the dialog and passes the text on.
 * The listener is optional and is set separately through setListener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.databinding.DialogColorBinding;

import ggxx.time.zuji.R;

import stark.common.basic.base.BaseSmartDialog;

public class ColorDialog extends BaseSmartDialog<DialogColorBinding> implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    public ColorDialog(@NonNull Context context) {
        super(context);
    }

    private static final String COLOR_STRING_FORMAT = "";
    /**
     * Channel values as last reported by the seek bars; the preview and the input text are always
     * rebuilt from these three fields together.
     */
    private int red = 0;
    private int green = 0;
    private int blue = 0;

    @Override
    public void initView(View ancestor) {
        // The dialog opens as pure red. Progress is set before the seek-bar listeners are attached
        // at the end of this method, so no callback fires yet, and the preview and input text must
        // be filled in by hand just below.
        red = 255;
        green = 0;
        blue = 0;

        mDataBinding.redSeekBar.setProgress(red);
        mDataBinding.greenSeekBar.setProgress(green);
        mDataBinding.blueSeekBar.setProgress(blue);

        mDataBinding.colorPreview.setColor(Color.rgb(red, green, blue));
        mDataBinding.colorInput.setText(String.format(COLOR_STRING_FORMAT, red, green, blue));

        mDataBinding.ivColorCancel.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
        mDataBinding.redSeekBar.setOnSeekBarChangeListener(this);
        mDataBinding.greenSeekBar.setOnSeekBarChangeListener(this);
        mDataBinding.blueSeekBar.setOnSeekBarChangeListener(this);
        mDataBinding.colorInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Acts only when the text is exactly six characters long. The preview is rebuilt
                // from the red, green and blue fields, not from the characters typed. Calls to
                // setText in onProgressChanged also reach this watcher.
                if (s.length() == 6) {
                    mDataBinding.colorPreview.setColor(Color.parseColor("#" + String.format(COLOR_STRING_FORMAT, red, green, blue)));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivColorCancel) {
            dismiss();
        } else if (id == R.id.tvConfirm) {
            // Empty text is rejected first, then text under six characters; longer text passes,
            // and the characters themselves are not checked here.
            String color = mDataBinding.colorInput.getText().toString();
            if (TextUtils.isEmpty(color)) {
                ToastUtils.showShort(R.string.et_color_tips);
                return;
            }

            if (color.length() < 6) {
                ToastUtils.showShort(R.string.color_tips2);
                return;
            }
            // The dialog closes before the callback runs; with no listener set, confirming only
            // closes it.
            dismiss();
            if (listener != null) {
                listener.selectColor("" + color);
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The seek bar's id decides which channel changes. Any change, whether from the user or
        // from code, then refreshes the preview and the input text from all three fields.
        if (seekBar.getId() == R.id.redSeekBar) {
            red = progress;
            mDataBinding.redValue.setText(red + "");
        } else if (seekBar.getId() == R.id.greenSeekBar) {
            green = progress;
            mDataBinding.greenValue.setText(green + "");
        } else if (seekBar.getId() == R.id.blueSeekBar) {
            blue = progress;
            mDataBinding.blueValue.setText(blue + "");
        }

        mDataBinding.colorPreview.setColor(Color.rgb(red, green, blue));
        mDataBinding.colorInput.setText(String.format(COLOR_STRING_FORMAT, red, green, blue));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_color;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    public interface ColorSelectListener {
        void selectColor(String color);
    }

    /**
     * Stays null until setListener is called; onClick checks it before use.
     */
    private ColorSelectListener listener;

    public void setListener(ColorSelectListener listener) {
        this.listener = listener;
    }
}
