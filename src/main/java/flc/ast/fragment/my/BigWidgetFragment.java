/*
 * Shows the stored widget components whose selectWidget id is in a fixed set as a vertical list,
 * and lets the user open an editor for one item or select and delete several. getWidgetData reads
 * the full list from WidgetPrefs on initData and again after each delete, splits it by
 * selectWidget id, and gives only the big subset to the adapter. The public methods clickManager,
 * clickAllOrNot and cancelManager switch and drive management mode through the adapter's editable
 * flag. The context is cast to MyWidgetActivity, and that activity's title and select-all state
 * are kept in step with the current selection.
 */
package flc.ast.fragment.my;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.EditCalenderActivity;
import flc.ast.activity.EditCountdownActivity;
import flc.ast.activity.EditTimeActivity;
import flc.ast.activity.EditWeatherActivity;
import flc.ast.activity.MyWidgetActivity;
import flc.ast.adapter.LongWidgetAdapter;
import flc.ast.bean.ComponentBean;
import flc.ast.databinding.FragmentBigWidgetBinding;
import flc.ast.utils.WidgetPrefs;

import ggxx.time.zuji.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

public class BigWidgetFragment extends BaseNoModelFragment<FragmentBigWidgetBinding> {

    /**
     * The full list as loaded from WidgetPrefs, small widgets included. Deletes are applied to
     * this list and saved whole, so a delete here leaves the small widgets in storage.
     */
    private List<ComponentBean> mComponentList;
    /**
     * Holds only the big subset. Its beans are the same objects as in mComponentList, so a
     * selection flag set through the adapter is also seen by delSelectWidget.
     */
    private LongWidgetAdapter mLongAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_big_widget;
    }

    @Override
    public void initView() {
        mDataBinding.rvBigWidget.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mLongAdapter = new LongWidgetAdapter();
        mDataBinding.rvBigWidget.setAdapter(mLongAdapter);
        mLongAdapter.setOnItemClickListener(this);

        mDataBinding.ivDelete.setOnClickListener(this);
        mDataBinding.llNotData.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getWidgetData();
    }

    /**
     * Types 1 and 2 also pass the bean itself, while 4 and 3 pass only the widget id. Tapping any
     * other type does nothing.
     */
    private void clickDetail(int pos) {
        // The bean's type picks the editor, and its selectWidget value is passed as the widget id.
        switch (mLongAdapter.getItem(pos).getType()) {
            case 1:
                EditTimeActivity.start(mContext, mLongAdapter.getItem(pos).getSelectWidget(), mLongAdapter.getItem(pos));
                break;
            case 2:
                EditCountdownActivity.start(mContext, mLongAdapter.getItem(pos).getSelectWidget(), mLongAdapter.getItem(pos));
                break;
            case 4:
                EditCalenderActivity.start(mContext, mLongAdapter.getItem(pos).getSelectWidget());
                break;
            case 3:
                EditWeatherActivity.start(mContext, mLongAdapter.getItem(pos).getSelectWidget());
                break;
        }
    }

    /**
     * Counts the selected adapter items and mirrors the count into the host. With 3 items and 2
     * selected, selectAll(false) is called and the count 2 goes into the title. With all 3
     * selected, selectAll(true) is called instead.
     */
    private void getSelectCount() {
        //已选择的个数
        int count = 0;
        for (ComponentBean bean : mLongAdapter.getData()) {
            if (bean.isSelected()) {
                count++;
            }
        }
        // No selection uses its own title string rather than showing a count of 0.
        if (count == 0) {
            ((MyWidgetActivity) mContext).selectAll(false);
            ((MyWidgetActivity) mContext).mTvTitle.setText(R.string.manager_collect_zero_title);
        } else {
            if (count == mLongAdapter.getData().size()) {
                ((MyWidgetActivity) mContext).selectAll(true);
            } else {
                ((MyWidgetActivity) mContext).selectAll(false);
            }
            ((MyWidgetActivity) mContext).mTvTitle.setText(getString(R.string.manager_collect_left_text) + count + ")");
        }
    }

    /**
     * Removes the selected beans from the full list, saves it, leaves management mode and reloads
     * the view from storage.
     */
    private void delSelectWidget() {
        Iterator<ComponentBean> iterator = mComponentList.iterator();
        while (iterator.hasNext()) {
            ComponentBean selBean = iterator.next();
            if (selBean.isSelected()) {
                iterator.remove();
                mComponentList.remove(selBean);
            }
        }

        // The list must be saved before getWidgetData runs, because that call reads the list back
        // from WidgetPrefs and would otherwise restore the deleted items.
        WidgetPrefs.setComponentList(mComponentList);
        // cancelManager clears the remaining flags and editable before the adapter gets its new
        // list.
        cancelManager();
        getWidgetData();
    }

    private void getWidgetData() {
        // The stored list may be null or empty, and the check below turns both cases into an empty
        // view.
        mComponentList = WidgetPrefs.getComponentList();

        List<ComponentBean> smallList = new ArrayList<>();
        List<ComponentBean> bigList = new ArrayList<>();
        if (mComponentList != null && mComponentList.size() != 0) {

            for (ComponentBean componentBean : mComponentList) {
                // Ids in the listed set go to bigList and all others to smallList. For example, a
                // bean with selectWidget 12 lands in bigList and one with 5 lands in smallList.
                switch (componentBean.getSelectWidget()) {
                    case 2:
                    case 3:
                    case 6:
                    case 7:
                    case 10:
                    case 12:
                    case 13:
                    case 15:
                    case 18:
                    case 20:
                    case 22:
                    case 30:
                    case 33:
                    case 34:
                        bigList.add(componentBean);
                        break;
                    default:
                        smallList.add(componentBean);
                }
            }
        }

        // The adapter receives the list in both branches, so old rows are replaced even when the
        // list is empty. Only which of the list and the empty placeholder is visible changes.
        if (!CollectionUtils.isEmpty(bigList)) {
            mLongAdapter.setList(bigList);
            mDataBinding.rvBigWidget.setVisibility(View.VISIBLE);
            mDataBinding.llNotData.setVisibility(View.GONE);
        } else {
            mLongAdapter.setList(bigList);
            mDataBinding.rvBigWidget.setVisibility(View.GONE);
            mDataBinding.llNotData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // Deleting with nothing selected shows a toast and leaves the data unchanged.
            case R.id.ivDelete:
                if (hasSelect()) {
                    delSelectWidget();
                } else {
                    ToastUtils.showShort(R.string.please_choose_delete_widget_text);
                }
                break;
            // A tap on the empty placeholder broadcasts "back_home" with data=true and then backs
            // out of the host activity.
            case R.id.llNotData:
                Intent intent = new Intent("back_home");
                intent.putExtra("data", true);
                getActivity().sendBroadcast(intent);
                getActivity().onBackPressed();
                break;
        }
    }

    /**
     * Returns at the first selected item, so it stops early on a large list.
     */
    private boolean hasSelect() {
        for (ComponentBean bean : mLongAdapter.getData()) {
            if (bean.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Leaves management mode: hides the panel, clears every selection flag, turns editable off,
     * redraws the list and asks the host to dismiss its edit controls.
     */
    public void cancelManager() {
        mDataBinding.llManager.setVisibility(View.GONE);

        Iterator<ComponentBean> iterator = mLongAdapter.getData().iterator();
        while (iterator.hasNext()) {
            ComponentBean selBean = iterator.next();
            if (selBean.isSelected()) {
                selBean.setSelected(false);
            }
        }
        mLongAdapter.editable = false;
        mLongAdapter.notifyDataSetChanged();
        ((MyWidgetActivity) mContext).dismissEdit();
    }

    /**
     * Sets every item to the given state. When all items are selected the title shows the full
     * size; with 4 items it shows 4.
     */
    public void clickAllOrNot(boolean allOrNot) {
        Iterator<ComponentBean> iterator = mLongAdapter.getData().iterator();
        while (iterator.hasNext()) {
            ComponentBean selBean = iterator.next();
            if (allOrNot) {
                if (!selBean.isSelected()) {
                    selBean.setSelected(true);
                }
            } else {
                if (selBean.isSelected()) {
                    selBean.setSelected(false);
                }
            }
        }
        if (allOrNot) {
            ((MyWidgetActivity) mContext).mTvTitle.setText(getString(R.string.manager_collect_left_text) + mLongAdapter.getData().size() + ")");
        } else {
            ((MyWidgetActivity) mContext).mTvTitle.setText(R.string.manager_collect_zero_title);
        }
        mLongAdapter.notifyDataSetChanged();
    }

    public void clickManager() {
        mDataBinding.llManager.setVisibility(View.VISIBLE);
        mLongAdapter.editable = true;
        mLongAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Taps are handled only when they come from the list adapter.
        if (adapter instanceof LongWidgetAdapter) {
            if (mLongAdapter.editable) {
                // In management mode a tap toggles that item's flag, and getSelectCount then
                // updates the host's title and select-all state.
                mLongAdapter.getItem(position).setSelected(!mLongAdapter.getItem(position).isSelected());
                mLongAdapter.notifyDataSetChanged();
                getSelectCount();
            } else {
                clickDetail(position);
            }
        }
    }
}
