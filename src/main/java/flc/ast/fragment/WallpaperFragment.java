/*
 * Builds a wallpaper page from four lists fetched from a remote resource API: two four-column
 * category grids, a horizontal tab strip, and a three-column image grid showing the resources of
 * the selected tab. initData starts the three tag requests once. When the tab request succeeds, it
 * fills the strip and chains getClassifyListData for the first tab. Tapping a tab marks it
 * selected and reloads the image grid for that tab. Category taps open a list activity, image taps
 * open a detail activity, and a keyword search opens a search activity with the matching images.
 * All adapters are created in initView and shared by the callbacks and click handlers.
 */
package flc.ast.fragment;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.WallpaperDetailActivity;
import flc.ast.activity.WallpaperListActivity;
import flc.ast.activity.WallpaperSearchActivity;
import flc.ast.adapter.WallpaperListAdapter;
import flc.ast.adapter.WallpaperOneAdapter;
import flc.ast.adapter.WallpaperTabAdapter;
import flc.ast.adapter.WallpaperTwoAdapter;
import flc.ast.databinding.FragmentWallpaperBinding;

import ggxx.time.zuji.R;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResSetBean;
import stark.common.bean.StkTagResBean;

public class WallpaperFragment extends BaseNoModelFragment<FragmentWallpaperBinding> {

    /**
     * Its public selectedPosition is written by the click handler to mark the highlighted tab.
     */
    private WallpaperTabAdapter mWallpaperTabAdapter;
    private WallpaperListAdapter mWallpaperListAdapter;

