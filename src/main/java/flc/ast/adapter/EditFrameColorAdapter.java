/*
 * Multi-type adapter for frame color choices. FrameColorProvider binds each MyEditColorBean in
 * four steps: it tints a pair of circles from the item's color string, hides every variant view,
 * reveals one variant chosen by adapter position, and finally shows or hides the selection mark
 * from the item's selected flag.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyEditColorBean;

import ggxx.time.zuji.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.view.CircleRelativeLayout;

public class EditFrameColorAdapter extends StkProviderMultiAdapter<MyEditColorBean> {

    public EditFrameColorAdapter() {
        addItemProvider(new StkSingleSpanProvider(45));
        addItemProvider(new FrameColorProvider());
    }

    public class FrameColorProvider extends BaseItemProvider<MyEditColorBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_edit_frame_color;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyEditColorBean item) {
            // Color.parseColor throws IllegalArgumentException for strings it cannot parse, so any
            // non-empty color must be valid "#RRGGBB" or "#AARRGGBB" text; an empty or null color
            // skips tinting.
            if (!TextUtils.isEmpty(item.color)) {
                CircleRelativeLayout clEditFrameColorItemBG = helper.getView(R.id.clEditFrameColorItemBG);
                CircleRelativeLayout clEditFrameColorItemView = helper.getView(R.id.clEditFrameColorItemView);
                clEditFrameColorItemBG.setColor(Color.parseColor(item.color));
                clEditFrameColorItemView.setColor(Color.parseColor("#FFFFFF"));
            }

            // All variants are hidden first because rows are recycled and may still show the views
            // of a different position.
            helper.getView(R.id.ivEditFrameColorItemImg).setVisibility(View.GONE);
            helper.getView(R.id.clEditFrameColorItemBG).setVisibility(View.GONE);
            helper.getView(R.id.clEditFrameColorItemView).setVisibility(View.GONE);
            helper.getView(R.id.tvEditFrameColorItemWhite1).setVisibility(View.GONE);
            helper.getView(R.id.tvEditFrameColorItemWhite2).setVisibility(View.GONE);

            // Position 0 shows the image, position 1 shows the two white markers, and every later
            // position shows the tinted circle pair, so the list order must follow this layout.
            if (helper.getAdapterPosition() == 0) {
                helper.getView(R.id.ivEditFrameColorItemImg).setVisibility(View.VISIBLE);
            } else if (helper.getAdapterPosition() == 1) {
                helper.getView(R.id.tvEditFrameColorItemWhite1).setVisibility(View.VISIBLE);
                helper.getView(R.id.tvEditFrameColorItemWhite2).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.clEditFrameColorItemBG).setVisibility(View.VISIBLE);
                helper.getView(R.id.clEditFrameColorItemView).setVisibility(View.VISIBLE);
            }

            // INVISIBLE keeps the mark's space, so the item's size stays fixed.
            if (item.selected) {
                helper.getView(R.id.tvEditFrameColorItemSel).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tvEditFrameColorItemSel).setVisibility(View.INVISIBLE);
            }
        }
    }
}
