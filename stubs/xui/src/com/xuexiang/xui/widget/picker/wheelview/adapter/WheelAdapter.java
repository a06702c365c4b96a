// Stand-in for XUI (com.xuexiang.xui): the items a WheelView shows.
package com.xuexiang.xui.widget.picker.wheelview.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    /** The item at {@code index}; its {@code toString()} is what the wheel draws. */
    T getItem(int index);
}
