/*
 * Binds the stateful template, whose views are inflated straight into a caller-supplied parent
 * instead of into a root of their own. inflate adds the layout's content to parent and then binds
 * parent itself, so getRoot returns that parent. bind looks up the button, container, image,
 * message and progress bar by id and throws a NullPointerException naming the first one missing.
 * With no cast of the root, any View type can serve as rootView.
 */
package com.xuexiang.xui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaButton;
import com.xuexiang.xui.widget.progress.materialprogressbar.MaterialProgressBar;

public final class XuiLayoutStatefulTemplateBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent the caller passed to inflate, not a
   * view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final XUIAlphaButton stButton;

  @NonNull
  public final LinearLayout stContainer;

  @NonNull
  public final AppCompatImageView stImage;

  @NonNull
  public final TextView stMessage;

  @NonNull
  public final MaterialProgressBar stProgress;

  private XuiLayoutStatefulTemplateBinding(@NonNull View rootView,
      @NonNull XUIAlphaButton stButton, @NonNull LinearLayout stContainer,
      @NonNull AppCompatImageView stImage, @NonNull TextView stMessage,
      @NonNull MaterialProgressBar stProgress) {
    this.rootView = rootView;
    this.stButton = stButton;
    this.stContainer = stContainer;
    this.stImage = stImage;
    this.stMessage = stMessage;
    this.stProgress = stProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only one inflate overload exists and it requires a parent, since the content cannot exist
   * without one. LayoutInflater.inflate with a non-null root attaches the inflated content to
   * parent, so no separate addView is needed.
   */
  @NonNull
  public static XuiLayoutStatefulTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    inflater.inflate(R.layout.xui_layout_stateful_template, parent);
    // Binds parent rather than the inflater's return value, so lookups search all of parent's
    // descendants, including the newly added content.
    return bind(parent);
  }

  @NonNull
  public static XuiLayoutStatefulTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id at the first absent view; e.g. with
    // stButton and stContainer present but no stImage, the message names stImage.
    missingId: {
      id = R.id.stButton;
      XUIAlphaButton stButton = ViewBindings.findChildViewById(rootView, id);
      if (stButton == null) {
        break missingId;
      }

      id = R.id.stContainer;
      LinearLayout stContainer = ViewBindings.findChildViewById(rootView, id);
      if (stContainer == null) {
        break missingId;
      }

      id = R.id.stImage;
      AppCompatImageView stImage = ViewBindings.findChildViewById(rootView, id);
      if (stImage == null) {
        break missingId;
      }

      id = R.id.stMessage;
      TextView stMessage = ViewBindings.findChildViewById(rootView, id);
      if (stMessage == null) {
        break missingId;
      }

      id = R.id.stProgress;
      MaterialProgressBar stProgress = ViewBindings.findChildViewById(rootView, id);
      if (stProgress == null) {
        break missingId;
      }

      // rootView is passed as is; unlike other bindings it is never cast, so no ClassCastException
      // can arise here.
      return new XuiLayoutStatefulTemplateBinding(rootView, stButton, stContainer, stImage,
          stMessage, stProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
