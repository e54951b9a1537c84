/*
 * Holds final references to the call-show page's two containers, search icon, search field, and
 * tab and content recyclers, each set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Call-show page: the stat containers, the search field, the category tabs and the grid.
 */
public abstract class FragmentCallShowBinding extends ViewDataBinding {
  /**
   * topContainer and bottomContainer are both StkRelativeLayout, and the implementation tells them
   * apart only by slot: 1 for top and 6 for bottom.
   */
  @NonNull
  public final StkRelativeLayout bottomContainer;
  @NonNull
  public final StkRecycleView callList;
  @NonNull
  public final ImageView searchIcon;
  @NonNull
  public final EditText searchInput;
  @NonNull
  public final StkRecycleView tabList;
  @NonNull
  public final StkRelativeLayout topContainer;

  /**
   * The six views are stored after ViewDataBinding takes the component, root and field count.
   */
  public FragmentCallShowBinding(Object _bindingComponent, View _root, int _localFieldCount
      , StkRelativeLayout bottomContainer
      , StkRecycleView callList
      , ImageView searchIcon
      , EditText searchInput
      , StkRecycleView tabList
      , StkRelativeLayout topContainer
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.callList = callList;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
    this.tabList = tabList;
    this.topContainer = topContainer;
  }
}
