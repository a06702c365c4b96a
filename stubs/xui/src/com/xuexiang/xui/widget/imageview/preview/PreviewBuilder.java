// Stand-in for XUI (com.xuexiang.xui): collects the images and options of a full-screen preview and opens PreviewActivity.
package com.xuexiang.xui.widget.imageview.preview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import com.xuexiang.xui.widget.imageview.preview.enitity.IPreviewInfo;
import com.xuexiang.xui.widget.imageview.preview.ui.PreviewActivity;
import java.util.ArrayList;
import java.util.List;

public final class PreviewBuilder {
    /** How the preview shows which image is current: dots or "2/5". */
    public enum IndicatorType { Dot, Number }

    private final Activity mActivity;
    private final Fragment mFragment;
    private final ArrayList<IPreviewInfo> mImgs = new ArrayList<>();
    private int mCurrentIndex;
    private boolean mSingleFling;
    private int mProgressColor;
    private IndicatorType mType = IndicatorType.Dot;

    private PreviewBuilder(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
    }

    public static PreviewBuilder from(Activity activity) { return new PreviewBuilder(activity, null); }

    public static PreviewBuilder from(Fragment fragment) { return new PreviewBuilder(null, fragment); }

    /** The images, in order (replaces any set before). */
    public <T extends IPreviewInfo> PreviewBuilder setImgs(List<T> imgs) {
        mImgs.clear();
        if (imgs != null) mImgs.addAll(imgs);
        return this;
    }

    /** A single image. */
    public <T extends IPreviewInfo> PreviewBuilder setImg(T img) {
        mImgs.clear();
        if (img != null) mImgs.add(img);
        return this;
    }

    public PreviewBuilder setCurrentIndex(int index) {
        mCurrentIndex = index;
        return this;
    }

    /** True: a tap on the image closes the preview. */
    public PreviewBuilder setSingleFling(boolean singleFling) {
        mSingleFling = singleFling;
        return this;
    }

    /** A colour resource for the loading spinner. */
    public PreviewBuilder setProgressColor(int colorRes) {
        mProgressColor = colorRes;
        return this;
    }

    public PreviewBuilder setType(IndicatorType type) {
        mType = type;
        return this;
    }

    /** Opens PreviewActivity (it must be declared in the app's manifest). */
    public void start() {
        Context context = mFragment != null ? mFragment.requireContext() : mActivity;
        Intent intent = new Intent(context, PreviewActivity.class)
                .putParcelableArrayListExtra(PreviewActivity.KEY_IMAGES, mImgs)
                .putExtra(PreviewActivity.KEY_INDEX, mCurrentIndex)
                .putExtra(PreviewActivity.KEY_SINGLE_FLING, mSingleFling)
                .putExtra(PreviewActivity.KEY_PROGRESS_COLOR, mProgressColor)
                .putExtra(PreviewActivity.KEY_TYPE, mType.name());
        if (mFragment != null) mFragment.startActivity(intent);
        else mActivity.startActivity(intent);
    }
}
