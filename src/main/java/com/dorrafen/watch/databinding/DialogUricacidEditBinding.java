/*
 * Gives typed access to the dialog_uricacid_edit layout: a delete button, a save button, and a
 * nested HeaderUricacidBinding for the record_view child. The root must be a LinearLayout. inflate
 * always inflates without attaching, optionally adds the view to parent, and then calls bind. bind
 * finds the three children in order and wraps record_view with HeaderUricacidBinding.bind before
 * looking up save_btn. Any child missing among the three makes bind throw a NullPointerException
 * naming it.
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

public final class DialogUricacidEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowButton deleteBtn;

  /**
   * A nested binding rather than a raw view, giving access to the record_view subtree's own views.
   */
  @NonNull
  public final HeaderUricacidBinding recordView;

  @NonNull
  public final ShadowButton saveBtn;

  private DialogUricacidEditBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowButton deleteBtn, @NonNull HeaderUricacidBinding recordView,
      @NonNull ShadowButton saveBtn) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.recordView = recordView;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUricacidEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUricacidEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. Attachment, if any,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_uricacid_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUricacidEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.delete_btn;
      ShadowButton deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.record_view;
      // Looked up as a plain View because its contents are bound separately on the next step.
      View recordView = ViewBindings.findChildViewById(rootView, id);
      if (recordView == null) {
        break missingId;
      }
      // The nested binding is built as soon as record_view is found, before save_btn is checked.
      HeaderUricacidBinding binding_recordView = HeaderUricacidBinding.bind(recordView);

      id = R.id.save_btn;
      ShadowButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new DialogUricacidEditBinding((LinearLayout) rootView, deleteBtn,
          binding_recordView, saveBtn);
    }
    // id still holds the id of the failed lookup, so the exception names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
