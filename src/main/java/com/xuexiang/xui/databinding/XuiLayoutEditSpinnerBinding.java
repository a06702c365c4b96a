/*
 * Binds the edit spinner layout: a FrameLayout root that holds an arrow image and an EditText.
 * Either inflate overload creates the tree and passes it to bind. bind finds the arrow and then
 * the edit field by ID, and returns a binding with the root and both views, or throws
 * NullPointerException naming the first ID it could not find.
 */
package com.xuexiang.xui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.R;

public final class XuiLayoutEditSpinnerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView editSpinnerArrow;

  @NonNull
  public final EditText editSpinnerEdit;

  private XuiLayoutEditSpinnerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView editSpinnerArrow, @NonNull EditText editSpinnerEdit) {
    this.rootView = rootView;
    this.editSpinnerArrow = editSpinnerArrow;
    this.editSpinnerEdit = editSpinnerEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XuiLayoutEditSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XuiLayoutEditSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes parent's layout params without being attached, and addView below attaches it
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.xui_layout_edit_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XuiLayoutEditSpinnerBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so after a break it names the child that is missing.
    int id;
    missingId: {
      // The arrow is looked up before the edit field, so if both are absent the arrow's ID is
      // reported.
      id = R.id.edit_spinner_arrow;
      AppCompatImageView editSpinnerArrow = ViewBindings.findChildViewById(rootView, id);
      if (editSpinnerArrow == null) {
        break missingId;
      }

      id = R.id.edit_spinner_edit;
      EditText editSpinnerEdit = ViewBindings.findChildViewById(rootView, id);
      if (editSpinnerEdit == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a non-FrameLayout root throws
      // ClassCastException here, not earlier.
      return new XuiLayoutEditSpinnerBinding((FrameLayout) rootView, editSpinnerArrow,
          editSpinnerEdit);
    }
    // The failing ID is resolved to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
