// Stand-in for XUI (com.xuexiang.xui): a grid of up to 9 ImageViews (3 a row, 2 a row for 4), filled by a NineGridImageViewAdapter.
package com.xuexiang.xui.widget.imageview.nine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import java.util.ArrayList;
import java.util.List;

/** Child i is the ImageView of image i. */
public class NineGridImageView<T> extends ViewGroup {
    private static final int MAX = 9;

    /** Told of a tap on an image: its view, its index and the grid's whole list. */
    public interface ItemImageClickListener<T> {
        void onItemImageClick(ImageView imageView, int index, List<T> list);
    }

    private final int mGap;
    private NineGridImageViewAdapter<T> mAdapter;
    private List<T> mImages = new ArrayList<>();
    private ItemImageClickListener<T> mListener;

    public NineGridImageView(Context context) { this(context, null); }

    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The gap is fixed at 4dp and the cap at 9, and the layout's attributes are ignored,
        // unlike XUI, whose grid reads these from XML attributes.
        mGap = Math.round(4 * getResources().getDisplayMetrics().density);
    }

    public NineGridImageViewAdapter<T> getAdapter() { return mAdapter; }

    public void setAdapter(NineGridImageViewAdapter<T> adapter) {
        mAdapter = adapter;
        removeAllViews();
        refresh();
    }

    /** Shows the first 9 of list. */
    public void setImagesData(List<T> list) {
        mImages = new ArrayList<>(list == null ? new ArrayList<>() : list.subList(0, Math.min(MAX, list.size())));
        refresh();
    }

    public void setItemImageClickListener(ItemImageClickListener<T> listener) { mListener = listener; }

    private void refresh() {
        int n = mImages.size();
        while (getChildCount() > n) removeViewAt(getChildCount() - 1);
        for (int i = 0; i < n; i++) {
            ImageView view;
            if (i < getChildCount()) {
                view = (ImageView) getChildAt(i);
            } else {
                view = mAdapter != null ? mAdapter.generateImageView(getContext()) : new ImageView(getContext());
                addView(view, generateDefaultLayoutParams());
            }
            final int index = i;
            view.setOnClickListener(v -> {
                if (mListener != null) mListener.onItemImageClick((ImageView) v, index, mImages);
            });
            if (mAdapter != null) mAdapter.onDisplayImage(getContext(), view, mImages.get(i));
        }
        requestLayout();
    }

    private int columns() { return getChildCount() == 4 ? 2 : 3; }

    private int cellSize(int width) {
        int cell = (width - getPaddingLeft() - getPaddingRight() - 2 * mGap) / 3;
        return Math.max(cell, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Math.round(300 * getResources().getDisplayMetrics().density) : MeasureSpec.getSize(widthMeasureSpec);
        int n = getChildCount();
        int cell = cellSize(width);
        int rows = (n + columns() - 1) / columns();
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < n; i++) getChildAt(i).measure(cellSpec, cellSpec);
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * mGap;
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        int cols = columns();
        for (int i = 0; i < getChildCount(); i++) {
            int left = getPaddingLeft() + (i % cols) * (cell + mGap);
            int top = getPaddingTop() + (i / cols) * (cell + mGap);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
