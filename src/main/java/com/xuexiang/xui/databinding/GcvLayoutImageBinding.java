/*
 * Wraps the gcv_layout_image layout, whose FrameLayout root holds one AppCompatImageView with id
 * gcv_img. Both inflate overloads end in bind, which returns a binding only after that image view
 * is found, so callers can use gcvImg without null checks.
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

public final class GcvLayoutImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView gcvImg;

  private GcvLayoutImageBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView gcvImg) {
    this.rootView = rootView;
    this.gcvImg = gcvImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GcvLayoutImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GcvLayoutImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false keeps
    // the view detached. Attaching happens explicitly below, so a true attachToParent needs a
    // non-null parent, and the one-argument overload never attaches.
    View root = inflater.inflate(R.layout.gcv_layout_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GcvLayoutImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gcv_img;
      AppCompatImageView gcvImg = ViewBindings.findChildViewById(rootView, id);
      if (gcvImg == null) {
        break missingId;
      }

      return new GcvLayoutImageBinding((FrameLayout) rootView, gcvImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
