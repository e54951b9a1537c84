/*
 * Lists the user's collected call-show items in a three-column grid. It also lets the hosting
 * MyCollectActivity switch the list into a manage mode, where items can be selected, downloaded or
 * removed from the collection. getCallShowData loads the list from CallShowCollectManager. Item
 * clicks, clickAllOrNot, getSelectCount and cancelManager share two pieces of state: the adapter's
 * editable flag and each item's selected flag. The host calls clickManager to enter manage mode;
 * cancelManager leaves it and also runs after a download or removal. The selection count is
 * written back into the host's title and select-all state.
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

import flc.ast.activity.CallShowDetailActivity;
import flc.ast.activity.MyCollectActivity;
import flc.ast.adapter.CallShowListAdapter;
import flc.ast.databinding.FragmentCallShowCollectBinding;
import flc.ast.manager.CallShowCollectManager;

import ggxx.time.zuji.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.bean.SelBean;
import stark.common.basic.utils.MD5Utils;
import stark.common.basic.utils.RxUtil;
import stark.common.bean.StkResBean;

/**
 * 通话秀收藏
 */
public class CallShowCollectFragment extends BaseNoModelFragment<FragmentCallShowCollectBinding> {
    /**
     * Created in initView. Its editable flag decides whether a tap selects an item or opens the
     * detail screen.
     */
    private CallShowListAdapter mCallShowListAdapter;


    @Override
    public int onCreate() {
        return R.layout.fragment_call_show_collect;
    }

    @Override
    public void initView() {
        mCallShowListAdapter = new CallShowListAdapter();
        // Three columns per row. Items flow left to right, so the fourth item starts the second
        // row.
        mDataBinding.collectList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.collectList.setAdapter(mCallShowListAdapter);
        // The fragment is the listener for taps on items and controls. Those taps come back
        // through onItemClickCallback and onClickCallback.
        mCallShowListAdapter.setOnItemClickListener(this);
        mDataBinding.downloadFrame.setOnClickListener(this);
        mDataBinding.cancelCollectIcon.setOnClickListener(this);
        mDataBinding.emptyLayout.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getCallShowData();
    }

