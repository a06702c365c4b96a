/*
 * Binds a bubble-style dialog layout with a LinearLayout root, an image and a title text. bind
 * looks up the image and then the title by id, reuses the root itself as tooltipLoading, and
 * throws with the resource name of whichever child is missing first.
 */
package com.cysaria.watch.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysaria.watch.base.R;

public final class LayoutBubbleDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tooltipIvLoading;

  @NonNull
  public final LinearLayout tooltipLoading;

  @NonNull
  public final TextView tooltipTvTitle;

  private LayoutBubbleDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tooltipIvLoading, @NonNull LinearLayout tooltipLoading,
      @NonNull TextView tooltipTvTitle) {
    this.rootView = rootView;
    this.tooltipIvLoading = tooltipIvLoading;
    this.tooltipLoading = tooltipLoading;
    this.tooltipTvTitle = tooltipTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBubbleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBubbleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root. An attachToParent
    // of true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.layout_bubble_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBubbleDialogBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id in "id".
    int id;
    missingId: {
      id = R.id.tooltip_iv_loading;
      ImageView tooltipIvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tooltipIvLoading == null) {
        break missingId;
      }

      // tooltipLoading is the root cast to LinearLayout, not a looked-up child, so id is left
      // unchanged and a missing title still reports the title's id. A root that is not a
      // LinearLayout fails here with ClassCastException, after the image has been found.
      LinearLayout tooltipLoading = (LinearLayout) rootView;

      id = R.id.tooltip_tv_title;
      TextView tooltipTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTvTitle == null) {
        break missingId;
      }

      // rootView and tooltipLoading end up referring to the same view.
      return new LayoutBubbleDialogBinding((LinearLayout) rootView, tooltipIvLoading, tooltipLoading,
          tooltipTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
