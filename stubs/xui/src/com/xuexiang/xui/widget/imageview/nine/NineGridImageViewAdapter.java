// Stand-in for XUI (com.xuexiang.xui): tells a NineGridImageView how to make and fill each image cell.
package com.xuexiang.xui.widget.imageview.nine;

import android.content.Context;
import android.widget.ImageView;

public abstract class NineGridImageViewAdapter<T> {
    /** Shows item in imageView. */
    protected abstract void onDisplayImage(Context context, ImageView imageView, T item);

    /** The view for one cell: a centre-cropped ImageView. */
    protected ImageView generateImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
