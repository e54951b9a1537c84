/*
 * Binds wallpaper thumbnails, loading each item's thumbnail URL with Glide and, in edit mode,
 * showing a selection marker tied to the item's selected flag.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvWallpaperListStyleBinding;

import ggxx.time.zuji.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class WallpaperListAdapter extends BaseDBRVAdapter<StkResBean, ItemRvWallpaperListStyleBinding> {

    /**
     * Checked at bind time only; after toggling it, the caller must refresh the list for the
     * markers to appear or vanish.
     */
    public boolean editable;

    public WallpaperListAdapter() {
        super(R.layout.item_rv_wallpaper_list_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvWallpaperListStyleBinding> holder, StkResBean item) {
        super.convert(holder, item);
        ItemRvWallpaperListStyleBinding dataBinding = holder.getDataBinding();
        Glide.with(getContext()).load(item.getThumbUrl()).into(dataBinding.thumbImage);

        // Outside edit mode, GONE removes the marker from the layout entirely.
        if (editable) {
            dataBinding.selectedImage.setVisibility(View.VISIBLE);
            dataBinding.selectedImage.setSelected(item.isSelected());
        } else {
            dataBinding.selectedImage.setVisibility(View.GONE);
        }
    }

}
