/*
 * Binds call-show category tabs. Each row gets a tab icon picked from a fixed drawable array by
 * its adapter position, and the name of its StkTagResBean.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvCallShowTabStyleBinding;

import ggxx.time.zuji.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkTagResBean;

public class CallShowAdapter extends BaseDBRVAdapter<StkTagResBean, ItemRvCallShowTabStyleBinding> {

    /**
     * Icons are matched to rows by position, not by item, so the list must hold at most five items
     * in this order; a sixth row would index past the end of the array.
     */
    public int[] resIds = {
            R.drawable.kp_rm,
            R.drawable.kp_zx,
            R.drawable.kp_ka,
            R.drawable.kp_gx,
            R.drawable.kp_dm
    };

    public CallShowAdapter() {
        super(R.layout.item_rv_call_show_tab_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvCallShowTabStyleBinding> holder, StkTagResBean item) {
        super.convert(holder, item);
        ItemRvCallShowTabStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tabIcon.setImageResource(resIds[holder.getAdapterPosition()]);
        dataBinding.tabName.setText(item.getName());
    }

}
