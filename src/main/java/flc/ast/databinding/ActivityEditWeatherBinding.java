/*
 * Declares the weather editing screen's binding. It holds final references to add and save frames,
 * a top-style include and six weather widget includes, each assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEditWeatherBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout addFrame;
    @NonNull
    public final FrameLayout saveFrame;
    @NonNull
    public final ItemTopStyleBinding topStyle;
    @NonNull
    public final WidgetWeather1Binding weather1;
    @NonNull
    public final WidgetWeather2Binding weather2;
    @NonNull
    public final WidgetWeather3Binding weather3;
    @NonNull
    public final WidgetWeather4Binding weather4;
    @NonNull
    public final WidgetWeather5Binding weather5;
    @NonNull
    public final WidgetWeather6Binding weather6;
    /**
     * Stores the given views unchanged. _localFieldCount goes to ViewDataBinding, which sizes its
     * per-field listener storage from it. Arguments must arrive in this exact order, since the two
     * frames share a type.
     */
    public ActivityEditWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout addFrame
        , FrameLayout saveFrame
        , ItemTopStyleBinding topStyle
        , WidgetWeather1Binding weather1
        , WidgetWeather2Binding weather2
        , WidgetWeather3Binding weather3
        , WidgetWeather4Binding weather4
        , WidgetWeather5Binding weather5
        , WidgetWeather6Binding weather6
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addFrame = addFrame;
        this.saveFrame = saveFrame;
        this.topStyle = topStyle;
        this.weather1 = weather1;
        this.weather2 = weather2;
        this.weather3 = weather3;
        this.weather4 = weather4;
        this.weather5 = weather5;
        this.weather6 = weather6;
    }
}
