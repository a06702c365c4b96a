/*
 * Binds a spinner drop-down item whose layout is a single TextView, so the root and its one field
 * are the same object. inflate creates that view and bind wraps it after a null check, doing no
 * child lookups.
 */
package com.xuexiang.xui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.R;

public final class XuiLayoutSpinnerDropDownItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Not a child view: bind stores the root itself here, so spinnerItem and getRoot always return
   * the same TextView.
   */
  @NonNull
  public final TextView spinnerItem;

  private XuiLayoutSpinnerDropDownItemBinding(@NonNull TextView rootView,
      @NonNull TextView spinnerItem) {
    this.rootView = rootView;
    this.spinnerItem = spinnerItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static XuiLayoutSpinnerDropDownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the view to parent only if attachToParent is true, which then
   * needs a non-null parent.
   */
  @NonNull
  public static XuiLayoutSpinnerDropDownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xui_layout_spinner_drop_down_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XuiLayoutSpinnerDropDownItemBinding bind(@NonNull View rootView) {
    // Explicit check because no id lookup runs that would otherwise reject a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView; any other view type throws ClassCastException here.
    TextView spinnerItem = (TextView) rootView;

    return new XuiLayoutSpinnerDropDownItemBinding((TextView) rootView, spinnerItem);
  }
}
