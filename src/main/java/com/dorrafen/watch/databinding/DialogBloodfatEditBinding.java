/*
 * Binds a dialog's included blood-fat record header and its delete and save buttons under a
 * LinearLayout root. bind finds each view by id in order and wraps the included root in its own
 * HeaderBloodfatBinding. It throws with the resource name of the first id not found. inflate runs
 * bind after optionally adding the new root to parent.
 */
package com.dorrafen.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrafen.watch.R;
import com.xuexiang.xui.widget.button.shadowbutton.ShadowButton;

public final class DialogBloodfatEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the binding of the included layout, built from the view found under R.id.record_view.
   */
  @NonNull
  public final HeaderBloodfatBinding recordView;

  @NonNull
  public final ShadowButton deleteBtn;

  @NonNull
  public final ShadowButton saveBtn;

  private DialogBloodfatEditBinding(@NonNull LinearLayout rootView, @NonNull HeaderBloodfatBinding recordView, @NonNull ShadowButton deleteBtn, @NonNull ShadowButton saveBtn) {
    this.rootView = rootView;
    this.recordView = recordView;
    this.deleteBtn = deleteBtn;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBloodfatEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBloodfatEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bloodfat_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBloodfatEditBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      // The order of these checks decides which id is reported when several views are absent.
      id = R.id.record_view;
      View recordViewView = ViewBindings.findChildViewById(rootView, id);
      if (recordViewView == null) {
        break missingId;
      }
      // The include's root carries the include's id, so that view is handed to
      // HeaderBloodfatBinding.bind before the buttons are looked up.
      HeaderBloodfatBinding recordView = HeaderBloodfatBinding.bind(recordViewView);

      id = R.id.delete_btn;
      ShadowButton deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.save_btn;
      ShadowButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new DialogBloodfatEditBinding((LinearLayout) rootView, recordView, deleteBtn, saveBtn);
    }
    // Reached only through a break, with id left at the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