    /**
     * Called by the host's select-all control: true selects every item, false clears every item.
     * The title is set from the result without counting.
     */
    public void clickAllOrNot(boolean allOrNot) {
        for (SelBean data : mCallShowListAdapter.getData()) {
            if (allOrNot) {
                if (!data.isSelected())
                    data.setSelected(true);
            } else {
                if (data.isSelected())
                    data.setSelected(false);
            }
        }
        // Selecting all of, say, 4 items shows the left-text string followed by "4)". Clearing
        // shows the zero title. The host must be a MyCollectActivity or the cast fails.
        if (allOrNot)
            ((MyCollectActivity) mContext).mTvTitle.setText(getString(R.string.manager_collect_left_text) + mCallShowListAdapter.getData().size() + ")");
        else
            ((MyCollectActivity) mContext).mTvTitle.setText(R.string.manager_collect_zero_title);
        mCallShowListAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the download/remove bar and redraws the items in their editable form. Selections
     * already set are kept.
     */
    public void clickManager() {
        mDataBinding.managerLayout.setVisibility(View.VISIBLE);
        mCallShowListAdapter.editable = true;
        mCallShowListAdapter.notifyDataSetChanged();
    }


    /**
     * Clears every selection before leaving edit mode, so the next manage session starts from
     * zero. The host is then told to hide its own edit controls.
     */
    public void cancelManager() {
        mDataBinding.managerLayout.setVisibility(View.GONE);
        for (StkResBean bean : mCallShowListAdapter.getData()) {
            if (bean.isSelected()) {
                bean.setSelected(false);
            }
        }
        mCallShowListAdapter.editable = false;
        mCallShowListAdapter.notifyDataSetChanged();
        ((MyCollectActivity) mContext).dismissEdit();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // In edit mode a tap only flips that item's selected flag. The count and title are
        // recomputed right after.
        if (mCallShowListAdapter.editable) {
            mCallShowListAdapter.getItem(position).setSelected(!mCallShowListAdapter.getItem(position).isSelected());
            mCallShowListAdapter.notifyDataSetChanged();
            getSelectCount();
        } else {
            // Outside edit mode the tapped item is handed to the detail screen.
            CallShowDetailActivity.start(mContext, mCallShowListAdapter.getItem(position));
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.flDownload:
                // Download and remove both need at least one selected item. Otherwise the user
                // only gets a tip.
                if (hasSelect()) {
                    downCallShow();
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
            case R.id.llNotData:
                // Sends the "back_home" broadcast with data=true before leaving this screen, so
                // listeners get it while the fragment can still reach its activity.
                Intent intent = new Intent("back_home");
                intent.putExtra("data", true);
                getActivity().sendBroadcast(intent);
                getActivity().onBackPressed();
                break;
        }
    }

    /**
     * Stops at the first selected item. An empty list returns false.
     */
    private boolean hasSelect() {
        for (StkResBean data : mCallShowListAdapter.getData()) {
            if (data.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counts the selected items and keeps the host in step. Select-all is checked only when every
     * item is selected.
     */
    private void getSelectCount() {
        int count = 0;

        for (StkResBean data : mCallShowListAdapter.getData()) {
            if (data.isSelected()) {
                count++;
            }
        }

        if (count == 0) {
            ((MyCollectActivity) mContext).selectAll(false);
            ((MyCollectActivity) mContext).mTvTitle.setText(R.string.manager_collect_zero_title);
        } else {
            // With 5 items and 5 selected, select-all is turned on. With 3 selected it is turned
            // off and the title ends in "3)".
            if (count == mCallShowListAdapter.getData().size()) {
                ((MyCollectActivity) mContext).selectAll(true);
            } else {
                ((MyCollectActivity) mContext).selectAll(false);
            }
            ((MyCollectActivity) mContext).mTvTitle.setText(getString(R.string.manager_collect_left_text) + count + ")");
        }
    }

    /**
     * Reloads from the manager on every call. That is how the list reflects removals done in
     * cancelCollect.
     */
    private void getCallShowData() {
        List<StkResBean> callShowList = CallShowCollectManager.getInstance().getCollectList();

        if (!CollectionUtils.isEmpty(callShowList)) {
            mDataBinding.collectList.setVisibility(View.VISIBLE);
            mDataBinding.emptyLayout.setVisibility(View.GONE);
            mCallShowListAdapter.setList(callShowList);
        } else {
            mDataBinding.collectList.setVisibility(View.GONE);
            mDataBinding.emptyLayout.setVisibility(View.VISIBLE);
            // When the collection is empty, the adapter's list is emptied, so hasSelect and
            // getSelectCount see no items.
            mCallShowListAdapter.getData().clear();
        }
    }


    /**
     * 取消收藏
     */
    private void cancelCollect() {
        // Deletion must run before cancelManager, because cancelManager clears the selected flags
        // this loop depends on.
        for (StkResBean data : mCallShowListAdapter.getData()) {
            if (data.isSelected()) {
                CallShowCollectManager.getInstance().del(data);
            }
        }
        cancelManager();
        // Reloads so the grid drops the removed items, or shows the empty layout if none are left.
        getCallShowData();
    }

    /**
     * Shared by every download task. Only a failure acts, by closing the progress dialog; the
     * other events are ignored.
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

    private void downCallShow() {
        // The dialog stays up until accept runs or a task reports a failure.
        showDialog(getString(R.string.downloading));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // One download task starts per selected item, read while the selections are still
                // set.
                for (StkResBean data : mCallShowListAdapter.getData()) {
                    if (data.isSelected()) {
                        downCallShowUrl(data.getUrl());
                    }
                }
                // Always emits true once the loop finishes, so accept's else path is never taken.
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean aBoolean) {
                dismissDialog();
                if (aBoolean) {
                    // Leaving edit mode clears the selections only after the loop has read them,
                    // then the list is reloaded.
                    cancelManager();
                    getCallShowData();
                }
            }
        });
    }


    private void downCallShowUrl(String url) {
        Downloader.newTask(mContext)
                .url(url)
                .saveToPublic(true)
                .fileName(MD5Utils.strToMd5By16(url)+".mp4")
                .start(mCallback);
    }

}
