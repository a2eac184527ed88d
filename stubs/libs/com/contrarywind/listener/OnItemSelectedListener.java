// Stand-in for com.contrarywind.listener.OnItemSelectedListener (Android-PickerView's WheelView, not served by the
// registry): told the index that a WheelView settles on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
