/*
 * Hosts small and big widget fragments behind a tab strip and routes edit, cancel and select-all
 * actions to the fragment under the adapter's selectedPosition. The saved component list from
 * WidgetPrefs is split by getSelectWidget into short and long sets. A fixed set of fourteen values
 * counts as long and every other value as short. The tab checks these sets so edit mode opens only
 * when the matching set is not empty. The select-all flag and its label are toggled together, and
 * public members let other classes reset or read them.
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
import flc.ast.bean.ComponentBean;
import flc.ast.databinding.ActivityMyWidgetBinding;
import flc.ast.fragment.my.BigWidgetFragment;
import flc.ast.fragment.my.SmallWidgetFragment;
import flc.ast.utils.WidgetPrefs;

import ggxx.time.zuji.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyWidgetActivity extends BaseAc<ActivityMyWidgetBinding> {
    private CollectTabAdapter mCollectTabAdapter;
    private SmallWidgetFragment mSmallWidgetFragment;
    private BigWidgetFragment mBigWidgetFragment;
    private List<Fragment> mFragmentList;
    public TextView mTvTitle;
    /**
     * True means the next select-all press selects everything, false that it clears.
     */
    public boolean mHasSelectAll;

    @Override
    public int onCreate() {
        return R.layout.activity_my_widget;
    }

    @Override
    public void initView() {
        // Starts true so the first select-all press selects all.
        mHasSelectAll = true;
        mTvTitle = mDataBinding.tvTitle;
        mFragmentList = new ArrayList<>();
        mSmallWidgetFragment = new SmallWidgetFragment();
        mBigWidgetFragment = new BigWidgetFragment();
        // Index 0 is the small tab and index 1 the big tab, matching the tab positions used
        // throughout.
        mFragmentList.add(mSmallWidgetFragment);
        mFragmentList.add(mBigWidgetFragment);
        mDataBinding.rvTab.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mCollectTabAdapter = new CollectTabAdapter();
        mDataBinding.rvTab.setAdapter(mCollectTabAdapter);
        mDataBinding.ivEdit.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
        mCollectTabAdapter.setOnItemClickListener(this);
        // Back has its own listener and does not go through onClickCallback.
        mDataBinding.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Labels from widget_arr must follow the fragment order: small, then big.
        mCollectTabAdapter.setList(Arrays.asList(getResources().getStringArray(R.array.widget_arr)));
        // Shows fragment 0 first, matching the adapter's starting tab.
        FragmentUtils.add(getSupportFragmentManager(), mFragmentList, R.id.flFragment, 0);
    }

    @Override
    public void initData() {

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
     * Each branch re-reads WidgetPrefs through getShortData or getLongData, so the check reflects
     * what is stored now.
     */
    private void clickEdit() {
        switch (mCollectTabAdapter.selectedPosition) {
            case 0:
                if (!CollectionUtils.isEmpty(getShortData())) {
                    mDataBinding.llNormalMode.setVisibility(View.GONE);
                    mDataBinding.llEditMode.setVisibility(View.VISIBLE);
                    mSmallWidgetFragment.clickManager();
                } else {
                    ToastUtils.showShort(R.string.wallpaper_not_data_tips);
                }
                break;
            case 1:
                if (!CollectionUtils.isEmpty(getLongData())) {
                    mDataBinding.llNormalMode.setVisibility(View.GONE);
                    mDataBinding.llEditMode.setVisibility(View.VISIBLE);
                    mBigWidgetFragment.clickManager();
                } else {
                    ToastUtils.showShort(R.string.wallpaper_not_data_tips);
                }
                break;
        }
    }

    /**
     * Only the selected tab's fragment leaves manage mode; the select-all flag is left as it is.
     */
    private void clickCancelEdit() {
        mDataBinding.llNormalMode.setVisibility(View.VISIBLE);
        mDataBinding.llEditMode.setVisibility(View.GONE);
        mDataBinding.tvTitle.setText(R.string.manager_collect_zero_title);
        switch (mCollectTabAdapter.selectedPosition) {
            case 0:
                mSmallWidgetFragment.cancelManager();
                break;
            case 1:
                mBigWidgetFragment.cancelManager();
                break;
        }
    }

    /**
     * Resets bars, title and select-all state without calling the fragments' cancelManager.
     */
    public void dismissEdit() {
        mDataBinding.llNormalMode.setVisibility(View.VISIBLE);
        mDataBinding.llEditMode.setVisibility(View.GONE);
        mDataBinding.tvTitle.setText(R.string.manager_collect_zero_title);
        // the next edit mode starts at select-all
        selectAll(false);
    }

    /**
     * E.g. with the flag false: it becomes true, the label reads select-all and
     * clickAllOrNot(false) clears the fragment.
     */
    private void clickSelectAll() {
        if (mHasSelectAll) {
            mHasSelectAll = false;
            mDataBinding.tvSelectAll.setText(R.string.cancel_select_all_text);
            switch (mCollectTabAdapter.selectedPosition) {
                case 0:
                    mSmallWidgetFragment.clickAllOrNot(true);
                    break;
                case 1:
                    mBigWidgetFragment.clickAllOrNot(true);
                    break;
            }
        } else {
            mHasSelectAll = true;
            mDataBinding.tvSelectAll.setText(R.string.select_all_text);
            switch (mCollectTabAdapter.selectedPosition) {
                case 0:
                    mSmallWidgetFragment.clickAllOrNot(false);
                    break;
                case 1:
                    mBigWidgetFragment.clickAllOrNot(false);
                    break;
            }
        }
    }

    /**
     * Changes only the flag and label, not fragment selections.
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

    /**
     * Returns a new list, empty when nothing is stored, and never null. A selectWidget of 1 lands
     * here, while 2 does not.
     */
    public List<ComponentBean> getShortData() {
        List<ComponentBean> componentBeanList = WidgetPrefs.getComponentList();
        List<ComponentBean> widgetShortList = new ArrayList<>();

        if (componentBeanList != null && componentBeanList.size() != 0) {
            for (ComponentBean componentBean : componentBeanList) {
                int select = componentBean.getSelectWidget();
                // Everything outside the long widget styles counts as a short widget
                if (select != 2 && select != 3 && select != 6 && select != 7
                        && select != 10 && select != 12 && select != 13 && select != 15
                        && select != 18 && select != 20 && select != 22 && select != 30
                        && select != 33 && select != 34) {
                    widgetShortList.add(componentBean);
                }
            }
        }

        return widgetShortList;
    }

    /**
     * Uses the same fourteen values as getShortData, so each stored entry lands in exactly one of
     * the two lists; e.g. 30 lands here.
     */
    public List<ComponentBean> getLongData() {
        List<ComponentBean> componentBeanList = WidgetPrefs.getComponentList();
        List<ComponentBean> widgetLongList = new ArrayList<>();

        if (componentBeanList != null && componentBeanList.size() != 0) {
            for (ComponentBean componentBean : componentBeanList) {
                int select = componentBean.getSelectWidget();
                if (select != 2 && select != 3 && select != 6 && select != 7
                        && select != 10 && select != 12 && select != 13 && select != 15
                        && select != 18 && select != 20 && select != 22 && select != 30
                        && select != 33 && select != 34) {
                    // Values outside the long set are skipped.
                    continue;
                }
                widgetLongList.add(componentBean);
            }
        }

        return widgetLongList;
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only clicks from the tab adapter switch tabs; unlike MyCollectActivity, the select-all
        // flag is not reset on a switch.
        if (adapter instanceof CollectTabAdapter) {
            // The tab left behind leaves edit mode.
            if (position != mCollectTabAdapter.selectedPosition) clickCancelEdit();
            mCollectTabAdapter.selectedPosition = position;
            mCollectTabAdapter.notifyDataSetChanged();
            FragmentUtils.showHide(position, mFragmentList);
        }
    }
}
