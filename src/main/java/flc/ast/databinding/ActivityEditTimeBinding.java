/*
 * Declares the time editing screen's binding. It holds final references to add and save frames, a
 * top-style include, ten time widget includes and three color lists, each assigned once in the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityEditTimeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout addFrame;
    @NonNull
    public final FrameLayout saveFrame;
    @NonNull
    public final ItemTopStyleBinding topStyle;
    @NonNull
    public final WidgetTime1Binding time1;
    /**
     * time10 comes right after time1 here, in name order rather than number order, and the
     * constructor parameters keep that same order.
     */
    @NonNull
    public final WidgetTime10Binding time10;
    @NonNull
    public final WidgetTime2Binding time2;
    @NonNull
    public final WidgetTime3Binding time3;
    @NonNull
    public final WidgetTime4Binding time4;
    @NonNull
    public final WidgetTime5Binding time5;
    @NonNull
    public final WidgetTime6Binding time6;
    @NonNull
    public final WidgetTime7Binding time7;
    @NonNull
    public final WidgetTime8Binding time8;
    @NonNull
    public final WidgetTime9Binding time9;
    /**
     * The three color lists are declared in the order bg, frame, text, and the constructor expects
     * them in that order.
     */
    @NonNull
    public final StkRecycleView bgColorList;
    @NonNull
    public final StkRecycleView frameColorList;
    @NonNull
    public final StkRecycleView textColorList;
    /**
     * Stores the given views unchanged. _localFieldCount goes to ViewDataBinding, which sizes its
     * per-field listener storage from it. A subclass must pass each argument in exactly this
     * order, because several parameters share a type and a mix-up would not fail to compile.
     */
    public ActivityEditTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout addFrame
        , FrameLayout saveFrame
        , ItemTopStyleBinding topStyle
        , WidgetTime1Binding time1
        , WidgetTime10Binding time10
        , WidgetTime2Binding time2
        , WidgetTime3Binding time3
        , WidgetTime4Binding time4
        , WidgetTime5Binding time5
        , WidgetTime6Binding time6
        , WidgetTime7Binding time7
        , WidgetTime8Binding time8
        , WidgetTime9Binding time9
        , StkRecycleView bgColorList
        , StkRecycleView frameColorList
        , StkRecycleView textColorList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addFrame = addFrame;
        this.saveFrame = saveFrame;
        this.topStyle = topStyle;
        this.time1 = time1;
        this.time10 = time10;
        this.time2 = time2;
        this.time3 = time3;
        this.time4 = time4;
        this.time5 = time5;
        this.time6 = time6;
        this.time7 = time7;
        this.time8 = time8;
        this.time9 = time9;
        this.bgColorList = bgColorList;
        this.frameColorList = frameColorList;
        this.textColorList = textColorList;
    }
}
