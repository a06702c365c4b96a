/*
 * Wraps the msv_layout_no_network_view layout: a LinearLayout root containing a TextView with id
 * no_network_view_tv. inflate builds the tree and passes it to bind. bind exposes the root as both
 * getRoot and noNetworkView and fails fast if the text view is missing.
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

public final class MsvLayoutNoNetworkViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noNetworkView;

  @NonNull
  public final TextView noNetworkViewTv;

  private MsvLayoutNoNetworkViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noNetworkView, @NonNull TextView noNetworkViewTv) {
    this.rootView = rootView;
    this.noNetworkView = noNetworkView;
    this.noNetworkViewTv = noNetworkViewTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsvLayoutNoNetworkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsvLayoutNoNetworkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msv_layout_no_network_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsvLayoutNoNetworkViewBinding bind(@NonNull View rootView) {
    // noNetworkView is the root itself, not a child, so it and getRoot() refer to the same
    // LinearLayout. The cast comes before the lookup, so a root of another type throws
    // ClassCastException before any missing id is reported.
    LinearLayout noNetworkView = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.no_network_view_tv;
      TextView noNetworkViewTv = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkViewTv == null) {
        break missingId;
      }

      return new MsvLayoutNoNetworkViewBinding((LinearLayout) rootView, noNetworkView,
          noNetworkViewTv);
    }
    // Reached only when no_network_view_tv is absent. getResourceName gives its package:type/entry
    // name, which is appended to the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
