/*
 * Wraps the msv_layout_loading_view layout: a LinearLayout root with a TextView whose id is
 * loading_view_tv. Inflation and binding meet in bind. bind exposes the root both as getRoot and
 * as loadingView and builds the binding only once the text view is found.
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

public final class MsvLayoutLoadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final TextView loadingViewTv;

  private MsvLayoutLoadingViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadingView, @NonNull TextView loadingViewTv) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.loadingViewTv = loadingViewTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsvLayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsvLayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msv_layout_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsvLayoutLoadingViewBinding bind(@NonNull View rootView) {
    // loadingView is the root cast to LinearLayout, so the field and getRoot() share one instance.
    // Because this cast precedes the lookup, a root of the wrong type fails with
    // ClassCastException before the missing-id path.
    LinearLayout loadingView = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.loading_view_tv;
      TextView loadingViewTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewTv == null) {
        break missingId;
      }

      return new MsvLayoutLoadingViewBinding((LinearLayout) rootView, loadingView, loadingViewTv);
    }
    // Only the loading_view_tv lookup can lead here. Its id is resolved to a resource name so the
    // NullPointerException says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
