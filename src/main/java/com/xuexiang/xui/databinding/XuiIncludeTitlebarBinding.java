/*
 * Binds the included title bar layout, whose root is a TitleBar exposed both through getRoot and
 * as titlebar. Both inflate paths end in bind, which checks the view for null and casts it without
 * any child lookups.
 */
package com.xuexiang.xui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public final class XuiIncludeTitlebarBinding implements ViewBinding {
  @NonNull
  private final TitleBar rootView;

  @NonNull
  public final TitleBar titlebar;

  private XuiIncludeTitlebarBinding(@NonNull TitleBar rootView, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public TitleBar getRoot() {
    return rootView;
  }

  @NonNull
  public static XuiIncludeTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XuiIncludeTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes parent's layout params without being attached, and it is added to parent
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.xui_include_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XuiIncludeTitlebarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a TitleBar, and titlebar then
    // refers to the same object as rootView.
    TitleBar titlebar = (TitleBar) rootView;

    return new XuiIncludeTitlebarBinding((TitleBar) rootView, titlebar);
  }
}
