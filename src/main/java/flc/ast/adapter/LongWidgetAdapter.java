/*
 * Binds long widget previews. The adapter registers a StkSingleSpanProvider and a
 * LongWidgetProvider, and LongWidgetProvider loads each ComponentBean's path into the preview
 * image through Glide and shows a selector in edit mode.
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

/**
 * Long-widget list. Items are drawn by LongWidgetProvider when their view type is 1.
 */
public class LongWidgetAdapter extends StkProviderMultiAdapter<ComponentBean> {

    /**
     * Read by the inner provider on each bind, so a change takes effect only for rows bound
     * afterward.
     */
    public boolean editable;

    public LongWidgetAdapter() {
        addItemProvider(new StkSingleSpanProvider(125));
        addItemProvider(new LongWidgetProvider());
    }


    public class LongWidgetProvider extends BaseItemProvider<ComponentBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_long_widget;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, ComponentBean item) {
            // Glide loads the image asynchronously and ties the request to the adapter's context.
            Glide.with(getContext()).load(item.getPath()).into((ImageView) helper.getView(R.id.ivLongWidgetItemImg));
            ImageView ivSelector = helper.findView(R.id.ivSelector);
            // In edit mode the selector mirrors item.isSelected(); otherwise GONE removes it from
            // the layout.
            if (editable) {
                ivSelector.setVisibility(View.VISIBLE);
                ivSelector.setSelected(item.isSelected());
            } else {
                ivSelector.setVisibility(View.GONE);
            }
        }
    }
}
