/*
 * Binds the bottom sheet list item layout: a LinearLayout root with an image, a ViewStub for a
 * mark, a point image and a title TextView. inflate builds the tree and passes it to bind, which
 * resolves the four children in order and constructs the binding only when all of them exist. The
 * first absent child ends the search, and its id's resource name goes into the thrown exception,
 * so later children are never checked.
 */
package com.xuexiang.xui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.R;

public final class XuiBottomSheetListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView bottomDialogListItemImg;

  /**
   * References the stub, which removes itself from its parent when inflated. After that, the mark
   * view must be reached through the view that ViewStub.inflate returns, not through this field.
   */
  @NonNull
  public final ViewStub bottomDialogListItemMarkViewStub;

  @NonNull
  public final AppCompatImageView bottomDialogListItemPoint;

  @NonNull
  public final TextView bottomDialogListItemTitle;

  private XuiBottomSheetListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView bottomDialogListItemImg,
      @NonNull ViewStub bottomDialogListItemMarkViewStub,
      @NonNull AppCompatImageView bottomDialogListItemPoint,
      @NonNull TextView bottomDialogListItemTitle) {
    this.rootView = rootView;
    this.bottomDialogListItemImg = bottomDialogListItemImg;
    this.bottomDialogListItemMarkViewStub = bottomDialogListItemMarkViewStub;
    this.bottomDialogListItemPoint = bottomDialogListItemPoint;
    this.bottomDialogListItemTitle = bottomDialogListItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XuiBottomSheetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XuiBottomSheetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the LinearLayout that bind expects. addView does
    // the attaching, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.xui_bottom_sheet_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XuiBottomSheetListItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.bottom_dialog_list_item_img;
      AppCompatImageView bottomDialogListItemImg = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogListItemImg == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_list_item_mark_view_stub;
      ViewStub bottomDialogListItemMarkViewStub = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogListItemMarkViewStub == null) {
        break missingId;
      }

      // Example: the image and stub are present but the point is absent. At the break id is
      // R.id.bottom_dialog_list_item_point, so the exception names it and the title lookup is
      // skipped.
      id = R.id.bottom_dialog_list_item_point;
      AppCompatImageView bottomDialogListItemPoint = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogListItemPoint == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_list_item_title;
      TextView bottomDialogListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogListItemTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout requires rootView to be this layout's root.
      return new XuiBottomSheetListItemBinding((LinearLayout) rootView, bottomDialogListItemImg,
          bottomDialogListItemMarkViewStub, bottomDialogListItemPoint, bottomDialogListItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
