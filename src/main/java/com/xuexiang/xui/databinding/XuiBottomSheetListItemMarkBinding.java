/*
 * Binds the bottom sheet list item mark layout, whose root is a single AppCompatImageView, so
 * getRoot and bottomDialogListItemMark return the same object. Both inflate overloads build the
 * view and end in bind, and bind can also wrap a view the caller has already inflated.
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

public final class XuiBottomSheetListItemMarkBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView bottomDialogListItemMark;

  private XuiBottomSheetListItemMarkBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView bottomDialogListItemMark) {
    this.rootView = rootView;
    this.bottomDialogListItemMark = bottomDialogListItemMark;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static XuiBottomSheetListItemMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XuiBottomSheetListItemMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply layout params for the root
    // without attaching it, and addView below does the attaching only when asked, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.xui_bottom_sheet_list_item_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XuiBottomSheetListItemMarkBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup because the mark is the root itself, and a root of any other type
    // makes this cast throw ClassCastException.
    AppCompatImageView bottomDialogListItemMark = (AppCompatImageView) rootView;

    return new XuiBottomSheetListItemMarkBinding((AppCompatImageView) rootView,
        bottomDialogListItemMark);
  }
}
