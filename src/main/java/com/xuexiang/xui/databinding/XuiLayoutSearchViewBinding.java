/*
 * Binds the search view layout: a FrameLayout root, three AppCompatImageButton actions, an
 * AppCompatEditText, a top bar, a suggestion ListView and a plain View. inflate builds the layout
 * and hands its top view to bind, which looks up each required child by id in a fixed order. The
 * first missing child stops the search and causes a NullPointerException naming it; otherwise
 * every final field holds the found view for the binding's lifetime. One field, searchLayout, is
 * not a child at all but the root itself.
 */
package com.xuexiang.xui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.R;

public final class XuiLayoutSearchViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton actionClearBtn;

  @NonNull
  public final AppCompatImageButton actionUpBtn;

  @NonNull
  public final AppCompatImageButton actionVoiceBtn;

  /**
   * Same object as rootView: bind assigns the root here, so getRoot and searchLayout return one
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final AppCompatEditText searchTextView;

  @NonNull
  public final LinearLayout searchTopBar;

  @NonNull
  public final ListView suggestionList;

  /**
   * Typed as plain View, so any view class placed under transparent_view in the layout satisfies
   * the lookup.
   */
  @NonNull
  public final View transparentView;

  /**
   * Only bind calls this, after all lookups have returned non-null views.
   */
  private XuiLayoutSearchViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton actionClearBtn, @NonNull AppCompatImageButton actionUpBtn,
      @NonNull AppCompatImageButton actionVoiceBtn, @NonNull FrameLayout searchLayout,
      @NonNull AppCompatEditText searchTextView, @NonNull LinearLayout searchTopBar,
      @NonNull ListView suggestionList, @NonNull View transparentView) {
    this.rootView = rootView;
    this.actionClearBtn = actionClearBtn;
    this.actionUpBtn = actionUpBtn;
    this.actionVoiceBtn = actionVoiceBtn;
    this.searchLayout = searchLayout;
    this.searchTextView = searchTextView;
    this.searchTopBar = searchTopBar;
    this.suggestionList = suggestionList;
    this.transparentView = transparentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attachment; the root's layout params are then
   * not derived from any parent.
   */
  @NonNull
  public static XuiLayoutSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false inside inflate, so the returned root is the layout's top view;
   * the explicit addView for attachToParent needs a non-null parent.
   */
  @NonNull
  public static XuiLayoutSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xui_layout_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XuiLayoutSearchViewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so breaking out leaves id at the first absent view; e.g. if the
    // three buttons exist but searchTextView does not, the exception names searchTextView.
    missingId: {
      id = R.id.action_clear_btn;
      AppCompatImageButton actionClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionClearBtn == null) {
        break missingId;
      }

      id = R.id.action_up_btn;
      AppCompatImageButton actionUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionUpBtn == null) {
        break missingId;
      }

      id = R.id.action_voice_btn;
      AppCompatImageButton actionVoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionVoiceBtn == null) {
        break missingId;
      }

      // Root cast instead of a child lookup; a root that is not a FrameLayout throws
      // ClassCastException here, before searchTextView is checked.
      FrameLayout searchLayout = (FrameLayout) rootView;

      id = R.id.searchTextView;
      AppCompatEditText searchTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchTextView == null) {
        break missingId;
      }

      id = R.id.search_top_bar;
      LinearLayout searchTopBar = ViewBindings.findChildViewById(rootView, id);
      if (searchTopBar == null) {
        break missingId;
      }

      id = R.id.suggestion_list;
      ListView suggestionList = ViewBindings.findChildViewById(rootView, id);
      if (suggestionList == null) {
        break missingId;
      }

      id = R.id.transparent_view;
      View transparentView = ViewBindings.findChildViewById(rootView, id);
      if (transparentView == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, yielding the same object already held in
      // searchLayout.
      return new XuiLayoutSearchViewBinding((FrameLayout) rootView, actionClearBtn, actionUpBtn,
          actionVoiceBtn, searchLayout, searchTextView, searchTopBar, suggestionList,
          transparentView);
    }
    // getResourceName maps the failing numeric id to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
