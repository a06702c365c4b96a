/*
 * Binds the grid bottom sheet layout, a LinearLayout root holding a button container, a close
 * XUIAlphaTextView and two row LinearLayouts named first and second. inflate builds the tree and
 * calls bind, which resolves the four children in declaration order and stores them in final
 * fields on a new binding. A binding exists only if all four were found. The first missing child
 * stops the lookup and is named in the thrown exception.
 */
package com.xuexiang.xui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public final class XuiBottomSheetGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetButtonContainer;

  @NonNull
  public final XUIAlphaTextView bottomSheetCloseButton;

  @NonNull
  public final LinearLayout bottomSheetFirstLinearLayout;

  @NonNull
  public final LinearLayout bottomSheetSecondLinearLayout;

  /**
   * Every instance comes from bind through this private constructor, so none of the four child
   * fields is ever null.
   */
  private XuiBottomSheetGridBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetButtonContainer,
      @NonNull XUIAlphaTextView bottomSheetCloseButton,
      @NonNull LinearLayout bottomSheetFirstLinearLayout,
      @NonNull LinearLayout bottomSheetSecondLinearLayout) {
    this.rootView = rootView;
    this.bottomSheetButtonContainer = bottomSheetButtonContainer;
    this.bottomSheetCloseButton = bottomSheetCloseButton;
    this.bottomSheetFirstLinearLayout = bottomSheetFirstLinearLayout;
    this.bottomSheetSecondLinearLayout = bottomSheetSecondLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XuiBottomSheetGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XuiBottomSheetGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done afterwards through addView when
    // attachToParent is true, and parent must not be null then.
    View root = inflater.inflate(R.layout.xui_bottom_sheet_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XuiBottomSheetGridBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.bottom_sheet_button_container;
      LinearLayout bottomSheetButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetButtonContainer == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_close_button;
      XUIAlphaTextView bottomSheetCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCloseButton == null) {
        break missingId;
      }

      // Example: the close button exists but bottom_sheet_first_linear_layout does not. When the
      // break runs, id holds that row's id, so the message names it and the second row is never
      // searched.
      id = R.id.bottom_sheet_first_linear_layout;
      LinearLayout bottomSheetFirstLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetFirstLinearLayout == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_second_linear_layout;
      LinearLayout bottomSheetSecondLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetSecondLinearLayout == null) {
        break missingId;
      }

      return new XuiBottomSheetGridBinding((LinearLayout) rootView, bottomSheetButtonContainer,
          bottomSheetCloseButton, bottomSheetFirstLinearLayout, bottomSheetSecondLinearLayout);
    }
    // getResourceName renders id as package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
