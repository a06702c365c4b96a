/*
 * Wraps the preview_fragment_image_photo layout: a FrameLayout root containing a video button, a
 * MaterialProgressBar and a SmoothImageView. bind resolves the three children by id in order and
 * fails on the first one absent. The root is exposed both through getRoot, backed by the private
 * root field, and through the public rootView field; both name the same FrameLayout.
 */
package com.xuexiang.xui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.R;
import com.xuexiang.xui.widget.imageview.preview.view.SmoothImageView;
import com.xuexiang.xui.widget.progress.materialprogressbar.MaterialProgressBar;

public final class PreviewFragmentImagePhotoBinding implements ViewBinding {
  /**
   * This backs getRoot. The public rootView field below is assigned the same instance in bind, so
   * the names differ from the other bindings but the object does not.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final AppCompatImageView btnVideo;

  @NonNull
  public final MaterialProgressBar loading;

  @NonNull
  public final SmoothImageView photoView;

  @NonNull
  public final FrameLayout rootView;

  private PreviewFragmentImagePhotoBinding(@NonNull FrameLayout root,
      @NonNull AppCompatImageView btnVideo, @NonNull MaterialProgressBar loading,
      @NonNull SmoothImageView photoView, @NonNull FrameLayout rootView) {
    this.root = root;
    this.btnVideo = btnVideo;
    this.loading = loading;
    this.photoView = photoView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static PreviewFragmentImagePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewFragmentImagePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preview_fragment_image_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewFragmentImagePhotoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as btnVideo, then loading, then photoView. A null result breaks out with id
    // still set to that view's id, so only the first missing one is reported.
    missingId: {
      id = R.id.btnVideo;
      AppCompatImageView btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.loading;
      MaterialProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.photoView;
      SmoothImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // The root is cast again under a different local name because the parameter already uses
      // rootView. This value fills the public rootView field, while the cast in the constructor
      // call fills the private root field.
      FrameLayout rootView_ = (FrameLayout) rootView;

      return new PreviewFragmentImagePhotoBinding((FrameLayout) rootView, btnVideo, loading,
          photoView, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
