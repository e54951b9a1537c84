/*
 * Shows a given list of resources in a three-column grid, such as search results, and opens the
 * detail screen for a tapped item. The list comes through the static sResBeans rather than the
 * intent, so start sets it before the activity's initView reads it. There is no paging or refresh,
 * and the whole list is shown at once.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.WallpaperListAdapter;
import flc.ast.databinding.ActivityWallpaperSearchBinding;

import ggxx.time.zuji.R;

import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.bean.StkResBean;

public class WallpaperSearchActivity extends BaseAc<ActivityWallpaperSearchBinding> {

    private WallpaperListAdapter mWallpaperListAdapter;

    /**
     * Set by start and read in initView. It holds the list passed most recently and is never
     * cleared.
     */
    private static List<StkResBean> sResBeans;

    public static void start(Context context, List<StkResBean> resBeans) {
        Intent intent = IntentUtil.getIntent(context, WallpaperSearchActivity.class);
        sResBeans = resBeans;
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        mDataBinding.layoutTitle.flBack.setOnClickListener(this);
        mDataBinding.layoutTitle.tvTitle.setText(R.string.search_result_title);
        mDataBinding.rvWallpaper.setLayoutManager(new GridLayoutManager(mContext, 3));
        mWallpaperListAdapter = new WallpaperListAdapter();
        mDataBinding.rvWallpaper.setAdapter(mWallpaperListAdapter);
        mWallpaperListAdapter.setOnItemClickListener(this);

        // Shows the list as passed, all at once.
        mWallpaperListAdapter.setList(sResBeans);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        // Back closes the screen, and any other view goes to the base class handler.
        if (v.getId() != R.id.flBack) {
            super.onClick(v);
        } else {
            onBackPressed();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper_search;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Opens the detail screen for the tapped bean, which is passed on through the intent.
        WallpaperDetailActivity.start(mContext, mWallpaperListAdapter.getItem(position));
    }

}
