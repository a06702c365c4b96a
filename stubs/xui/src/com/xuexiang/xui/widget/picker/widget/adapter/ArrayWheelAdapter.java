// Stand-in for XUI (com.xuexiang.xui): a WheelAdapter over a list.
package com.xuexiang.xui.widget.picker.widget.adapter;

import com.xuexiang.xui.widget.picker.wheelview.adapter.WheelAdapter;

import java.util.List;

public class ArrayWheelAdapter<T> implements WheelAdapter<T> {
    private final List<T> mItems;

    public ArrayWheelAdapter(List<T> items) { mItems = items; }

    @Override
    public int getItemsCount() { return mItems == null ? 0 : mItems.size(); }

    /** The item at {@code index}, or null outside the list. */
    @Override
    public T getItem(int index) {
        return index >= 0 && index < getItemsCount() ? mItems.get(index) : null;
    }
}
