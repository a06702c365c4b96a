/*
 * Binds the loading dialog layout, whose root LinearLayout is the only view it exposes, both
 * through getRoot and as dialogView. The three-argument inflate builds the tree and passes it to
 * bind, which checks for null and casts, and the one-argument form does the same with no parent.
 */
package com.xuexiang.xui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.R;

public final class XuiDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogView;

  private XuiDialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogView) {
    this.rootView = rootView;
    this.dialogView = dialogView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XuiDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XuiDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout params for the root, and
    // the view is added to parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.xui_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XuiDialogLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // dialogView and rootView are the same object, so a change made through one shows through the
    // other.
    LinearLayout dialogView = (LinearLayout) rootView;

    return new XuiDialogLoadingBinding((LinearLayout) rootView, dialogView);
  }
}
