// Stand-in for XUI (com.xuexiang.xui): a FlowLayout of tags made by a BaseTagAdapter, tappable and optionally selectable (one or many).
package com.xuexiang.xui.widget.flowlayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import java.util.Collections;
import java.util.List;

public class FlowTagLayout extends FlowLayout {
    /** Taps don't select. */
    public static final int FLOW_TAG_CHECKED_NONE = 0;
    /** A tap selects that tag alone. */
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    /** A tap toggles that tag. */
    public static final int FLOW_TAG_CHECKED_MULTI = 2;

    public interface OnTagClickListener {
        void onItemClick(FlowTagLayout parent, View view, int position);
    }

    /** Told after a tap changed the selection: the tapped position and all selected positions, ascending. */
    public interface OnTagSelectListener {
        void onItemSelect(FlowTagLayout parent, int position, List<Integer> selectedList);
    }

    private BaseTagAdapter<?, ?> mAdapter;
    private int mCheckedMode = FLOW_TAG_CHECKED_NONE;
    private OnTagClickListener mClickListener;
    private OnTagSelectListener mSelectListener;
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override public void onChanged() { reload(); }
        @Override public void onInvalidated() { reload(); }
    };

    public FlowTagLayout(Context context) { super(context); }
    public FlowTagLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public BaseTagAdapter<?, ?> getAdapter() { return mAdapter; }

    public void setAdapter(BaseTagAdapter<?, ?> adapter) {
        if (mAdapter != null) mAdapter.unregisterDataSetObserver(mObserver);
        mAdapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(mObserver);
        reload();
    }

    public void setTagCheckedMode(int mode) {
        mCheckedMode = mode;
    }

    public void setOnTagClickListener(OnTagClickListener listener) { mClickListener = listener; }

    public void setOnTagSelectListener(OnTagSelectListener listener) { mSelectListener = listener; }

    private void reload() {
        removeAllViews();
        if (mAdapter == null) return;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View view = mAdapter.getView(i, null, this);
            view.setSelected(mAdapter.isSelected(i));
            final int position = i;
            view.setOnClickListener(v -> onTagTapped(v, position));
            addView(view);
        }
    }

    private void onTagTapped(View view, int position) {
        if (mClickListener != null) mClickListener.onItemClick(this, view, position);
        if (mCheckedMode == FLOW_TAG_CHECKED_SINGLE) {
            mAdapter.select(Collections.singletonList(position));
        } else if (mCheckedMode == FLOW_TAG_CHECKED_MULTI) {
            mAdapter.toggle(position);
        } else {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(mAdapter.isSelected(i));
        if (mSelectListener != null) mSelectListener.onItemSelect(this, position, mAdapter.selectedList());
    }
}
