/*
 * Lists call-show resources for one tag in a three-column grid, paged 20 at a time from the tag
 * resource API, and opens CallShowDetailActivity for a tapped item. initView reads the title and
 * the tag hash from the extras, and initData sets up the refresh layout and triggers an automatic
 * refresh that loads page 1. Pull-to-refresh and load-more share getListData, which uses mPage and
 * the refresh flag to decide whether to replace or append rows and how to finish the refresh
 * layout.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.adapter.CallShowListAdapter;
import flc.ast.databinding.ActivityCallShowListBinding;

import ggxx.time.zuji.R;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.base.RequestCallback;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.bean.StkResBean;

public class CallShowListActivity extends BaseAc<ActivityCallShowListBinding> {

    private CallShowListAdapter mCallShowListAdapter;

    /**
     * Page number sent to the API, starting at 1; onLoadMore raises it before the request and a
     * failed load-more lowers it again.
     */
    private int mPage;
    /**
     * Tag hash taken from the "url" extra and appended to the request path.
     */
    private String mHashId;

    /**
     * The url argument is stored under "url" but is used as the tag hash at the end of the request
     * path, not as a full address.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = IntentUtil.getIntent(context, CallShowListActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_call_show_list;
    }

    @Override
    public void initView() {
        String title = getIntent().getStringExtra("title");
        mDataBinding.topStyle.tvTitle.setText(title);
        mHashId = getIntent().getStringExtra("url");
        mPage = 1;
        mCallShowListAdapter = new CallShowListAdapter();
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.recyclerView.setAdapter(mCallShowListAdapter);
        mCallShowListAdapter.setOnItemClickListener(this);
        mDataBinding.topStyle.flBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }


    @Override
    public void onClick(View view) {
        if (FastClickUtil.isFastClick()) return;
        if (view.getId() == R.id.flBack) {
            onBackPressed();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The detail screen receives the tapped bean straight from the adapter.
        CallShowDetailActivity.start(mContext, mCallShowListAdapter.getItem(position));
    }

    private void getData() {
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // onLoadMore advances the page and loads without the refresh flag, and onRefresh resets to
        // page 1 and loads with it.
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                getListData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getListData(true);
            }
        });
        // autoRefresh drives the first load through onRefresh, so initData fetches page 1 without
        // calling getListData itself.
        mDataBinding.refreshLayout.autoRefresh();
    }

    private void getListData(final boolean isRefresh) {
        // Each call asks for page mPage with 20 items; the callback casts the result to a list of
        // StkResBean whether or not the call succeeded.
        StkResApi.getTagResourceList(this, "http://res-api.example/api/tag/getTagResourceList/" + mHashId,
                StkResApi.createParamMap(mPage, 20), new RequestCallback() {
                    @Override
                    public void onResult(boolean success, String errMsg, @Nullable Object result) {
                        List<StkResBean> data = (List<StkResBean>) result;
                        if (success) {
                            // an empty first page clears what an earlier load showed
                            if (mPage == 1 && CollectionUtils.isEmpty(data)) mCallShowListAdapter.setList(null);
                            if (!CollectionUtils.isEmpty(data)) {
                                // Page 1 replaces the rows and later pages append, so a refresh
                                // after scrolling to page 3 shows only the new first 20.
                                if (mPage == 1) {
                                    mCallShowListAdapter.setList(data);
                                } else {
                                    mCallShowListAdapter.addData(data);
                                }
                            }
                        } else {
                            ToastUtils.showShort(errMsg);
                            // the failed page is asked for again by the next load
                            if (!isRefresh) mPage--;
                        }
                        // A refresh that fails keeps mPage at 1 and the rows as they were, and
                        // ends the header in its failed state.
                        if (isRefresh) {
                            if (success) {
                                mDataBinding.refreshLayout.finishRefresh();
                            } else {
                                mDataBinding.refreshLayout.finishRefresh(false);
                            }
                        } else {
                            // Example: with 20 per page, a third page of 7 items ends loading with
                            // no more data, which stops further load-more pulls, while a full 20
                            // leaves load-more open.
                            if (success) {
                                // A page shorter than the 20 requested takes a different path from
                                // a full one; a null list on success falls through to finishLoadMore(true).
                                if (data != null && data.size() < 20) {
                                    mDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    mDataBinding.refreshLayout.finishLoadMore(success);
                                }
                            } else {
                                // Failure ends loading in a failed state without marking the list
                                // as complete.
                                mDataBinding.refreshLayout.finishLoadMore(success);
                            }
                        }
                    }
                });
    }

}
