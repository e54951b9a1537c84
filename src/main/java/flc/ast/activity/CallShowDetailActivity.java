/*
 * Plays one call-show video passed in as a serialized StkResBean and lets the user download it,
 * set it as the call-show video, or toggle whether it is collected. initView reads the bean,
 * starts the player on its URL and sets the collect icon and count from CallShowCollectManager.
 * onClick drops fast repeat taps and handles back, and onClickCallback handles the other buttons.
 * Download and set both start a Downloader task for the same file name and show a dialog that
 * their callbacks close. The set path goes on after the download with a write-settings permission
 * check before handing the video URI to CallShowVideoTask.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.c;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.stark.callshow.CallShowVideoTask;
import com.stark.callshow.PermissionResultCallback;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityCallShowDetailBinding;
import flc.ast.manager.CallShowCollectManager;

import ggxx.time.zuji.R;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.MD5Utils;
import stark.common.basic.utils.UriUtil;
import stark.common.bean.StkResBean;

public class CallShowDetailActivity extends BaseAc<ActivityCallShowDetailBinding> implements VideoAllCallBack {

    /**
     * Resource shown on this screen, read from the "data" extra in initView; its URL feeds the
     * player and both downloads, and its id drives the displayed count.
     */
    private StkResBean mResBean;
    private StandardGSYVideoPlayer mVideoPlayer;

    /**
     * initView reads the bean back under the same "data" key with getSerializableExtra and casts
     * it to StkResBean.
     */
    public static void start(Context context, StkResBean stkResBean) {
        Intent intent = IntentUtil.getIntent(context, CallShowDetailActivity.class);
        intent.putExtra("data", stkResBean);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_call_show_detail;
    }

    @Override
    public void initView() {
        c.a = 4;
        mResBean = (StkResBean) getIntent().getSerializableExtra("data");
        mVideoPlayer = mDataBinding.videoPlayer;
        mVideoPlayer.setVideoAllCallBack(this);
        mVideoPlayer.y(mResBean.getUrl(), true, null, "");
        mVideoPlayer.C();
        // The player's own title, back and fullscreen controls are hidden, so leaving the screen
        // goes through the activity's ivBack.
        mVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        mVideoPlayer.getBackButton().setVisibility(View.GONE);
        mVideoPlayer.getFullscreenButton().setVisibility(View.GONE);

        mDataBinding.ivDownload.setOnClickListener(this);
        mDataBinding.ivSee.setOnClickListener(this);
        mDataBinding.tvSettingShow.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.flShow.setOnClickListener(this);
        mDataBinding.llCollect.setOnClickListener(this);
        mDataBinding.tvSetting.setOnClickListener(this);
        // The count shown is the bean's id, plus one while it is collected: an id of 41 reads 42
        // in red when collected and 41 in white when not. The llCollect click handler repeats
        // these two branches, so both places must change together.
        if (CallShowCollectManager.getInstance().isCollect(mResBean)) {
            mDataBinding.ivCollect.setImageResource(R.drawable.icon_sc2a);
            mDataBinding.tvCount.setTextColor(Color.parseColor("#FFFF5E5E"));
            mDataBinding.tvCount.setText(mResBean.getId() + 1 + "");
        } else {
            mDataBinding.ivCollect.setImageResource(R.drawable.icon_sc2);
            mDataBinding.tvCount.setTextColor(Color.parseColor("#ffffff"));
            mDataBinding.tvCount.setText(mResBean.getId() + "");
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        // Taps that FastClickUtil flags as too quick are dropped here, before back or any other
        // button is handled.
        if (FastClickUtil.isFastClick()) return;
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // flShow and ivSee swap which of the two frames is visible: ivSee shows flShow and
            // hides flDef, and tapping flShow reverses that.
            case R.id.flShow:
                mDataBinding.flShow.setVisibility(View.GONE);
                mDataBinding.flDef.setVisibility(View.VISIBLE);
                break;
            case R.id.ivDownload:
                downloadCallShow();
                break;
            case R.id.ivSee:
                mDataBinding.flDef.setVisibility(View.GONE);
                mDataBinding.flShow.setVisibility(View.VISIBLE);
                break;
            // Both setting buttons run the same download-then-set flow.
            case R.id.tvSetting:
            case R.id.tvSettingShow:
                setCallShow();
                break;
            case R.id.llCollect:
                // The current state is read first and then flipped, so repeated taps alternate
                // between del and add on the shared manager and redraw the icon and count to
                // match.
                if (CallShowCollectManager.getInstance().isCollect(mResBean)) {
                    CallShowCollectManager.getInstance().del(mResBean);
                    mDataBinding.ivCollect.setImageResource(R.drawable.icon_sc2);
                    mDataBinding.tvCount.setTextColor(Color.parseColor("#ffffff"));
                    mDataBinding.tvCount.setText(mResBean.getId() + "");
                } else {
                    CallShowCollectManager.getInstance().add(mResBean);
                    mDataBinding.ivCollect.setImageResource(R.drawable.icon_sc2a);
                    mDataBinding.tvCount.setTextColor(Color.parseColor("#FFFF5E5E"));
                    mDataBinding.tvCount.setText(mResBean.getId() + 1 + "");
                }
                break;
        }
    }

    /**
     * The file name is the strToMd5By16 string of the URL plus .mp4, so downloading and setting
     * the same resource save under the same name in public storage.
     */
    private void downloadCallShow() {
        showDialog(getString(R.string.downloading));
        Downloader.newTask(mContext).url(mResBean.getUrl()).saveToPublic(true).fileName(MD5Utils.strToMd5By16(mResBean.getUrl()) + ".mp4").start(mCallback);
    }

    /**
     * The video is downloaded first and mCallShowCallback does the setting once the file exists;
     * the dialog stays up until that result arrives or the download fails.
     */
    private void setCallShow() {
        showDialog(getString(R.string.setting_tips_text));
        Downloader.newTask(mContext).url(mResBean.getUrl()).saveToPublic(true).fileName(MD5Utils.strToMd5By16(mResBean.getUrl()) + ".mp4").start(mCallShowCallback);
    }

    /**
     * Completes the set flow after the download: on Android M and later it turns the download URI
     * into a media URI and runs CallShowVideoTask, and on older versions it only closes the dialog
     * and shows the no-support tip.
     */
    private final Downloader.ICallback mCallShowCallback = new Downloader.ICallback() {
        @Override
        public void onStart(int totalLen) {
        }

        @Override
        public void onProgress(long curLen, long totalLen, int progress) {
        }

        @Override
        public void onComplete(@NonNull Uri downloadPath) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // map the downloads uri to the video media uri
                Uri mediaLocation = Uri.parse(downloadPath.toString().replace("downloads", "video/media"));
                com.stark.callshow.d resultCallback = new com.stark.callshow.d() {
                    @Override
                    public void onResult(boolean success) {
                        dismissDialog();
                        ToastUtils.showShort(success ? R.string.set_success : R.string.set_fail);
                    }
                };
                if (!UriUtil.isContentSchemeUri(mediaLocation)) {
                    throw new RuntimeException("setCallShowVideo: the param uri must be a content schme uri.");
                }
                CallShowVideoTask videoTask = new CallShowVideoTask(resultCallback, mediaLocation);
                // Without the write-settings permission the task waits for the user's answer
                // through PermissionResultCallback; with it, the task runs at once by being given
                // true as the permission result.
                if (!PermissionUtils.isGrantedWriteSettings()) {
                    PermissionUtils.requestWriteSettings(new PermissionResultCallback(videoTask));
                } else {
                    videoTask.onPermissionResult(true);
                }
            } else {
                dismissDialog();
                ToastUtils.showShort(R.string.no_support_tips);
            }
        }

        // A failed set download closes the dialog without a toast, unlike the plain download path.
        @Override
        public void onFail(FailCause cause) {
            dismissDialog();
        }
    };

    /**
     * Plain download result: toasts success or failure and closes the dialog; the saved URI is not
     * used further.
     */
    private final Downloader.ICallback mCallback = new Downloader.ICallback() {
        @Override
        public void onStart(int totalLen) {

        }

        @Override
        public void onProgress(long curLen, long totalLen, int progress) {

        }

        @Override
        public void onComplete(@NonNull Uri downloadPath) {
            ToastUtils.showShort(getString(R.string.download_success));
            dismissDialog();
        }

        @Override
        public void onFail(FailCause cause) {
            dismissDialog();
            ToastUtils.showShort(getString(R.string.download_fail));
        }
    };

    /**
     * Among the player callbacks only playback errors give the user feedback.
     */
    @Override
    public void onPlayError(String url, Object... objects) {
        ToastUtils.showShort(R.string.video_loading_failure_text);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mVideoPlayer is assigned in initView, so the null check covers teardown when that
        // assignment has not happened.
        if (mVideoPlayer != null) {
            mVideoPlayer.u();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is paused whenever the activity pauses; nothing in this class resumes it.
        if (mVideoPlayer != null) {
            mVideoPlayer.onVideoPause();
        }
    }

    /**
     * This and the following VideoAllCallBack methods are left empty.
     */
    @Override
    public void onAutoComplete(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onComplete(String url, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onPrepared(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

}
