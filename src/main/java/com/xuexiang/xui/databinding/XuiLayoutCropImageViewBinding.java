/*
 * Binds the crop image view layout into a parent supplied by the caller, and that parent then
 * serves as the binding's root. inflate requires a parent, adds the layout to it and calls bind on
 * it. bind looks up the crop overlay and then the content image, and throws NullPointerException
 * naming the first one that is missing.
 */
package com.xuexiang.xui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.R;
import com.xuexiang.xui.widget.imageview.crop.CropOverlayView;

public final class XuiLayoutCropImageViewBinding implements ViewBinding {
  /**
   * The root is a plain View because it is the caller's parent, not a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CropOverlayView cropOverlayView;

  @NonNull
  public final AppCompatImageView ivContent;

  private XuiLayoutCropImageViewBinding(@NonNull View rootView,
      @NonNull CropOverlayView cropOverlayView, @NonNull AppCompatImageView ivContent) {
    this.rootView = rootView;
    this.cropOverlayView = cropOverlayView;
    this.ivContent = ivContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static XuiLayoutCropImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull has no effect at runtime, so a null parent is rejected explicitly here.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, and bind then searches parent's
    // children, including any parent already had.
    inflater.inflate(R.layout.xui_layout_crop_image_view, parent);
    return bind(parent);
  }

  @NonNull
  public static XuiLayoutCropImageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The overlay is looked up first, so if both views are absent the error names
      // crop_overlay_view.
      id = R.id.crop_overlay_view;
      CropOverlayView cropOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (cropOverlayView == null) {
        break missingId;
      }

      id = R.id.iv_content;
      AppCompatImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      // rootView needs no cast because the root field is typed as View.
      return new XuiLayoutCropImageViewBinding(rootView, cropOverlayView, ivContent);
    }
    // id still holds the failing lookup's ID, which is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
