/*
 * Binds a second set of wallpaper style cards, setting each row's image from resIds by adapter
 * position without reading the item's fields.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvWallpaperTwoStyleBinding;

import ggxx.time.zuji.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkTagResBean;

public class WallpaperTwoAdapter extends BaseDBRVAdapter<StkTagResBean, ItemRvWallpaperTwoStyleBinding> {

    /**
     * Four drawables are matched to rows by position, so the list must not exceed four items;
     * binding a fifth row would index past the end of the array.
     */
    public int[] resIds = {
            R.drawable.kp_zrfg,
            R.drawable.kp_csjj,
            R.drawable.kp_ysmx,
            R.drawable.kp_dmyx
    };

    public WallpaperTwoAdapter() {
        super(R.layout.item_rv_wallpaper_two_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvWallpaperTwoStyleBinding> holder, StkTagResBean item) {
        super.convert(holder, item);
        ItemRvWallpaperTwoStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.styleImage.setImageResource(resIds[holder.getAdapterPosition()]);
    }

}
