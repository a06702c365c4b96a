/*
 * Wraps the marqueen_layout_complex_view layout: a RelativeLayout root with three TextViews,
 * subTitle, time and title. Callers inflate through this class or pass an existing view to bind.
 * bind resolves the three views in a fixed order and builds the binding only when all of them
 * exist, so the public fields are never left null.
 */
package com.xuexiang.xui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.R;

public final class MarqueenLayoutComplexViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private MarqueenLayoutComplexViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView subTitle, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.subTitle = subTitle;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarqueenLayoutComplexViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarqueenLayoutComplexViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marqueen_layout_complex_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarqueenLayoutComplexViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, and a null result leaves the block at once, so only the
    // first missing view is reported. For example, if time is missing, id equals R.id.time when
    // control reaches the throw, and title is never searched.
    missingId: {
      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MarqueenLayoutComplexViewBinding((RelativeLayout) rootView, subTitle, time, title);
    }
    // The name comes from the id left over from the failed step, which is why id is declared
    // outside the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
