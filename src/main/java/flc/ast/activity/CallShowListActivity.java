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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.i;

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

/**
 * Paged three-column grid of resources for one tag, loaded 20 at a time through a pull-to-refresh
 * layout.
 */
public class CallShowListActivity extends BaseAc<ActivityCallShowListBinding> {

    private CallShowListAdapter mCallShowListAdapter;

    /**
     * 1-based page number; page 1 replaces the list and later pages append to it.
     */
    private int mPage;
    private String mHashId;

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
        mDataBinding.includeTitle.tvTitle.setText(title);
        // The "url" extra is only used as the last path segment of the tag resource request.
        mHashId = getIntent().getStringExtra("url");
        mPage = 1;
        mCallShowListAdapter = new CallShowListAdapter();
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvList.setAdapter(mCallShowListAdapter);
        mCallShowListAdapter.setOnItemClickListener(this);
        mDataBinding.includeTitle.flBack.setOnClickListener(this);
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
        CallShowDetailActivity.start(mContext, mCallShowListAdapter.getItem(position));
    }

    private void getData() {
        mDataBinding.srlRefresh.v(new com.scwang.smartrefresh.layout.header.b(mContext));
        mDataBinding.srlRefresh.u(new com.scwang.smartrefresh.layout.footer.b(mContext));
        // Of the listener's two methods, a advances the page and loads without the refresh flag,
        // and b resets to page 1 and loads with it.
        mDataBinding.srlRefresh.b0 = new com.scwang.smartrefresh.layout.listener.b() {
            @Override
            public void a(@NonNull i refreshLayout) {
                mPage++;
                getListData(false);
            }

            @Override
            public void b(@NonNull i refreshLayout) {
                mPage = 1;
                getListData(true);
            }
        };
        mDataBinding.srlRefresh.h();
    }

    private void getListData(final boolean isRefresh) {
        // The page size 20 here must match the short-page check below.
        StkResApi.getTagResourceList(this, "http://res-api.example/api/tag/getTagResourceList/" + mHashId,
                StkResApi.createParamMap(mPage, 20), new RequestCallback() {
                    @Override
                    public void onResult(boolean success, String errMsg, @Nullable Object result) {
                        // The cast comes before the success check; a null result casts without
                        // error.
                        List<StkResBean> data = (List<StkResBean>) result;
                        if (success) {
                            if (!CollectionUtils.isEmpty(data)) {
                                if (mPage == 1) {
                                    mCallShowListAdapter.setList(data);
                                } else {
                                    mCallShowListAdapter.addData(data);
                                }
                            }
                        } else {
                            ToastUtils.showShort(errMsg);
                        }
                        if (isRefresh) {
                            SmartRefreshLayout refreshLayout = mDataBinding.srlRefresh;
                            if (success) {
                                // The delay is 300 minus the milliseconds since A0, clamped to
                                // 0..300, then shifted left 16 bits: at 120 ms, 180 << 16 =
                                // 11796480; at 400 ms it is 0.
                                refreshLayout.m(Math.min(Math.max(0, 300 - (int) (System.currentTimeMillis() - refreshLayout.A0)), 300) << 16, true,
                                        Boolean.FALSE);
                            } else {
                                refreshLayout.m(0, false, null);
                            }
                        } else {
                            if (success) {
                                // A page shorter than the 20 requested takes a different path from
                                // a full one; a null list on success falls through to k(true).
                                if (data != null && data.size() < 20) {
                                    mDataBinding.srlRefresh.l();
                                } else {
                                    mDataBinding.srlRefresh.k(success);
                                }
                            } else {
                                mDataBinding.srlRefresh.k(success);
                            }
                        }
                    }
                });
    }

}
