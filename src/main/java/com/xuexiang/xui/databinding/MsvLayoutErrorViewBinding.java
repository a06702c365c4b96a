/*
 * Wraps the msv_layout_error_view layout: a LinearLayout root holding a TextView with id
 * error_view_tv. Both inflate overloads funnel into bind. bind returns the root as both getRoot
 * and errorView and fails fast when the text view cannot be found.
 */
package com.xuexiang.xui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.R;

public final class MsvLayoutErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final TextView errorViewTv;

  private MsvLayoutErrorViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout errorView, @NonNull TextView errorViewTv) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.errorViewTv = errorViewTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsvLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsvLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msv_layout_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsvLayoutErrorViewBinding bind(@NonNull View rootView) {
    // errorView is the root itself rather than a child, so it and getRoot() are one object. The
    // cast happens first, so a non-LinearLayout root throws ClassCastException before the text
    // view is looked up.
    LinearLayout errorView = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.error_view_tv;
      TextView errorViewTv = ViewBindings.findChildViewById(rootView, id);
      if (errorViewTv == null) {
        break missingId;
      }

      return new MsvLayoutErrorViewBinding((LinearLayout) rootView, errorView, errorViewTv);
    }
    // id can only be R.id.error_view_tv here, and getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
