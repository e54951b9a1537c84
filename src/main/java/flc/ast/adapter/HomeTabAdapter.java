/*
 * Binds home screen tab titles, marking the tab at selectedPosition with a visible indicator and
 * dark text, and the rest with grey text and no indicator.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvTabStyleBinding;

import ggxx.time.zuji.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class HomeTabAdapter extends BaseDBRVAdapter<String, ItemRvTabStyleBinding> {
    /**
     * Starts at 0, so the first tab is marked; it is read only during binding, so the old and new
     * tabs must be rebound after it changes.
     */
    public int selectedPosition;

    public HomeTabAdapter() {
        super(R.layout.item_rv_tab_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvTabStyleBinding> holder, String item) {
        super.convert(holder, item);
        ItemRvTabStyleBinding dataBinding = holder.getDataBinding();
        if (selectedPosition == holder.getAdapterPosition()) {
            dataBinding.indicator.setVisibility(View.VISIBLE);
            dataBinding.tabName.setTextColor(Color.parseColor("#ff22225a"));
        } else {
            dataBinding.indicator.setVisibility(View.GONE);
            dataBinding.tabName.setTextColor(Color.parseColor("#FF8E8FAC"));
        }
        dataBinding.tabName.setText(item);
    }
}
