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

public final class GcvLayoutTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView gcvTitle;

  private GcvLayoutTitleBinding(@NonNull FrameLayout rootView, @NonNull TextView gcvTitle) {
    this.rootView = rootView;
    this.gcvTitle = gcvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GcvLayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GcvLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gcv_layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GcvLayoutTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gcv_title;
      TextView gcvTitle = ViewBindings.findChildViewById(rootView, id);
      if (gcvTitle == null) {
        break missingId;
      }

      return new GcvLayoutTitleBinding((FrameLayout) rootView, gcvTitle);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into a readable
    // package:type/entry name for the exception message. A root that is not a FrameLayout fails
    // instead at the cast above, but only after the title is found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
