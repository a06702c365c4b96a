// Stand-in for XUI (com.xuexiang.xui): the list of tags a FlowTagLayout shows, with which of them are selected.
package com.xuexiang.xui.widget.flowlayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.TreeSet;

/**
 * Each tag's view is inflated from getLayoutId(); newViewHolder picks the holder out of it and convert fills it.
 * The selection lives here, so it can be set before the adapter is shown.
 */
public abstract class BaseTagAdapter<T, H> extends BaseAdapter {
    protected final Context mContext;
    private final List<T> mData = new ArrayList<>();
    private final TreeSet<Integer> mSelected = new TreeSet<>();

    public BaseTagAdapter(Context context) {
        mContext = context;
    }

    protected abstract H newViewHolder(View convertView);

    protected abstract int getLayoutId();

    protected abstract void convert(H holder, T item, int position);

    @Override
    public int getCount() { return mData.size(); }

    @Override
    public T getItem(int position) { return mData.get(position); }

    @Override
    public long getItemId(int position) { return position; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false);
        convert(newViewHolder(view), getItem(position), position);
        return view;
    }

    public void addTag(T tag) {
        mData.add(tag);
        notifyDataSetChanged();
    }

    public void addTags(List<T> tags) {
        if (tags != null) mData.addAll(tags);
        notifyDataSetChanged();
    }

    public void addTags(T[] tags) {
        if (tags != null) mData.addAll(Arrays.asList(tags));
        notifyDataSetChanged();
    }

    /** Selects exactly these positions. */
    public void setSelectedPositions(int... positions) {
        List<Integer> list = new ArrayList<>();
        if (positions != null) for (int p : positions) list.add(p);
        setSelectedPositions(list);
    }

    /** Selects exactly these positions. */
    public void setSelectedPositions(List<Integer> positions) {
        select(positions);
        notifyDataSetChanged();
    }

    public void clearSelection() {
        mSelected.clear();
        notifyDataSetChanged();
    }

    boolean isSelected(int position) { return mSelected.contains(position); }

    /** The selected positions, ascending. */
    List<Integer> selectedList() { return new ArrayList<>(mSelected); }

    void select(Collection<Integer> positions) {
        mSelected.clear();
        if (positions != null) for (Integer p : positions) if (p != null) mSelected.add(p);
    }

    void toggle(int position) {
        if (!mSelected.remove(position)) mSelected.add(position);
    }
}
