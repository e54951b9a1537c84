package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the weather widget style 4 binding: the views its users read, each set once here.
 */
public abstract class WidgetWeather4Binding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flWeather;

    public WidgetWeather4Binding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flWeather
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flWeather = flWeather;
    }
}
