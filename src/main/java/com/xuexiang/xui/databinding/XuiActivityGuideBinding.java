/*
 * Binds the guide screen layout, whose FrameLayout root holds a SimpleGuideBanner, to typed
 * fields. Both inflate overloads end in bind, which looks up the banner by id and then either
 * builds the binding or throws. The constructor is private, so bind is the only way to create an
 * instance.
 */
package com.xuexiang.xui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.R;
import com.xuexiang.xui.widget.banner.widget.banner.SimpleGuideBanner;

public final class XuiActivityGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleGuideBanner sgb;

  private XuiActivityGuideBinding(@NonNull FrameLayout rootView, @NonNull SimpleGuideBanner sgb) {
    this.rootView = rootView;
    this.sgb = sgb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XuiActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XuiActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout params suited to it, but never lets the inflater
    // attach. Attaching is done by hand below, so a parent is needed only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.xui_activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XuiActivityGuideBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.sgb;
      SimpleGuideBanner sgb = ViewBindings.findChildViewById(rootView, id);
      if (sgb == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's FrameLayout root; any other view type fails
      // here with a ClassCastException.
      return new XuiActivityGuideBinding((FrameLayout) rootView, sgb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
