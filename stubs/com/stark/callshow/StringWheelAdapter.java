// Stand-in for the maker's com.stark.callshow.StringWheelAdapter (not served): a WheelView adapter
// over a list of strings.
package com.stark.callshow;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

public class StringWheelAdapter implements WheelAdapter<String> {

    private final List<String> mItems;

    public StringWheelAdapter(List<String> items) {
        mItems = items;
    }

    @Override
    public int getItemsCount() {
        return mItems.size();
    }

    @Override
    public String getItem(int index) {
        return mItems.get(index);
    }
}
