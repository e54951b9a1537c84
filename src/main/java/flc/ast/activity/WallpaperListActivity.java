/*
 * Shows a paged, three-column grid of resources for one tag, loaded from the tag resource API
 * using the hash id passed as the "path" extra. The adapter built in initView must exist before
 * initData calls autoRefresh, which starts the first load. Refresh resets mPage to 1 and replaces
 * the list; load more increments it and appends. Tapping an item opens WallpaperDetailActivity for
 * that bean.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.adapter.WallpaperListAdapter;
import flc.ast.databinding.ActivityWallpaperListBinding;

import ggxx.time.zuji.R;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.bean.StkResBean;

public class WallpaperListActivity extends BaseAc<ActivityWallpaperListBinding> {

    /**
     * Page number sent with each request, starting at 1. The value 1 also selects replacing the
     * list rather than appending to it.
     */
    private int mPage;

    private String mTitle;

    private String mHashId;

    private WallpaperListAdapter mWallpaperListAdapter;

    /**
     * Delay in milliseconds passed to finishRefresh and finishLoadMore.
     */
    private int refreshTime = 200;

    /**
     * Requests page mPage with 20 items per page. Page 1 replaces the adapter's list and later
     * pages are appended, so a third load-more call sends page 3 and adds its items after those
     * already shown.
     */
    private void getWallpaperListData() {
        String url = "http://res-api.example/api/tag/getTagResourceList/" + mHashId;
        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(mPage, 20),
            new stark.common.base.RequestCallback() {
                @Override
                public void onResult(boolean success, String msg, @Nullable Object obj) {
                        List<StkResBean> resBeanList = (List<StkResBean>) obj;
                        // A failed, null or empty result leaves the list unchanged, and mPage
                        // keeps whatever value the caller set.
                        if (success && resBeanList != null && resBeanList.size() != 0) {
                            if (mPage == 1) {
                                mWallpaperListAdapter.setNewInstance(resBeanList);
                            } else {
                                mWallpaperListAdapter.addData(resBeanList);
                            }
                        }
                }
            });
    }

    /**
     * path becomes mHashId, which forms the last segment of the request URL.
     */
    public static void start(Context context, String title, String path) {
        Intent intent = IntentUtil.getIntent(context, WallpaperListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // same listener for refresh and load more
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advance before requesting, since getWallpaperListData reads mPage both for the
                // request and for the replace-or-append choice.
                mPage++;
                getWallpaperListData();
                // The footer closes after the fixed delay, not when the response arrives.
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getWallpaperListData();
                // Finishes as successful after the delay with the no-more-data flag false, so the
                // footer can load again after a refresh.
                mDataBinding.refreshLayout.finishRefresh(refreshTime, true, false);
            }
        });
        // Fires onRefresh above, so the first page loads through the same path as a pull to
        // refresh.
        mDataBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        mPage = 1;
        mTitle = getIntent().getStringExtra("title");
        mHashId = getIntent().getStringExtra("path");
        mDataBinding.layoutTitle.flBack.setOnClickListener(this);
        mDataBinding.layoutTitle.tvTitle.setText(mTitle);
        mDataBinding.rvWallpaper.setLayoutManager(new GridLayoutManager(mContext, 3));
        mWallpaperListAdapter = new WallpaperListAdapter();
        mDataBinding.rvWallpaper.setAdapter(mWallpaperListAdapter);
        mWallpaperListAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        // Back closes the screen, and other views go to the base class handler.
        if (v.getId() != R.id.flBack) {
            super.onClick(v);
        } else {
            onBackPressed();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper_list;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // position indexes the adapter's current list, which holds every page loaded since the
        // last refresh.
        WallpaperDetailActivity.start(mContext, mWallpaperListAdapter.getItem(position));
    }
}
