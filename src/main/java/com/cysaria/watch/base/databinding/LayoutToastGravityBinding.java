/*
 * Binds a toast layout with a LinearLayout root and one text view, looked up by the platform's
 * android.R.id.message rather than by a module id. bind returns the binding or throws naming the
 * missing id, and both inflate overloads end in bind.
 */
package com.cysaria.watch.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysaria.watch.base.R;

public final class LayoutToastGravityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  private LayoutToastGravityBinding(@NonNull LinearLayout rootView, @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastGravityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastGravityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params during inflation. When attachToParent is true,
    // parent must be non-null, since addView runs on it.
    View root = inflater.inflate(R.layout.layout_toast_gravity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastGravityBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block; the null check builds the error message
    // directly from the same platform id.
    TextView message = ViewBindings.findChildViewById(rootView, android.R.id.message);
    if (message == null) {
      String missingId = rootView.getResources().getResourceName(android.R.id.message);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutToastGravityBinding((LinearLayout) rootView, message);
  }
}
