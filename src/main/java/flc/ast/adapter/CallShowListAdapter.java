/*
 * Binds call-show thumbnails, loading each thumbnail URL through Glide. It styles the name label
 * and icon from the collected state reported by the shared CallShowCollectManager, and an editable
 * mode adds a selection marker.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvCallShowStyleBinding;
import flc.ast.manager.CallShowCollectManager;

import ggxx.time.zuji.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class CallShowListAdapter extends BaseDBRVAdapter<StkResBean, ItemRvCallShowStyleBinding> {

    /**
     * Read only in convert, so toggling it changes only rows that are bound again; when true, each
     * row shows its selection marker.
     */
    public boolean editable;

    public CallShowListAdapter() {
        super(R.layout.item_rv_call_show_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvCallShowStyleBinding> holder, StkResBean item) {
        super.convert(holder, item);
        ItemRvCallShowStyleBinding dataBinding = holder.getDataBinding();
        Glide.with(getContext()).load(item.getThumbUrl()).into(dataBinding.showImage);

        // Collected items get the filled icon, red text and a label of id plus one, so id 7 shows
        // "8"; others get the outline icon, grey text and the bare id.
        if (CallShowCollectManager.getInstance().isCollect(item)) {
            dataBinding.styleIcon.setImageResource(R.drawable.icon_sc1);
            dataBinding.nameText.setTextColor(Color.parseColor("#FFFF5E5E"));
            dataBinding.nameText.setText((item.getId() + 1) + "");
        } else {
            dataBinding.styleIcon.setImageResource(R.drawable.icon_sc);
            dataBinding.nameText.setTextColor(Color.parseColor("#FF9090AC"));
            dataBinding.nameText.setText(item.getId() + "");
        }

        if (editable) {
            dataBinding.selectedImage.setVisibility(View.VISIBLE);
            dataBinding.selectedImage.setSelected(item.isSelected());
        } else {
            dataBinding.selectedImage.setVisibility(View.GONE);
        }
    }

}
