/*
 * Binds a timeout-state layout whose only bound view is its LinearLayout root, held both as
 * rootView and as llTimeout. Inflation and binding follow one path: inflate, optionally add to the
 * parent, then bind checks for null and casts.
 */
package com.cysaria.watch.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cysaria.watch.base.R;

public final class BaseLayoutTimeoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTimeout;

  private BaseLayoutTimeoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTimeout) {
    this.rootView = rootView;
    this.llTimeout = llTimeout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at inflation time makes the inflater return this layout's root rather than the
    // parent. An attachToParent of true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.base_layout_timeout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutTimeoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout fails this cast.
    LinearLayout llTimeout = (LinearLayout) rootView;

    return new BaseLayoutTimeoutBinding((LinearLayout) rootView, llTimeout);
  }
}
