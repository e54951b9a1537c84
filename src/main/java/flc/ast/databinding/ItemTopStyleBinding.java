package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the top bar binding: the views its users read, each set once here.
 */
public abstract class ItemTopStyleBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flBack;
    @NonNull
    public final TextView tvTitle;

    public ItemTopStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flBack
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flBack = flBack;
        this.tvTitle = tvTitle;
    }
}
