/*
 * Binds the common list item layout into a parent owned by the caller: the layout is inflated
 * straight into that parent, and the parent itself becomes the binding's root. bind then looks up
 * eight children by ID, in this order: accessory frame, detail text, image, space, text container,
 * main text, tips dot, and the new-tip ViewStub. It returns the binding only if all eight are
 * found. The first ID not found ends the search and is reported by its resource name in a
 * NullPointerException.
 */
package com.xuexiang.xui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.R;

public final class XuiLayoutCommonListItemBinding implements ViewBinding {
  /**
   * The root is a plain View because it is the parent passed to inflate, not a view taken from
   * this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout groupListItemAccessoryView;

  @NonNull
  public final TextView groupListItemDetailTextView;

  @NonNull
  public final AppCompatImageView groupListItemImageView;

  @NonNull
  public final Space groupListItemSpace;

  @NonNull
  public final LinearLayout groupListItemTextContainer;

  @NonNull
  public final TextView groupListItemTextView;

  @NonNull
  public final AppCompatImageView groupListItemTipsDot;

  /**
   * This holds the stub itself, not the view the stub inflates into, and ViewStub.inflate returns
   * that inflated view.
   */
  @NonNull
  public final ViewStub groupListItemTipsNew;

  private XuiLayoutCommonListItemBinding(@NonNull View rootView,
      @NonNull FrameLayout groupListItemAccessoryView,
      @NonNull TextView groupListItemDetailTextView,
      @NonNull AppCompatImageView groupListItemImageView, @NonNull Space groupListItemSpace,
      @NonNull LinearLayout groupListItemTextContainer, @NonNull TextView groupListItemTextView,
      @NonNull AppCompatImageView groupListItemTipsDot,
      @NonNull ViewStub groupListItemTipsNew) {
    this.rootView = rootView;
    this.groupListItemAccessoryView = groupListItemAccessoryView;
    this.groupListItemDetailTextView = groupListItemDetailTextView;
    this.groupListItemImageView = groupListItemImageView;
    this.groupListItemSpace = groupListItemSpace;
    this.groupListItemTextContainer = groupListItemTextContainer;
    this.groupListItemTextView = groupListItemTextView;
    this.groupListItemTipsDot = groupListItemTipsDot;
    this.groupListItemTipsNew = groupListItemTipsNew;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload and it needs a parent, because the parent is what this
   * binding uses as its root.
   */
  @NonNull
  public static XuiLayoutCommonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here before inflation
    // starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent when parent is non-null, and its
    // return value is not needed because bind works on parent.
    inflater.inflate(R.layout.xui_layout_common_list_item, parent);
    // bind searches parent's children, so views that parent already held are searched along with
    // those just added.
    return bind(parent);
  }

  @NonNull
  public static XuiLayoutCommonListItemBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it names the view that was not found.
    int id;
    missingId: {
      // Each lookup below follows the same pattern: set id, search, and break on null, so the
      // order of these blocks decides which ID is reported when several are missing.
      id = R.id.group_list_item_accessoryView;
      FrameLayout groupListItemAccessoryView = ViewBindings.findChildViewById(rootView, id);
      if (groupListItemAccessoryView == null) {
        break missingId;
      }

      id = R.id.group_list_item_detailTextView;
      TextView groupListItemDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (groupListItemDetailTextView == null) {
        break missingId;
      }

      id = R.id.group_list_item_imageView;
      AppCompatImageView groupListItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (groupListItemImageView == null) {
        break missingId;
      }

      id = R.id.group_list_item_space;
      Space groupListItemSpace = ViewBindings.findChildViewById(rootView, id);
      if (groupListItemSpace == null) {
        break missingId;
      }

      id = R.id.group_list_item_textContainer;
      LinearLayout groupListItemTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupListItemTextContainer == null) {
        break missingId;
      }

      id = R.id.group_list_item_textView;
      TextView groupListItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (groupListItemTextView == null) {
        break missingId;
      }

      id = R.id.group_list_item_tips_dot;
      AppCompatImageView groupListItemTipsDot = ViewBindings.findChildViewById(rootView, id);
      if (groupListItemTipsDot == null) {
        break missingId;
      }

      id = R.id.group_list_item_tips_new;
      // The stub is found only while it has not been inflated, because ViewStub.inflate removes
      // the stub from the hierarchy.
      ViewStub groupListItemTipsNew = ViewBindings.findChildViewById(rootView, id);
      if (groupListItemTipsNew == null) {
        break missingId;
      }

      // rootView is passed without a cast because the root field is typed as View.
      return new XuiLayoutCommonListItemBinding(rootView, groupListItemAccessoryView,
          groupListItemDetailTextView, groupListItemImageView, groupListItemSpace,
          groupListItemTextContainer, groupListItemTextView, groupListItemTipsDot,
          groupListItemTipsNew);
    }
    // The failing ID is resolved to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
