/*
 * Holds typed references to the detail screen's views as final, non-null fields. A generated
 * subclass sets them once from the mapped view array. The class only stores them and passes the
 * binding component, root and observed-field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Call-show detail: the video player under the control layer (flDef) and the preview layer
 * (flShow). tvReceive is passed to the constructor but is never stored.
 */
public abstract class ActivityCallShowDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDef;
  @NonNull
  public final FrameLayout flShow;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivCollect;
  @NonNull
  public final ImageView ivDownload;
  @NonNull
  public final ImageView ivSee;
  @NonNull
  public final LinearLayout llCollect;
  @NonNull
  public final TextView tvCount;
  @NonNull
  public final TextView tvSetting;
  @NonNull
  public final TextView tvSettingShow;
  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  /**
   * Arguments are matched by position, and several share a type, such as the four TextViews. A
   * reordered call would still compile but would wire the wrong view.
   */
  public ActivityCallShowDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout flDef
      , FrameLayout flShow
      , ImageView ivBack
      , ImageView ivCollect
      , ImageView ivDownload
      , ImageView ivSee
      , LinearLayout llCollect
      , TextView tvCount
      , TextView tvReceive
      , TextView tvSetting
      , TextView tvSettingShow
      , StandardGSYVideoPlayer videoPlayer
      ) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.flDef = flDef;
    this.flShow = flShow;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivDownload = ivDownload;
    this.ivSee = ivSee;
    this.llCollect = llCollect;
    this.tvCount = tvCount;
    this.tvSetting = tvSetting;
    this.tvSettingShow = tvSettingShow;
    this.videoPlayer = videoPlayer;
  }
}
