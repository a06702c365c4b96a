/*
 * Wraps the preview_activity_image_photo layout: a FrameLayout root with a BezierBannerView, an
 * index TextView and a PhotoViewPager. Callers inflate through this class or bind an existing
 * view. bind looks the three children up by id in a fixed order and constructs the binding only
 * when every one is present, so the public fields hold real views.
 */
package com.xuexiang.xui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.R;
import com.xuexiang.xui.widget.imageview.preview.view.BezierBannerView;
import com.xuexiang.xui.widget.imageview.preview.view.PhotoViewPager;

public final class PreviewActivityImagePhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BezierBannerView bezierBannerView;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final PhotoViewPager viewPager;

  private PreviewActivityImagePhotoBinding(@NonNull FrameLayout rootView,
      @NonNull BezierBannerView bezierBannerView, @NonNull TextView tvIndex,
      @NonNull PhotoViewPager viewPager) {
    this.rootView = rootView;
    this.bezierBannerView = bezierBannerView;
    this.tvIndex = tvIndex;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewActivityImagePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewActivityImagePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preview_activity_image_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewActivityImagePhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id and then leaves the block on null, so the exception names
    // the first missing view. For example, with bezierBannerView present but tv_index absent, id
    // holds R.id.tv_index at the throw, and viewPager is never searched.
    missingId: {
      id = R.id.bezierBannerView;
      BezierBannerView bezierBannerView = ViewBindings.findChildViewById(rootView, id);
      if (bezierBannerView == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.viewPager;
      PhotoViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new PreviewActivityImagePhotoBinding((FrameLayout) rootView, bezierBannerView, tvIndex,
          viewPager);
    }
    // id is declared outside the labelled block so it survives the break and can be turned into a
    // readable resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
