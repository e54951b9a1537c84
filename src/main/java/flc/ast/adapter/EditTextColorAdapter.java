/*
 * Multi-type adapter for text color choices. TextColorProvider binds each MyColorBean in four
 * steps: it tints a circle pair from getColor(), hides every variant view, shows one variant
 * picked by adapter position, then toggles the selection mark from the selected flag.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyColorBean;

import ggxx.time.zuji.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.view.CircleRelativeLayout;

public class EditTextColorAdapter extends StkProviderMultiAdapter<MyColorBean> {

    public EditTextColorAdapter() {
        addItemProvider(new StkSingleSpanProvider(45));
        addItemProvider(new TextColorProvider());
    }

    public class TextColorProvider extends BaseItemProvider<MyColorBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_edit_text_color;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyColorBean item) {
            // Color.parseColor throws IllegalArgumentException on text it cannot parse, so any
            // non-empty color must be a valid hex color string; null or empty skips tinting.
            if (!TextUtils.isEmpty(item.getColor())) {
                CircleRelativeLayout clEditTextColorItemBG = helper.getView(R.id.clEditTextColorItemBG);
                CircleRelativeLayout clEditTextColorItemView = helper.getView(R.id.clEditTextColorItemView);
                clEditTextColorItemBG.setColor(Color.parseColor(item.getColor()));
                clEditTextColorItemView.setColor(Color.parseColor("#FFFFFF"));
            }

            // Recycled rows can still show another position's variant, so every variant is hidden
            // before one is revealed.
            helper.getView(R.id.ivEditTextColorItemImg).setVisibility(View.GONE);
            helper.getView(R.id.clEditTextColorItemBG).setVisibility(View.GONE);
            helper.getView(R.id.clEditTextColorItemView).setVisibility(View.GONE);
            helper.getView(R.id.tvEditTextColorItemWhite1).setVisibility(View.GONE);
            helper.getView(R.id.tvEditTextColorItemWhite2).setVisibility(View.GONE);

            // Position 0 shows the image and position 2 the two white markers; position 1 and
            // positions 3 onward show the tinted circles, so for example position 1 uses its own
            // color.
            if (helper.getAdapterPosition() == 0) {
                helper.getView(R.id.ivEditTextColorItemImg).setVisibility(View.VISIBLE);
            } else if (helper.getAdapterPosition() == 2) {
                helper.getView(R.id.tvEditTextColorItemWhite1).setVisibility(View.VISIBLE);
                helper.getView(R.id.tvEditTextColorItemWhite2).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.clEditTextColorItemBG).setVisibility(View.VISIBLE);
                helper.getView(R.id.clEditTextColorItemView).setVisibility(View.VISIBLE);
            }

            // INVISIBLE rather than GONE keeps the row's size fixed when the selection changes.
            if (item.selected) {
                helper.getView(R.id.tvEditTextColorItemSel).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tvEditTextColorItemSel).setVisibility(View.INVISIBLE);
            }

        }
    }
}
