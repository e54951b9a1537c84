/*
 * Holds the home screen's views as final, non-null fields that a generated subclass sets once from
 * the mapped views. HomeActivity uses them to attach the tab adapter and the bottom bar clicks.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Binding of the home screen: the widget tab row and the bottom bar entries.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final StkRecycleView rvWidgetTab;
    @NonNull
    public final TextView tvHomeWidget;
    @NonNull
    public final TextView tvHomeWallpaper;
    @NonNull
    public final TextView tvHomeCallShow;
    @NonNull
    public final TextView tvHomeMyWidget;
    @NonNull
    public final TextView tvHomeMyCollect;

    /**
     * Arguments are matched by position, and five are TextViews. A subclass that swapped two of
     * them would still compile but would hook a click to the wrong entry.
     */
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkRecycleView rvWidgetTab
        , TextView tvHomeWidget
        , TextView tvHomeWallpaper
        , TextView tvHomeCallShow
        , TextView tvHomeMyWidget
        , TextView tvHomeMyCollect
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvWidgetTab = rvWidgetTab;
        this.tvHomeWidget = tvHomeWidget;
        this.tvHomeWallpaper = tvHomeWallpaper;
        this.tvHomeCallShow = tvHomeCallShow;
        this.tvHomeMyWidget = tvHomeMyWidget;
        this.tvHomeMyCollect = tvHomeMyCollect;
    }
}
