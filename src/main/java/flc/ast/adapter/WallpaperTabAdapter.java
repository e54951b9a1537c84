/*
 * Binds wallpaper category tabs with each StkTagResBean's name, showing an indicator and dark text
 * on the tab at selectedPosition and grey text elsewhere.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvWallpaperTabStyleBinding;

import ggxx.time.zuji.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkTagResBean;

public class WallpaperTabAdapter extends BaseDBRVAdapter<StkTagResBean, ItemRvWallpaperTabStyleBinding> {

    /**
     * Zero by default, so the first tab starts selected; callers must rebind the affected tabs
     * after changing it.
     */
    public int selectedPosition;

    public WallpaperTabAdapter() {
        super(R.layout.item_rv_wallpaper_tab_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvWallpaperTabStyleBinding> holder, StkTagResBean item) {
        super.convert(holder, item);
        ItemRvWallpaperTabStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tabName.setText(item.getName());
        if (selectedPosition == holder.getAdapterPosition()) {
            dataBinding.indicator.setVisibility(View.VISIBLE);
            dataBinding.tabName.setTextColor(Color.parseColor("#FF22225A"));
        } else {
            // INVISIBLE keeps the indicator's space, so tabs stay the same size whether or not
            // they are selected.
            dataBinding.indicator.setVisibility(View.INVISIBLE);
            dataBinding.tabName.setTextColor(Color.parseColor("#FF9090AC"));
        }
    }

}
