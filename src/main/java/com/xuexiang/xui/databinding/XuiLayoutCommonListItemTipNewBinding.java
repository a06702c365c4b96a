/*
 * Binds the new-tip layout, a single AppCompatImageView with no child views to look up, so the
 * binding exposes only its root. Both inflate overloads build the view and pass it to bind, which
 * checks it for null and casts it.
 */
package com.xuexiang.xui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.R;

public final class XuiLayoutCommonListItemTipNewBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private XuiLayoutCommonListItemTipNewBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static XuiLayoutCommonListItemTipNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XuiLayoutCommonListItemTipNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes parent's layout params without being attached, and addView below attaches it
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.xui_layout_common_list_item_tip_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XuiLayoutCommonListItemTipNewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast is the only check on the layout's shape, and a root of another type throws
    // ClassCastException.
    return new XuiLayoutCommonListItemTipNewBinding((AppCompatImageView) rootView);
  }
}
