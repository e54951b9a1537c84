/*
 * Holds final references to the big widget tab's delete icon, edit bar, empty-state container and
 * recycler view, each assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Big widgets tab of My widgets: the list, the empty view and the delete bar of edit mode.
 */
public abstract class FragmentBigWidgetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;
  @NonNull
  public final LinearLayout llManager;
  @NonNull
  public final LinearLayout llNotData;
  /**
   * The implementation fills this field from the view with id rvWidgetLongList.
   */
  @NonNull
  public final StkRecycleView rvBigWidget;

  /**
   * ViewDataBinding is given the component, root and field count before the four views are stored.
   */
  public FragmentBigWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivDelete
      , LinearLayout llManager
      , LinearLayout llNotData
      , StkRecycleView rvBigWidget
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.llManager = llManager;
    this.llNotData = llNotData;
    this.rvBigWidget = rvBigWidget;
  }
}
