/*
 * Binds the simple guide page layout: a FrameLayout root with an image and two XUIAlphaTextView
 * children, named for jump and start. inflate builds the tree and passes it to bind. bind checks
 * iv, tv_jump and tv_start in that order and returns a binding only when all three exist;
 * otherwise it throws, naming the first absent one.
 */
package com.xuexiang.xui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public final class XuiAdapterSimpleGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final XUIAlphaTextView tvJump;

  @NonNull
  public final XUIAlphaTextView tvStart;

  /**
   * Private, so bind is the only producer, which guarantees the three child fields are non-null.
   */
  private XuiAdapterSimpleGuideBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView iv,
      @NonNull XUIAlphaTextView tvJump, @NonNull XUIAlphaTextView tvStart) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvJump = tvJump;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XuiAdapterSimpleGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XuiAdapterSimpleGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the returned value as the
    // layout root itself, because the inflater returns the parent instead when it attaches.
    View root = inflater.inflate(R.layout.xui_adapter_simple_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XuiAdapterSimpleGuideBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      XUIAlphaTextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      // tv_start is checked last, so the exception names it only when iv and tv_jump were both
      // found.
      id = R.id.tv_start;
      XUIAlphaTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      return new XuiAdapterSimpleGuideBinding((FrameLayout) rootView, iv, tvJump, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
