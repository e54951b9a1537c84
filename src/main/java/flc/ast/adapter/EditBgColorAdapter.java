/*
 * Multi-type adapter for background color choices: it registers a StkSingleSpanProvider and a
 * BgColorProvider, and BgColorProvider draws each MyEditColorBean as a drawable swatch with a
 * selection mark.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyEditColorBean;

import ggxx.time.zuji.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class EditBgColorAdapter extends StkProviderMultiAdapter<MyEditColorBean> {

    public EditBgColorAdapter() {
        addItemProvider(new StkSingleSpanProvider(45));
        addItemProvider(new BgColorProvider());
    }

    public class BgColorProvider extends BaseItemProvider<MyEditColorBean> {

        @Override
        public int getItemViewType() {
            // The multi-type adapter routes items of view type 1 to this provider.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_edit_bg_color;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyEditColorBean item) {
            helper.setBackgroundResource(R.id.tvEditBgColorItemBg, item.getBgRes());
            // INVISIBLE rather than GONE keeps the mark's space, so selecting a swatch does not
            // change its size.
            if (item.selected) {
                helper.getView(R.id.tvEditBgColorItemSel).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tvEditBgColorItemSel).setVisibility(View.INVISIBLE);
            }
        }
    }
}
