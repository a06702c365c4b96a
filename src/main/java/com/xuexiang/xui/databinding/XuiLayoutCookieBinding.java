/*
 * Binds the cookie layout: a LinearLayout root, also exposed as cookie, that holds an action text,
 * an action image, an icon, a message and a title. inflate builds the tree and hands it to bind.
 * bind finds the five children by ID in a fixed order and returns a binding holding all of them
 * plus the root, or throws NullPointerException naming the first ID it could not find.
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

public final class XuiLayoutCookieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final AppCompatImageView btnActionWithIcon;

  /**
   * This is the same object as the root, set from a cast of rootView rather than from an ID
   * lookup.
   */
  @NonNull
  public final LinearLayout cookie;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private XuiLayoutCookieBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAction,
      @NonNull AppCompatImageView btnActionWithIcon, @NonNull LinearLayout cookie,
      @NonNull AppCompatImageView ivIcon, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnActionWithIcon = btnActionWithIcon;
    this.cookie = cookie;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XuiLayoutCookieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XuiLayoutCookieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent's layout params but not attached, and it is added to parent
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.xui_layout_cookie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XuiLayoutCookieBinding bind(@NonNull View rootView) {
    // id holds the ID being searched, so after a break out of the labelled block it names the
    // missing view.
    int id;
    missingId: {
      // The lookups run in the order btn_action, btn_action_with_icon, iv_icon, tv_message,
      // tv_title, so if both btn_action and tv_title are absent only btn_action is reported.
      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_action_with_icon;
      AppCompatImageView btnActionWithIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnActionWithIcon == null) {
        break missingId;
      }

      // This cast sits between the lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after both action views were found, and a missing action view is
      // reported first.
      LinearLayout cookie = (LinearLayout) rootView;

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and cookie are passed as the same object, so getRoot and cookie always agree.
      return new XuiLayoutCookieBinding((LinearLayout) rootView, btnAction, btnActionWithIcon,
          cookie, ivIcon, tvMessage, tvTitle);
    }
    // The failing ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
