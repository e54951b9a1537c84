/*
 * Holds the My widgets screen's views as final, non-null fields that a generated subclass sets
 * once from the mapped view array. The normal bar and the edit bar are separate container fields,
 * with their children held beside them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * My widgets screen: a normal bar (back, edit) that edit mode swaps for a bar with cancel, the
 * selection title and select all, above the tab row.
 */
public abstract class ActivityMyWidgetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBack;
  @NonNull
  public final ImageView ivEdit;
  @NonNull
  public final LinearLayout llEditMode;
  @NonNull
  public final LinearLayout llNormalMode;
  @NonNull
  public final StkRecycleView rvTab;
  @NonNull
  public final TextView tvCancel;
  @NonNull
  public final TextView tvSelectAll;
  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are taken by position. Three TextViews and two LinearLayouts share a type, so a
   * swapped order in a subclass compiles but binds the wrong view, such as llEditMode in place of
   * llNormalMode.
   */
  public ActivityMyWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout flBack
      , ImageView ivEdit
      , LinearLayout llEditMode
      , LinearLayout llNormalMode
      , StkRecycleView rvTab
      , TextView tvCancel
      , TextView tvSelectAll
      , TextView tvTitle
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBack = flBack;
    this.ivEdit = ivEdit;
    this.llEditMode = llEditMode;
    this.llNormalMode = llNormalMode;
    this.rvTab = rvTab;
    this.tvCancel = tvCancel;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
  }
}
