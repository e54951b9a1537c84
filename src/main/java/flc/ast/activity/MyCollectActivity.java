/*
 * Hosts the wallpaper and call-show collection fragments behind a tab strip whose adapter field
 * selectedPosition decides which fragment receives edit, cancel and select-all actions. Edit mode
 * swaps the normal and edit bars. The mHasSelectAll flag and the select-all label are toggled
 * together so they stay in step. Switching tabs cancels edit mode on the tab being left and resets
 * the flag. dismissEdit, selectAll, mTvTitle and mHasSelectAll are public so other classes can
 * reset or read this state.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.CollectTabAdapter;
import flc.ast.databinding.ActivityMyCollectBinding;
import flc.ast.fragment.collect.CallShowCollectFragment;
import flc.ast.fragment.collect.WallpaperCollectFragment;
import flc.ast.manager.CallShowCollectManager;
import flc.ast.manager.CollectManager;

import ggxx.time.zuji.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;

/**
 * Collection screen with tabs: tab 0 holds the wallpaper fragment and tab 1 the call-show
 * fragment; edit, cancel and select-all act on the selected tab.
 */
public class MyCollectActivity extends BaseAc<ActivityMyCollectBinding> {
    /**
     * Its selectedPosition is read by every edit handler to choose the fragment.
     */
    private CollectTabAdapter mCollectTabAdapter;
    private WallpaperCollectFragment mWallpaperCollectFragment;
    private CallShowCollectFragment mCallShowCollectFragment;
    /**
     * List index equals tab position, because showHide and the tab clicks use the same number.
     */
    private List<Fragment> mFragmentList;
    /**
     * True means the next select-all press selects everything; false means it clears the
     * selection.
     */
    public boolean mHasSelectAll;
    public TextView mTvTitle;

    @Override
    public int onCreate() {
        return R.layout.activity_my_collect;
    }

    @Override
    public void initView() {
        // Starts true so the first select-all press selects all.
        mHasSelectAll = true;
        mTvTitle = mDataBinding.tvTitle;
        mFragmentList = new ArrayList<>();
        mWallpaperCollectFragment = new WallpaperCollectFragment();
        mFragmentList.add(mWallpaperCollectFragment);
        mCallShowCollectFragment = new CallShowCollectFragment();
        mFragmentList.add(mCallShowCollectFragment);

        // mFragmentList must already hold its fragments before this call.
        FragmentUtils.add(getSupportFragmentManager(), mFragmentList, R.id.flFragment, 0);

        mDataBinding.rvTab.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mCollectTabAdapter = new CollectTabAdapter();
        mDataBinding.rvTab.setAdapter(mCollectTabAdapter);
        // Tab n shows fragment n, so the label order in collect_arr has to follow mFragmentList.
        mCollectTabAdapter.setList(Arrays.asList(getResources().getStringArray(R.array.collect_arr)));
        mCollectTabAdapter.setOnItemClickListener(this);

        mDataBinding.flBack.setOnClickListener(this);
        mDataBinding.ivEdit.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Fast repeated clicks are ignored; back is handled here and all other views go to the
        // base handler.
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.flBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivEdit:
                clickEdit();
                break;
            case R.id.tvCancel:
                clickCancelEdit();
                break;
            case R.id.tvSelectAll:
                clickSelectAll();
                break;
        }
    }

    /**
     * Each tab checks its own manager singleton's list, so edit mode is never entered over an
     * empty list.
     */
    private void clickEdit() {
        if (mCollectTabAdapter.selectedPosition == 0) {
            // Edit mode opens only when the collect list is not empty. Otherwise only a
            // no-data toast is shown and the mode is unchanged.
            if (!CollectionUtils.isEmpty(CollectManager.getInstance().getCollectList())) {
                mDataBinding.llNormalMode.setVisibility(View.GONE);
                mDataBinding.llEditMode.setVisibility(View.VISIBLE);
                mWallpaperCollectFragment.clickManager();
            } else {
                ToastUtils.showShort(R.string.wallpaper_not_data_tips);
            }
        } else if (mCollectTabAdapter.selectedPosition == 1) {
            if (!CollectionUtils.isEmpty(CallShowCollectManager.getInstance().getCollectList())) {
                mDataBinding.llNormalMode.setVisibility(View.GONE);
                mDataBinding.llEditMode.setVisibility(View.VISIBLE);
                mCallShowCollectFragment.clickManager();
            } else {
                ToastUtils.showShort(R.string.wallpaper_not_data_tips);
            }
        }
    }
    

    /**
     * Restores normal mode and the title, then tells only the selected tab's fragment to leave
     * manage mode; the select-all flag is not reset here.
     */
    private void clickCancelEdit() {
        mDataBinding.llNormalMode.setVisibility(View.VISIBLE);
        mDataBinding.llEditMode.setVisibility(View.GONE);
        mDataBinding.tvTitle.setText(R.string.manager_collect_zero_title);
        if (mCollectTabAdapter.selectedPosition == 0) {
            mWallpaperCollectFragment.cancelManager();
        } else if (mCollectTabAdapter.selectedPosition == 1) {
            mCallShowCollectFragment.cancelManager();
        }
    }

    /**
     * Resets the bars, title and select-all state without calling the fragments' cancelManager.
     */
    public void dismissEdit() {
        mDataBinding.llNormalMode.setVisibility(View.VISIBLE);
        mDataBinding.llEditMode.setVisibility(View.GONE);
        mDataBinding.tvTitle.setText(R.string.manager_collect_zero_title);
        // the next edit mode starts at select-all
        selectAll(false);
    }

    /**
     * Toggles the flag, label and fragment together, e.g. with the flag true: the flag becomes
     * false, the label becomes cancel-select-all and clickAllOrNot(true) is sent.
     */
    private void clickSelectAll() {
        if (mHasSelectAll) {
            mHasSelectAll = false;
            mDataBinding.tvSelectAll.setText(R.string.cancel_select_all_text);
            if (mCollectTabAdapter.selectedPosition == 0) {
                mWallpaperCollectFragment.clickAllOrNot(true);
            } else if (mCollectTabAdapter.selectedPosition == 1) {
                mCallShowCollectFragment.clickAllOrNot(true);
            }
        } else {
            mHasSelectAll = true;
            mDataBinding.tvSelectAll.setText(R.string.select_all_text);
            if (mCollectTabAdapter.selectedPosition == 0) {
                mWallpaperCollectFragment.clickAllOrNot(false);
            } else if (mCollectTabAdapter.selectedPosition == 1) {
                mCallShowCollectFragment.clickAllOrNot(false);
            }
        }
    }

    /**
     * Updates only the flag and label, leaving fragment selections untouched; selectAll(true) sets
     * the flag false and shows the cancel label.
     */
    public void selectAll(boolean hasSelectAll) {
        if (hasSelectAll) {
            mHasSelectAll = false;
            mDataBinding.tvSelectAll.setText(R.string.cancel_select_all_text);
        } else {
            mHasSelectAll = true;
            mDataBinding.tvSelectAll.setText(R.string.select_all_text);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The tab left behind leaves edit mode.
        if (position != mCollectTabAdapter.selectedPosition) clickCancelEdit();
        // Stored before notifyDataSetChanged so the redraw highlights the new tab.
        mCollectTabAdapter.selectedPosition = position;
        mCollectTabAdapter.notifyDataSetChanged();
        // Shows mFragmentList at this index and hides the rest.
        FragmentUtils.showHide(position, mFragmentList);
        // A tab switch resets the flag and its label to the "select all" state.
        selectAll(false);
    }
}
