/*
 * Binds the grid item subscript layout, whose root is itself an AppCompatImageView with no bound
 * children. inflate creates the image view and bind simply wraps it, so the binding's only content
 * is the root returned by getRoot.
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

public final class XuiBottomSheetGridItemSubscriptBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private XuiBottomSheetGridItemSubscriptBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static XuiBottomSheetGridItemSubscriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XuiBottomSheetGridItemSubscriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xui_bottom_sheet_grid_item_subscript, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XuiBottomSheetGridItemSubscriptBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, the only checks are this explicit null test, which throws with
    // the message rootView, and the cast below, which requires an AppCompatImageView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new XuiBottomSheetGridItemSubscriptBinding((AppCompatImageView) rootView);
  }
}
