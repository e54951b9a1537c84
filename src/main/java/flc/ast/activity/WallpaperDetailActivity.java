/*
 * Shows one downloadable video resource with its thumbnail, a preview panel that can be toggled,
 * and actions to download it, hand it to the call-show code, and collect or uncollect it. start
 * puts the StkResBean into the "data" extra, and initView reads it back into mResBean, which every
 * action then uses. Download and set both start a Downloader task with the same public file name
 * and share one progress dialog, which is closed on failure or once the outcome is known. onClick
 * ignores fast taps and handles back itself, and every other view goes to the base class handler
 * while onClickCallback holds the per-view actions.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.callshow.d;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityWallpaperDetailBinding;
import flc.ast.manager.CollectManager;

import ggxx.time.zuji.R;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.MD5Utils;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.bean.StkResBean;

public class WallpaperDetailActivity extends BaseAc<ActivityWallpaperDetailBinding> {

    /**
     * Set from the intent in initView and then read by both download methods and the collect
     * toggle, so it must be set before any click is handled.
     */
    private StkResBean mResBean;

    /**
     * Callback for the plain download. Only completion and failure act, and each closes the dialog
     * opened by downloadWallpaper and shows a toast; start and progress are ignored, so the dialog
     * never shows progress.
     */
    private final Downloader.ICallback mCallback = new Downloader.ICallback() {
        @Override
        public void onStart(int totalLen) {
        }

        @Override
        public void onProgress(long curLen, long totalLen, int progress) {
        }

        @Override
        public void onComplete(@NonNull Uri fileUri) {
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
     * Callback for setting the resource. The dialog opened by setWallpaper stays up after the
     * download completes and is closed only when the listener below reports a result, or at once
     * on a failed download, which shows no toast.
     */
    private final Downloader.ICallback mCallShowCallback = new Downloader.ICallback() {
        @Override
        public void onStart(int totalLen) {
        }

        @Override
        public void onProgress(long curLen, long totalLen, int progress) {
        }

        @Override
        public void onComplete(@NonNull Uri fileUri) {

            // Closes the dialog and picks the success or failure string from the boolean it
            // receives.
            d listener = new d() {
                @Override
                public void onResult(boolean success) {
                    dismissDialog();
                    ToastUtils.showShort(success ? R.string.set_success : R.string.set_fail);
                }
            };
            // Passes the saved file's Uri and the listener on through RxUtil.create; on this path
            // the listener is the only place the dialog is closed after a successful download.
            RxUtil.create(new com.stark.callshow.b(fileUri, listener));
        }

        @Override
        public void onFail(FailCause cause) {
            dismissDialog();
        }
    };

    /**
     * Saves to public storage under an MD5-based hash of the URL plus ".mp4", so one URL always
     * maps to one file name, and downloading the same wallpaper twice targets the same name.
     */
    private void downloadWallpaper() {
        showDialog(getString(R.string.downloading));
        Downloader.newTask(mContext)
            .url(mResBean.getUrl())
            .saveToPublic(true)
            .fileName(MD5Utils.strToMd5By16(mResBean.getUrl()) + ".mp4")
            .start(mCallback);
    }

    /**
     * Same task and same file name as downloadWallpaper, but completion goes to mCallShowCallback,
     * which hands the file on instead of only showing a toast.
     */
    private void setWallpaper() {
        showDialog(getString(R.string.setting_tips_text));
        Downloader.newTask(mContext)
            .url(mResBean.getUrl())
            .saveToPublic(true)
            .fileName(MD5Utils.strToMd5By16(mResBean.getUrl()) + ".mp4")
            .start(mCallShowCallback);
    }

    /**
     * The bean travels as a Serializable extra under "data", and initView casts it back from that
     * key.
     */
    public static void start(Context context, StkResBean resBean) {
        Intent intent = IntentUtil.getIntent(context, WallpaperDetailActivity.class);
        intent.putExtra("data", resBean);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // No null check, so the activity relies on being opened through start, which always sets
        // this extra.
        mResBean = (StkResBean) getIntent().getSerializableExtra("data");

        Glide.with(this).load(mResBean.getThumbUrl()).into(mDataBinding.ivThumb);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivDownload.setOnClickListener(this);
        mDataBinding.ivPreview.setOnClickListener(this);
        mDataBinding.ivSetting.setOnClickListener(this);
        mDataBinding.flPreview.setOnClickListener(this);
        mDataBinding.llCollect.setOnClickListener(this);

        // The counter shows the id, plus one when the item is collected, matching what the toggle
        // in onClickCallback writes. For example, id 7 shows 8 in red when collected and 7 in
        // white otherwise.
        if (CollectManager.getInstance().isCollect(mResBean)) {
            mDataBinding.ivCollect.setImageResource(R.drawable.icon_sc1);
            mDataBinding.tvCollect.setTextColor(Color.parseColor("#FFFF5E5E"));
            mDataBinding.tvCollect.setText((mResBean.getId() + 1) + "");
        } else {
            mDataBinding.ivCollect.setImageResource(R.drawable.icon_sc2);
            mDataBinding.tvCollect.setTextColor(Color.parseColor("#FFFFFFFF"));
            mDataBinding.tvCollect.setText(mResBean.getId() + "");
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        // Returns early when FastClickUtil reports a fast click, so that tap does nothing, back
        // included.
        if (FastClickUtil.isFastClick()) return;
        // Back is handled here, and every other registered view goes to the base class handler.
        if (v.getId()!=R.id.ivBack){
            super.onClick(v);
        }else {
            onBackPressed();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper_detail;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // flPreview and ivPreview each hide their own panel and show the other, so the two
            // taps swap between thumbnail and preview.
            case R.id.flPreview:
                mDataBinding.flPreview.setVisibility(View.GONE);
                mDataBinding.layoutPreview.setVisibility(View.VISIBLE);
                break;
            case R.id.ivDownload:
                downloadWallpaper();
                break;
            case R.id.ivPreview:
                mDataBinding.layoutPreview.setVisibility(View.GONE);
                mDataBinding.flPreview.setVisibility(View.VISIBLE);
                break;
            case R.id.ivSetting:
                // Setting needs this permission first. setWallpaper runs only from onGranted, and
                // a denial does nothing here.
                StkPermissionHelper
                    .permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.set_wallpaper_req_tips))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            setWallpaper();
                        }
                    }).request();
                break;
            case R.id.llCollect:
                // Toggles collection and redraws the same three views initView sets, so both
                // places must stay in step. "#ffffff" here is the same white as "#FFFFFFFF" there.
                if (CollectManager.getInstance().isCollect(mResBean)) {
                    CollectManager.getInstance().del(mResBean);
                    mDataBinding.ivCollect.setImageResource(R.drawable.icon_sc2);
                    mDataBinding.tvCollect.setTextColor(Color.parseColor("#ffffff"));
                    mDataBinding.tvCollect.setText(mResBean.getId() + "");
                } else {
                    CollectManager.getInstance().add(mResBean);
                    mDataBinding.ivCollect.setImageResource(R.drawable.icon_sc1);
                    mDataBinding.tvCollect.setTextColor(Color.parseColor("#FFFF5E5E"));
                    mDataBinding.tvCollect.setText((mResBean.getId() + 1) + "");
                }
                break;
        }
    }
}