    /**
     * Each of these two grids lists the child tags of a different fixed parent tag.
     */
    private WallpaperOneAdapter mWallpaperOneAdapter;
    private WallpaperTwoAdapter mWallpaperTwoAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_wallpaper;
    }


    /**
     * 搜索
     *
     * @param str 关键词
     */
    private void getSearchResult(String str) {
        // Only the image list of the returned set is used, and the search activity receives it
        // without a title.
        StkResApi.getTagResourceSetsList(this, "http://res.example/api/tag/getTagResourceSetsList/jwIIbEcZe12", str, StkResApi.createParamMap(1, 20), new ResultCallback<StkResSetBean>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable StkResSetBean stkResSetBean) {
                // An empty image list is treated the same way as a failed request: the same "no
                // content" toast shows.
                if (!success || CollectionUtils.isEmpty(stkResSetBean.imageList)) {
                    ToastUtils.showShort(R.string.no_search_about_content_tips);
                } else {
                    WallpaperSearchActivity.start(mContext, stkResSetBean.imageList);
                }
            }
        });
    }

    private void getClassifyListData(String id) {
        // This callback ignores the success flag and decides only on whether the list is empty.
        StkResApi.getTagResourceList(this, "http://res.example/api/tag/getTagResourceList/" + id, StkResApi.createParamMap(1, 20), new ResultCallback<List>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List list) {
                // An empty or failed result keeps the previous images and shows the message. For
                // example, tapping a tab that has no resources highlights the new tab while the
                // old tab's images stay visible.
                if (!CollectionUtils.isEmpty(list)) {
                    mWallpaperListAdapter.setList(list);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    private void getWallpaperOneData() {
        StkResApi.getChildTagList(this, "http://res.example/api/tag/getChildTagList/0x5zuc3FOSS", StkResApi.createParamMap(1, 20), new ResultCallback<List<StkTagResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkTagResBean> list) {
                // A successful empty list leaves the grid unchanged without a toast, and a failure
                // toasts the server message.
                if (success) {
                    if (!CollectionUtils.isEmpty(list)) {
                        mWallpaperOneAdapter.setList(list);
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    private void getWallpaperTwoData() {
        StkResApi.getChildTagList(this, "http://res.example/api/tag/getChildTagList/jQhmMNXtiRU", StkResApi.createParamMap(1, 20), new ResultCallback<List<StkTagResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkTagResBean> list) {
                // Same handling as the first category grid: an empty success is silent and a
                // failure shows the message.
                if (success) {
                    if (!CollectionUtils.isEmpty(list)) {
                        mWallpaperTwoAdapter.setList(list);
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    private void getWallpaperTabData() {
        StkResApi.getChildTagList(this, "http://res.example/api/tag/getChildTagList/VicEKYtOsJy", StkResApi.createParamMap(1, 20), new ResultCallback<List<StkTagResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkTagResBean> list) {
                if (success) {
                    if (!CollectionUtils.isEmpty(list)) {
                        mWallpaperTabAdapter.setList(list);
                        // The image grid starts with the first tab's resources: with tabs [A, B],
                        // A's images load. selectedPosition is not touched here.
                        getClassifyListData(list.get(0).getHashid());
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    private void searchKey() {
        // Whitespace-only input is rejected before any request: "  " trims to "" and only the
        // prompt toast shows.
        if (TextUtils.isEmpty(mDataBinding.contentEdit.getText().toString().trim())) {
            ToastUtils.showShort(R.string.please_input_key_search_tips);
            return;
        }
        getSearchResult(mDataBinding.contentEdit.getText().toString().trim());
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container1Layout);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.container5Layout);

        // Each category grid gets its layout manager, adapter and item listener in that order,
        // with four columns per row.
        mDataBinding.oneRecycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        mWallpaperOneAdapter = new WallpaperOneAdapter();
        mDataBinding.oneRecycler.setAdapter(mWallpaperOneAdapter);
        mWallpaperOneAdapter.setOnItemClickListener(this);

        mDataBinding.twoRecycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        mWallpaperTwoAdapter = new WallpaperTwoAdapter();
        mDataBinding.twoRecycler.setAdapter(mWallpaperTwoAdapter);
        mWallpaperTwoAdapter.setOnItemClickListener(this);

        mDataBinding.tabRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mWallpaperTabAdapter = new WallpaperTabAdapter();
        mDataBinding.tabRecycler.setAdapter(mWallpaperTabAdapter);
        mWallpaperTabAdapter.setOnItemClickListener(this);

        // The image grid uses three columns and is the only grid that gets refilled from tab taps.
        mDataBinding.listRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        mWallpaperListAdapter = new WallpaperListAdapter();
        mDataBinding.listRecycler.setAdapter(mWallpaperListAdapter);
        mWallpaperListAdapter.setOnItemClickListener(this);

        mDataBinding.contentEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action runs searchKey; returning false leaves the event
                // unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchKey();
                }
                return false;
            }
        });

        // The click is routed through this fragment to onClickCallback.
        mDataBinding.searchImage.setOnClickListener(this);
    }

    /**
     * Unlike CallShowFragment, data loads only here rather than on every resume, so coming back to
     * the page does not refresh the lists. The three requests do not depend on each other; the tab
     * request also loads the grid for its first tab.
     */
    @Override
    public void initData() {
        getWallpaperOneData();
        getWallpaperTwoData();
        getWallpaperTabData();
    }

    @Override
    public void onClickCallback(View view) {
        // Only a view with id ivSearch starts a search; other clicks routed here are ignored.
        if (view.getId() == R.id.ivSearch) {
            searchKey();
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Each adapter is a distinct class, so at most one branch runs for a tap.
        if (adapter instanceof WallpaperListAdapter) {
            WallpaperDetailActivity.start(mContext, mWallpaperListAdapter.getItem(position));
        } else if (adapter instanceof WallpaperTabAdapter) {
            // Stores the tapped index and redraws the whole strip so the adapter can move the
            // highlight, then reloads the images. For example, tapping position 2 loads the
            // resources of the third tag.
            mWallpaperTabAdapter.selectedPosition = position;
            mWallpaperTabAdapter.notifyDataSetChanged();
            getClassifyListData(mWallpaperTabAdapter.getItem(position).getHashid());
        } else if (adapter instanceof WallpaperOneAdapter) {
            // Passes name before hash id, the reverse of the argument order
            // CallShowListActivity.start takes.
            WallpaperListActivity.start(mContext, mWallpaperOneAdapter.getItem(position).getName(), mWallpaperOneAdapter.getItem(position).getHashid());
        } else if (adapter instanceof WallpaperTwoAdapter) {
            // The second category grid opens the same list activity, with the tapped tag's name
            // and hash id.
            WallpaperListActivity.start(mContext, mWallpaperTwoAdapter.getItem(position).getName(), mWallpaperTwoAdapter.getItem(position).getHashid());
        }
    }
}
