/*
 * Binds the verification-code layout: a FrameLayout root holding a PwdEditText input and a
 * LinearLayout container. inflate builds the layout and passes its top view to bind, which finds
 * et_input and then ll_container by id. A missing child stops bind with a NullPointerException
 * naming its resource; otherwise both children stay reachable through final fields.
 */
package com.xuexiang.xui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.R;
import com.xuexiang.xui.widget.edittext.verify.PwdEditText;

public final class XuiLayoutVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PwdEditText etInput;

  @NonNull
  public final LinearLayout llContainer;

  private XuiLayoutVerifyCodeBinding(@NonNull FrameLayout rootView, @NonNull PwdEditText etInput,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XuiLayoutVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached so bind receives its own root; the view is added to parent
   * only when attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static XuiLayoutVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xui_layout_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XuiLayoutVerifyCodeBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the current lookup, so a break reports the first missing view; with
    // et_input present but no ll_container, the message names ll_container.
    missingId: {
      id = R.id.et_input;
      PwdEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after both lookups
      // succeeded.
      return new XuiLayoutVerifyCodeBinding((FrameLayout) rootView, etInput, llContainer);
    }
    // getResourceName converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
