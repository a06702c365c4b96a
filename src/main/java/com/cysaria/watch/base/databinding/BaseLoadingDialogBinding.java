/*
 * Binds a dialog layout with a LinearLayout root containing an image, a message text and a nested
 * LinearLayout. bind looks the three children up in a fixed order and stops at the first one that
 * is absent, turning its id into a resource name for the thrown message. Both inflate overloads
 * route through bind.
 */
package com.cysaria.watch.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysaria.watch.base.R;

public final class BaseLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout toast;

  private BaseLoadingDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView message, @NonNull LinearLayout toast) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.message = message;
    this.toast = toast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attachment happens through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLoadingDialogBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id in "id".
    int id;
    // Lookup order decides the error: if both the image and the message are missing, only the
    // image's id is reported, because the block exits on the first null.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.toast;
      LinearLayout toast = ViewBindings.findChildViewById(rootView, id);
      if (toast == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a missing child is reported
      // before a wrong root type.
      return new BaseLoadingDialogBinding((LinearLayout) rootView, ivImage, message, toast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
