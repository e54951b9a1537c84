/*
 * Binds wallpaper style cards, showing for each row the drawable at its adapter position in
 * resIds; the item's own data is not read here.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvWallpaperOneStyleBinding;

import ggxx.time.zuji.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkTagResBean;

public class WallpaperOneAdapter extends BaseDBRVAdapter<StkTagResBean, ItemRvWallpaperOneStyleBinding> {

    /**
     * Rows map to drawables by position, so the list may hold at most four items; a fifth would
     * index past the end of the array.
     */
    public int[] resIds = {
            R.drawable.kp_wzcy,
            R.drawable.kp_gxxk,
            R.drawable.kp_kamc,
            R.drawable.kp_tpms
    };

    public WallpaperOneAdapter() {
        super(R.layout.item_rv_wallpaper_one_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvWallpaperOneStyleBinding> holder, StkTagResBean item) {
        super.convert(holder, item);
        ItemRvWallpaperOneStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.styleImage.setImageResource(resIds[holder.getAdapterPosition()]);
    }

}
