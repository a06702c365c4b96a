/*
 * Binds the bottom sheet grid item layout, whose BottomSheetItemView root contains an image, a
 * ViewStub for a subscript and a title TextView. inflate builds the tree and calls bind. bind
 * resolves the three children in order and wraps them with the root; if any is missing, it throws,
 * naming the first absent id.
 */
package com.xuexiang.xui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.R;
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheetItemView;

public final class XuiBottomSheetGridItemBinding implements ViewBinding {
  @NonNull
  private final BottomSheetItemView rootView;

  @NonNull
  public final AppCompatImageView gridItemImage;

  /**
   * Holds the ViewStub itself. Once inflated, the stub removes itself from the hierarchy, so this
   * field keeps pointing at the stub, not at the inflated subscript view.
   */
  @NonNull
  public final ViewStub gridItemSubscript;

  @NonNull
  public final TextView gridItemTitle;

  private XuiBottomSheetGridItemBinding(@NonNull BottomSheetItemView rootView,
      @NonNull AppCompatImageView gridItemImage, @NonNull ViewStub gridItemSubscript,
      @NonNull TextView gridItemTitle) {
    this.rootView = rootView;
    this.gridItemImage = gridItemImage;
    this.gridItemSubscript = gridItemSubscript;
    this.gridItemTitle = gridItemTitle;
  }

  @Override
  @NonNull
  public BottomSheetItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static XuiBottomSheetGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XuiBottomSheetGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView rather than by the inflater, so root is the
    // BottomSheetItemView itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.xui_bottom_sheet_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XuiBottomSheetGridItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.grid_item_image;
      AppCompatImageView gridItemImage = ViewBindings.findChildViewById(rootView, id);
      if (gridItemImage == null) {
        break missingId;
      }

      id = R.id.grid_item_subscript;
      ViewStub gridItemSubscript = ViewBindings.findChildViewById(rootView, id);
      if (gridItemSubscript == null) {
        break missingId;
      }

      id = R.id.grid_item_title;
      TextView gridItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (gridItemTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a BottomSheetItemView, the root type of this layout.
      return new XuiBottomSheetGridItemBinding((BottomSheetItemView) rootView, gridItemImage,
          gridItemSubscript, gridItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
