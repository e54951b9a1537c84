/*
 * Binds short widget previews through ShortWidgetProvider. The provider loads each ComponentBean's
 * path into the preview with Glide and, when the outer adapter's editable flag is set, shows a
 * selector reflecting the item's selected state.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.ComponentBean;

import ggxx.time.zuji.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ShortWidgetAdapter extends StkProviderMultiAdapter<ComponentBean> {

    /**
     * The inner provider reads this on every bind, so rows reflect a change only after they are
     * rebound.
     */
    public boolean editable;

    public ShortWidgetAdapter() {
        addItemProvider(new StkSingleSpanProvider(125));
        addItemProvider(new ShortWidgetProvider());
    }


    public class ShortWidgetProvider extends BaseItemProvider<ComponentBean> {

        @Override
        public int getItemViewType() {
            // Only items whose view type is 1 reach this provider.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_short_widget;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, ComponentBean item) {
            Glide.with(getContext()).load(item.getPath()).into((ImageView) helper.getView(R.id.ivShortWidgetItemImg));
            ImageView ivSelector = helper.findView(R.id.ivSelector);
            // Outside edit mode the selector uses GONE, so it takes no space.
            if (editable) {
                ivSelector.setVisibility(View.VISIBLE);
                ivSelector.setSelected(item.isSelected());
            } else {
                ivSelector.setVisibility(View.GONE);
            }
        }
    }
}
