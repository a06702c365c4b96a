/*
 * Binds one row of the search suggestion list: a LinearLayout root holding an AppCompatImageView
 * icon and a TextView label. inflate builds the row and passes its top view to bind, which finds
 * the icon and then the text by id. If either is absent, bind throws a NullPointerException naming
 * that id; otherwise the row's two children stay reachable through final fields.
 */
package com.xuexiang.xui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.R;

public final class XuiLayoutSearchViewSuggestItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView suggestionIcon;

  @NonNull
  public final TextView suggestionText;

  private XuiLayoutSearchViewSuggestItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView suggestionIcon, @NonNull TextView suggestionText) {
    this.rootView = rootView;
    this.suggestionIcon = suggestionIcon;
    this.suggestionText = suggestionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XuiLayoutSearchViewSuggestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached so bind gets the row's own root; it is added to parent only
   * when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static XuiLayoutSearchViewSuggestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xui_layout_search_view_suggest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XuiLayoutSearchViewSuggestItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports the first missing view; with the icon
    // present but no suggestion_text, the message names suggestion_text.
    missingId: {
      id = R.id.suggestion_icon;
      AppCompatImageView suggestionIcon = ViewBindings.findChildViewById(rootView, id);
      if (suggestionIcon == null) {
        break missingId;
      }

      id = R.id.suggestion_text;
      TextView suggestionText = ViewBindings.findChildViewById(rootView, id);
      if (suggestionText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both
      // children were found.
      return new XuiLayoutSearchViewSuggestItemBinding((LinearLayout) rootView, suggestionIcon,
          suggestionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
