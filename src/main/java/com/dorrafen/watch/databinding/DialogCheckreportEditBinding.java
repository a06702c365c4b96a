/*
 * Gives typed access to four views of the dialog_checkreport_edit layout, whose root must be a
 * LinearLayout. inflate always inflates without attaching, adds the view to parent itself when
 * asked, and then hands the result to bind. bind looks up each required child by id in a fixed
 * order and returns a binding holding the root and the four views. When the first lookup fails it
 * throws a NullPointerException naming that view's resource.
 */
package com.dorrafen.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrafen.watch.R;
import com.xuexiang.xui.widget.button.shadowbutton.ShadowButton;

public final class DialogCheckreportEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowButton deleteBtn;

  @NonNull
  public final LinearLayout imagesLayout;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private DialogCheckreportEditBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowButton deleteBtn, @NonNull LinearLayout imagesLayout, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.imagesLayout = imagesLayout;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckreportEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckreportEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout's own root rather than
    // the parent. The parent, when present, still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_checkreport_edit, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckreportEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, skipping
    // construction.
    missingId: {
      id = R.id.delete_btn;
      ShadowButton deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.images_layout;
      LinearLayout imagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (imagesLayout == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new DialogCheckreportEditBinding((LinearLayout) rootView, deleteBtn, imagesLayout,
          tvTime, tvTitle);
    }
    // id still holds the value from the lookup that failed, so getResourceName yields that view's
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
