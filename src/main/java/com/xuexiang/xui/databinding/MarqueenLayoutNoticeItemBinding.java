/*
 * Wraps the marqueen_layout_notice_item layout, whose root is itself an AutoMoveTextView with no
 * child views. bind only checks and casts that root, so getRoot is the sole access to the view.
 */
package com.xuexiang.xui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.R;
import com.xuexiang.xui.widget.textview.AutoMoveTextView;

public final class MarqueenLayoutNoticeItemBinding implements ViewBinding {
  @NonNull
  private final AutoMoveTextView rootView;

  private MarqueenLayoutNoticeItemBinding(@NonNull AutoMoveTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AutoMoveTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarqueenLayoutNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarqueenLayoutNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marqueen_layout_notice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarqueenLayoutNoticeItemBinding bind(@NonNull View rootView) {
    // The null check is explicit because nothing else here dereferences rootView. Casting null
    // would succeed and leave the binding holding a null root, while a root of another type fails
    // at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MarqueenLayoutNoticeItemBinding((AutoMoveTextView) rootView);
  }
}
