// Stand-in for XUI (com.xuexiang.xui): the full-screen image preview that PreviewBuilder opens, one swipeable page per image.
package com.xuexiang.xui.widget.imageview.preview.ui;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import coil.Coil;
import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;
import com.xuexiang.xui.widget.imageview.preview.enitity.IPreviewInfo;
import java.util.ArrayList;

/**
 * Extras: KEY_IMAGES (ArrayList of IPreviewInfo), KEY_INDEX (first page), KEY_SINGLE_FLING (a tap closes),
 * KEY_PROGRESS_COLOR (colour resource of the loading spinner), KEY_TYPE ("Dot" or "Number").
 */
public class PreviewActivity extends Activity {
    public static final String KEY_IMAGES = "xui_preview_images";
    public static final String KEY_INDEX = "xui_preview_index";
    public static final String KEY_SINGLE_FLING = "xui_preview_single_fling";
    public static final String KEY_PROGRESS_COLOR = "xui_preview_progress_color";
    public static final String KEY_TYPE = "xui_preview_type";

    private ArrayList<IPreviewInfo> mImages;
    private TextView mIndicator;
    private boolean mNumber;

    /**
     * This stub shows each page as a plain fit-centre image, with no pinch zoom and no
     * drag-to-close. It never reads getBounds() or getVideoUrl(). XUI's preview zooms and animates
     * pages in from the thumbnail bounds.
     */
    @Override
    @SuppressWarnings("deprecation")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mImages = getIntent().getParcelableArrayListExtra(KEY_IMAGES);
        if (mImages == null || mImages.isEmpty()) {
            finish();
            return;
        }
        boolean singleFling = getIntent().getBooleanExtra(KEY_SINGLE_FLING, false);
        int spinnerColor = color(getIntent().getIntExtra(KEY_PROGRESS_COLOR, 0));
        mNumber = "Number".equals(getIntent().getStringExtra(KEY_TYPE));

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() { return mImages.size(); }

            @Override public boolean isViewFromObject(@NonNull View view, @NonNull Object object) { return view == object; }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                FrameLayout page = new FrameLayout(container.getContext());
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                if (singleFling) image.setOnClickListener(v -> finish());
                page.addView(image, new FrameLayout.LayoutParams(-1, -1));
                ProgressBar spinner = new ProgressBar(container.getContext());
                spinner.setIndeterminateTintList(ColorStateList.valueOf(spinnerColor));
                page.addView(spinner, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
                load(mImages.get(position).getUrl(), image, spinner);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(-1, -1));

        mIndicator = new TextView(this);
        mIndicator.setTextColor(Color.WHITE);
        mIndicator.setTextSize(16);
        int margin = Math.round(24 * getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2,
                Gravity.CENTER_HORIZONTAL | (mNumber ? Gravity.TOP : Gravity.BOTTOM));
        lp.setMargins(0, margin, 0, margin);
        mIndicator.setVisibility(mImages.size() > 1 ? View.VISIBLE : View.GONE);
        root.addView(mIndicator, lp);
        setContentView(root);

        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageSelected(int position) { showIndex(position); }
        });
        int index = Math.max(0, Math.min(getIntent().getIntExtra(KEY_INDEX, 0), mImages.size() - 1));
        pager.setCurrentItem(index, false);
        showIndex(index);
    }

    private int color(int colorRes) {
        if (colorRes == 0) return Color.WHITE;
        try {
            return getResources().getColor(colorRes, getTheme());
        } catch (Resources.NotFoundException e) {
            return Color.WHITE;
        }
    }

    private void showIndex(int position) {
        if (mNumber) {
            mIndicator.setText((position + 1) + "/" + mImages.size());
            return;
        }
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < mImages.size(); i++) dots.append(i == position ? '●' : '○');
        mIndicator.setText(dots);
    }

    /** Loads url into image with Coil, hiding the spinner once it is done. */
    private void load(String url, ImageView image, ProgressBar spinner) {
        if (url == null || url.isEmpty()) {
            spinner.setVisibility(View.GONE);
            return;
        }
        try {
            ImageRequest request = new ImageRequest.Builder(this).data(url).target(image)
                    .listener(new ImageRequest.Listener() {
                        @Override public void onStart(@NonNull ImageRequest r) {}
                        @Override public void onCancel(@NonNull ImageRequest r) { spinner.setVisibility(View.GONE); }
                        @Override public void onError(@NonNull ImageRequest r, @NonNull ErrorResult e) { spinner.setVisibility(View.GONE); }
                        @Override public void onSuccess(@NonNull ImageRequest r, @NonNull SuccessResult s) { spinner.setVisibility(View.GONE); }
                    }).build();
            Coil.imageLoader(this).enqueue(request);
        } catch (LinkageError e) {
            // Coil cannot run without androidx.lifecycle.DefaultLifecycleObserver on the class path: show local files directly.
            spinner.setVisibility(View.GONE);
            Uri uri = Uri.parse(url);
            if ("file".equals(uri.getScheme()) || "content".equals(uri.getScheme())) image.setImageURI(uri);
        }
    }
}
