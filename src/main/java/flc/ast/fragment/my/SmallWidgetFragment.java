/*
 * Shows the stored widget components whose selectWidget id is outside a fixed set as a two-column
 * grid. It lets the user open an editor for one item or select and delete several. getWidgetData
 * reads the full list from WidgetPrefs on initData and after each delete, and gives only the small
 * subset to the adapter. Management mode is switched by clickManager and cancelManager through the
 * adapter's editable flag. The context is cast to MyWidgetActivity so its title and select-all
 * state follow the selection.
 */
package flc.ast.fragment.my;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.EditCalenderActivity;
import flc.ast.activity.EditCountdownActivity;
import flc.ast.activity.EditTimeActivity;
import flc.ast.activity.EditWeatherActivity;
import flc.ast.activity.MyWidgetActivity;
import flc.ast.adapter.ShortWidgetAdapter;
import flc.ast.bean.ComponentBean;
import flc.ast.databinding.FragmentSmallBinding;
import flc.ast.utils.WidgetPrefs;

import ggxx.time.zuji.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

public class SmallWidgetFragment extends BaseNoModelFragment<FragmentSmallBinding> {

    /**
     * The full stored list, big widgets included, so a delete here keeps them in storage.
     */
    private List<ComponentBean> mComponentList;
    /**
     * Holds the small subset. Its beans are shared with mComponentList, so selection flags set
     * through it are also visible in the full list.
     */
    private ShortWidgetAdapter mShortAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_small;
    }

    @Override
    public void initView() {
        // Starts as an empty list and is replaced by getWidgetData once data is read from storage.
        mComponentList = new ArrayList<>();
        mDataBinding.shortListView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mShortAdapter = new ShortWidgetAdapter();
        mDataBinding.shortListView.setAdapter(mShortAdapter);
        // The item image is registered for child clicks, with this fragment as the child-click
        // listener.
        mShortAdapter.addChildClickViewIds(R.id.ivShortWidgetItemImg);
        mShortAdapter.setOnItemClickListener(this);
        mShortAdapter.setOnItemChildClickListener(this);

        mDataBinding.deleteImage.setOnClickListener(this);
        mDataBinding.notDataLayout.setOnClickListener(this);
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
        // The type picks the editor, and selectWidget is passed along as the widget id.
        switch (mShortAdapter.getItem(pos).getType()) {
            case 1:
                EditTimeActivity.start(mContext, mShortAdapter.getItem(pos).getSelectWidget(), mShortAdapter.getItem(pos));
                break;
            case 2:
                EditCountdownActivity.start(mContext, mShortAdapter.getItem(pos).getSelectWidget(), mShortAdapter.getItem(pos));
                break;
            case 4:
                EditCalenderActivity.start(mContext, mShortAdapter.getItem(pos).getSelectWidget());
                break;
            case 3:
                EditWeatherActivity.start(mContext, mShortAdapter.getItem(pos).getSelectWidget());
                break;
        }
    }

    /**
     * Counts the selected items and mirrors the count into the host. For example, 5 items with 5
     * selected calls selectAll(true) and puts 5 in the title, while 0 selected uses the zero title
     * string.
     */
    private void getSelectCount() {
        //已选择的个数
        int count = 0;
        for (ComponentBean bean : mShortAdapter.getData()) {
            if (bean.isSelected()) {
                count++;
            }
        }
        if (count == 0) {
            ((MyWidgetActivity) mContext).selectAll(false);
            ((MyWidgetActivity) mContext).mTvTitle.setText(R.string.manager_collect_zero_title);
        } else {
            if (count == mShortAdapter.getData().size()) {
                ((MyWidgetActivity) mContext).selectAll(true);
            } else {
                ((MyWidgetActivity) mContext).selectAll(false);
            }
            ((MyWidgetActivity) mContext).mTvTitle.setText(getString(R.string.manager_collect_left_text) + count + ")");
        }
    }

    /**
     * Removes each selected bean from both the full list and the adapter, saves the full list,
     * leaves management mode and reloads from storage.
     */
    private void delSelectWidget() {
        Iterator<ComponentBean> iterator = mComponentList.iterator();
        while (iterator.hasNext()) {
            ComponentBean selBean = iterator.next();
            if (selBean.isSelected()) {
                iterator.remove();
                mShortAdapter.remove(selBean);
            }
        }

        // The list is saved before the reload, because getWidgetData reads it back from
        // WidgetPrefs.
        WidgetPrefs.setComponentList(mComponentList);
        cancelManager();
        getWidgetData();
    }

    private void getWidgetData() {
        // The stored list may be null or empty, and the check below treats both as no data.
        mComponentList = WidgetPrefs.getComponentList();

        List<ComponentBean> smallList = new ArrayList<>();
        List<ComponentBean> bigList = new ArrayList<>();
        if (mComponentList != null && mComponentList.size() != 0) {

            for (ComponentBean componentBean : mComponentList) {
                // Ids in the listed set go to bigList, and any other id goes to smallList, which
                // this grid shows. For example, a bean with selectWidget 4 is shown here and one
                // with 30 is not.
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

        // When the small subset is empty, only the visibility changes, showing the placeholder in
        // place of the grid.
        if (smallList.size() > 0) {
            mShortAdapter.setList(smallList);
            mDataBinding.shortListView.setVisibility(View.VISIBLE);
            mDataBinding.notDataLayout.setVisibility(View.GONE);
        } else {
            mDataBinding.shortListView.setVisibility(View.GONE);
            mDataBinding.notDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivDelete:
                // Deleting with nothing selected only shows a toast.
                if (hasSelect()) {
                    delSelectWidget();
                } else {
                    ToastUtils.showShort(R.string.please_choose_delete_widget_text);
                }
                break;
            case R.id.llNotData:
                // Broadcasts "back_home" with data=true and then backs out of the host activity.
                Intent intent = new Intent("back_home");
                intent.putExtra("data", true);
                getActivity().sendBroadcast(intent);
                getActivity().onBackPressed();
                break;
        }
    }

    private boolean hasSelect() {
        for (ComponentBean bean : mShortAdapter.getData()) {
            if (bean.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hides the panel, clears all selection flags, turns editable off, redraws the grid and asks
     * the host to dismiss its edit controls.
     */
    public void cancelManager() {
        mDataBinding.managerLayout.setVisibility(View.GONE);

        Iterator<ComponentBean> iterator = mShortAdapter.getData().iterator();
        while (iterator.hasNext()) {
            ComponentBean selBean = iterator.next();
            if (selBean.isSelected()) {
                selBean.setSelected(false);
            }
        }
        mShortAdapter.editable = false;
        mShortAdapter.notifyDataSetChanged();
        ((MyWidgetActivity) mContext).dismissEdit();
    }

    /**
     * Sets every item to the given state, and the title shows either the full item count or the
     * zero title.
     */
    public void clickAllOrNot(boolean allOrNot) {
        Iterator<ComponentBean> iterator = mShortAdapter.getData().iterator();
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
            ((MyWidgetActivity) mContext).mTvTitle.setText(getString(R.string.manager_collect_left_text) + mShortAdapter.getData().size() + ")");
        } else {
            ((MyWidgetActivity) mContext).mTvTitle.setText(R.string.manager_collect_zero_title);
        }
        mShortAdapter.notifyDataSetChanged();
    }

    public void clickManager() {
        mDataBinding.managerLayout.setVisibility(View.VISIBLE);
        mShortAdapter.editable = true;
        mShortAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // This handler does not check which adapter raised the tap. In management mode a tap
        // toggles the item's flag and recounts, and outside it the tap opens the editor.
        if (mShortAdapter.editable) {
            mShortAdapter.getItem(position).setSelected(!mShortAdapter.getItem(position).isSelected());
            mShortAdapter.notifyDataSetChanged();
            getSelectCount();
        } else {
            clickDetail(position);
        }
    }
}
