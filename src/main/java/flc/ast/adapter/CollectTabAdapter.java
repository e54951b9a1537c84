/*
 * Binds collection tab labels as plain strings, highlighting the tab whose adapter position equals
 * selectedPosition with a purple background and white text.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvCollectTabStyleBinding;

import ggxx.time.zuji.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class CollectTabAdapter extends BaseDBRVAdapter<String, ItemRvCollectTabStyleBinding> {
    /**
     * Defaults to 0, so the first tab starts highlighted; after changing it, the caller must
     * rebind both the old and the new tab for the highlight to move.
     */
    public int selectedPosition;

    public CollectTabAdapter() {
        super(R.layout.item_rv_collect_tab_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvCollectTabStyleBinding> holder, String item) {
        super.convert(holder, item);
        ItemRvCollectTabStyleBinding dataBinding = holder.getDataBinding();
        // Every other row is reset to grey, since a recycled row may still carry the highlight.
        if (selectedPosition == holder.getAdapterPosition()) {
            dataBinding.tabBackground.setBackgroundResource(R.drawable.shape_purple_15dp_bg);
            dataBinding.tabName.setTextColor(Color.parseColor("#FFFFFFFF"));
        } else {
            dataBinding.tabBackground.setBackgroundResource(R.drawable.shape_gray_15dp_bg);
            dataBinding.tabName.setTextColor(Color.parseColor("#FF8888A5"));
        }
        dataBinding.tabName.setText(item);
    }
}
