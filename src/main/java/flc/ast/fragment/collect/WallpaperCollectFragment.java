/*
 * Lists the user's collected wallpapers in a three-column grid. It also lets the hosting
 * MyCollectActivity switch the list into a manage mode, where items can be selected, downloaded or
 * removed. getWallpaperData loads the items from CollectManager. Taps, the select-all path and the
 * exit from manage mode share two pieces of state: the adapter's editable flag and each item's
 * selected flag. The host enters manage mode through clickManager and leaves it through
 * cancelManager, which also runs after each download or removal. The selection count is mirrored
 * into the host's title and select-all state.
 */
package flc.ast.fragment.collect;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import flc.ast.activity.MyCollectActivity;
import flc.ast.activity.WallpaperDetailActivity;
import flc.ast.adapter.WallpaperListAdapter;
import flc.ast.databinding.FragmentWallpaperCollectBinding;
import flc.ast.manager.CollectManager;

import ggxx.time.zuji.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.bean.SelBean;
import stark.common.basic.utils.MD5Utils;
import stark.common.basic.utils.RxUtil;
import stark.common.bean.StkResBean;

/**
 * 壁纸收藏
 */
public class WallpaperCollectFragment extends BaseNoModelFragment<FragmentWallpaperCollectBinding> {

    /**
     * Its editable flag switches a tap between selecting an item and opening
     * WallpaperDetailActivity.
     */
    private WallpaperListAdapter mWallpaperListAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_wallpaper_collect;
    }

    @Override
    public void initView() {
        mWallpaperListAdapter = new WallpaperListAdapter();
        // With three columns, seven items fill two full rows and one item on a third.
        mDataBinding.listRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.listRecycler.setAdapter(mWallpaperListAdapter);
        // Taps on items and on the four controls all come back through this fragment's callbacks.
        mWallpaperListAdapter.setOnItemClickListener(this);
        mDataBinding.downloadFrame.setOnClickListener(this);
        mDataBinding.cancelCollectImage.setOnClickListener(this);
        mDataBinding.backHomeImage.setOnClickListener(this);
        mDataBinding.notDataLayout.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getWallpaperData();
    }

    /**
     * Host-driven select-all. true marks every item and false unmarks every item. The title then
     * shows the full list size or the zero title.
     */
    public void clickAllOrNot(boolean allOrNot) {
        for (SelBean data : mWallpaperListAdapter.getData()) {
            if (allOrNot) {
                if (!data.isSelected()) {
                    data.setSelected(true);
                }
            } else {
                if (data.isSelected()) {
                    data.setSelected(false);
                }
            }
        }
        // For 6 items, choosing all shows the left-text string followed by "6)". The cast requires
        // the host to be a MyCollectActivity.
        if (allOrNot) {
            ((MyCollectActivity) mContext).mTvTitle.setText(getString(R.string.manager_collect_left_text) + mWallpaperListAdapter.getData().size() + ")");
        } else {
            ((MyCollectActivity) mContext).mTvTitle.setText(R.string.manager_collect_zero_title);
        }

        mWallpaperListAdapter.notifyDataSetChanged();
    }

    /**
     * Enters edit mode without touching existing selections, then redraws so items show their
     * editable state.
     */
    public void clickManager() {
        mDataBinding.managerLayout.setVisibility(View.VISIBLE);
        mWallpaperListAdapter.editable = true;
        mWallpaperListAdapter.notifyDataSetChanged();
    }

    /**
     * Clears every selection and editable mode, then asks the host to hide its edit controls.
     */
    public void cancelManager() {
        mDataBinding.managerLayout.setVisibility(View.GONE);
        for (StkResBean bean : mWallpaperListAdapter.getData()) {
            if (bean.isSelected()) {
                bean.setSelected(false);
            }
        }
        mWallpaperListAdapter.editable = false;
        mWallpaperListAdapter.notifyDataSetChanged();
        ((MyCollectActivity) mContext).dismissEdit();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // In edit mode a tap flips one selection and refreshes the count.
        if (mWallpaperListAdapter.editable) {
            mWallpaperListAdapter.getItem(position).setSelected(!mWallpaperListAdapter.getItem(position).isSelected());
            mWallpaperListAdapter.notifyDataSetChanged();
            getSelectCount();
        } else {
            // Outside edit mode the tapped wallpaper is opened in WallpaperDetailActivity.
            WallpaperDetailActivity.start(mContext, mWallpaperListAdapter.getItem(position));
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.flDownload:
                // Both bulk actions require at least one selected item. Otherwise only a tip is
                // shown.
                if (hasSelect()) {
                    downloadWallpaper();
                } else {
                    ToastUtils.showShort(R.string.please_select_modify_wallpaper_tips);
                }
                break;
            case R.id.ivCancelCollect:
                if (hasSelect()) {
                    cancelCollect();
                } else {
                    ToastUtils.showShort(R.string.please_select_modify_wallpaper_tips);
                }
                break;
            // The back-home icon and the empty layout share one path: they send "back_home" with
            // data=true, then leave the screen.
            case R.id.ivBackHome:
            case R.id.llNotData:
                Intent intent = new Intent("back_home");
                intent.putExtra("data", true);
                getActivity().sendBroadcast(intent);
                getActivity().onBackPressed();
                break;
        }
    }

    /**
     * Returns on the first selected item. With no items it returns false.
     */
    private boolean hasSelect() {
        for (StkResBean data : mWallpaperListAdapter.getData()) {
            if (data.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Select-all turns on only when the count equals the list size. Zero selected restores the
     * zero title.
     */
    private void getSelectCount() {
        int count = 0;

        for (StkResBean data : mWallpaperListAdapter.getData()) {
            if (data.isSelected()) {
                count++;
            }
        }

        if (count == 0) {
            ((MyCollectActivity) mContext).selectAll(false);
            ((MyCollectActivity) mContext).mTvTitle.setText(R.string.manager_collect_zero_title);
        } else {
            // Example: 4 items with 2 selected leaves select-all off and sets the title ending in
            // "2)".
            if (count == mWallpaperListAdapter.getData().size()) {
                ((MyCollectActivity) mContext).selectAll(true);
            } else {
                ((MyCollectActivity) mContext).selectAll(false);
            }
            ((MyCollectActivity) mContext).mTvTitle.setText(getString(R.string.manager_collect_left_text) + count + ")");
        }
    }

    /**
     * Each call reads the collection again, so removals show up immediately.
     */
    private void getWallpaperData() {
        List<StkResBean> wallpaperList = CollectManager.getInstance().getCollectList();

        if (!CollectionUtils.isEmpty(wallpaperList)) {
            mDataBinding.listRecycler.setVisibility(View.VISIBLE);
            mDataBinding.notDataLayout.setVisibility(View.GONE);
            mWallpaperListAdapter.setList(wallpaperList);
        } else {
            mDataBinding.listRecycler.setVisibility(View.GONE);
            mDataBinding.notDataLayout.setVisibility(View.VISIBLE);
            // An empty collection empties the adapter's list, so selection checks find nothing.
            mWallpaperListAdapter.getData().clear();
        }
    }

    /**
     * 取消收藏
     */
    private void cancelCollect() {
        // Removal reads the selected flags, so it has to run before cancelManager clears them.
        for (StkResBean data : mWallpaperListAdapter.getData()) {
            if (data.isSelected()) {
                CollectManager.getInstance().del(data);
            }
        }
        cancelManager();
        // Refreshes the grid, or switches to the empty layout if nothing remains.
        getWallpaperData();
    }

    /**
     * Used for every task. Only a failure acts, by closing the progress dialog.
     */
    private final Downloader.ICallback mCallback = new Downloader.ICallback() {
        @Override
        public void onComplete(@NonNull Uri uri) {
        }

        @Override
        public void onFail(FailCause cause) {
            dismissDialog();
        }

        @Override
        public void onStart(int totalLen) {
        }

        @Override
        public void onProgress(long curLen, long totalLen, int progress) {
        }
    };

    /**
     * Starts one task for a URL and saves it publicly. The file name is the MD5Utils hash of the
     * URL plus ".mp4", so repeating a URL repeats the name.
     */
    private void downloadWallpaper(String url) {
        Downloader.newTask(mContext)
                .url(url)
                .saveToPublic(true)
                .fileName(MD5Utils.strToMd5By16(url)+".mp4")
                .start(mCallback);
    }
    /**
     * 下载壁纸
     */
    private void downloadWallpaper() {
        // The dialog is closed in accept, or earlier by any failing task.
        showDialog(getString(R.string.downloading));

        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // Each selected item's URL is handed to the single-URL overload while the
                // selections still exist.
                for (StkResBean data : mWallpaperListAdapter.getData()) {
                    if (data.isSelected()) {
                        downloadWallpaper(data.getUrl());
                    }
                }
                // Always emits true once every selected URL has been handed off.
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean aBoolean) {
                dismissDialog();
                if (aBoolean) {
                    // Exits edit mode only after the loop has read the selections, then reloads
                    // the list.
                    cancelManager();
                    getWallpaperData();
                }
            }
        });
    }


}
