/*
 * Gives typed access to six views of the dialog_push_message layout, whose root must be a
 * FrameLayout. inflate always inflates without attaching, optionally adds the view to parent, and
 * then delegates to bind. bind resolves cancel_button, go_to_home, ll, tv1, tv2 and tv3 in that
 * order. If any is absent, bind stops at the first gap and throws a NullPointerException naming
 * the missing id, so a binding is created only when every view is found.
 */
package com.dorrafen.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrafen.watch.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class DialogPushMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SuperButton cancelButton;

  @NonNull
  public final SuperButton goToHome;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  private DialogPushMessageBinding(@NonNull FrameLayout rootView,
      @NonNull SuperButton cancelButton, @NonNull SuperButton goToHome, @NonNull LinearLayout ll,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.goToHome = goToHome;
    this.ll = ll;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, while parent can still
    // supply layout params.
    View root = inflater.inflate(R.layout.dialog_push_message, parent, false);
    if (attachToParent) {
      // Adding manually requires a non-null parent whenever attachToParent is true, since addView
      // is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each null result breaks out of this block, so the constructor below runs only after all six
    // lookups succeed.
    missingId: {
      id = R.id.cancel_button;
      SuperButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.go_to_home;
      SuperButton goToHome = ViewBindings.findChildViewById(rootView, id);
      if (goToHome == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new DialogPushMessageBinding((FrameLayout) rootView, cancelButton, goToHome, ll, tv1,
          tv2, tv3);
    }
    // Uses the id of the lookup that failed, because id was overwritten before each
    // findChildViewById call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
