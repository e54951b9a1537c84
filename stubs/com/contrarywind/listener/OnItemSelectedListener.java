// Stand-in for com.contrarywind.listener.OnItemSelectedListener (Android-PickerView's WheelView,
// not served).
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
