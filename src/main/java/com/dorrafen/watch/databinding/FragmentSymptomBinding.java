/*
 * Resolves the views of the fragment_symptom layout into final typed fields, through inflate or
 * directly through bind. bind looks each id up under the root in a fixed order, stops at the first
 * that is absent and throws NullPointerException with its resource name. Only when all nine child
 * views are found does it build the binding. Field types follow this layout: record_view here is a
 * NestedScrollView, and the input area is a MultiLineEditText.
 */
package com.dorrafen.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrafen.watch.R;
import com.xuexiang.xui.widget.button.shadowbutton.ShadowButton;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class FragmentSymptomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as NestedScrollView for this layout, while the same id in fragment_report binds a
   * LinearLayout, so code shared between the two screens cannot treat these fields alike.
   */
  @NonNull
  public final NestedScrollView recordView;

  @NonNull
  public final SuperTextView createAt;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final MultiLineEditText inputView;

  @NonNull
  public final TextView recordTitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final ShadowButton saveBtn;

  private FragmentSymptomBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollView recordView, @NonNull SuperTextView createAt, @NonNull LinearLayout tagsLayout, @NonNull MultiLineEditText inputView, @NonNull TextView recordTitle, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView recyclerView, @NonNull LinearLayout bottomView, @NonNull ShadowButton saveBtn) {
    this.rootView = rootView;
    this.recordView = recordView;
    this.createAt = createAt;
    this.tagsLayout = tagsLayout;
    this.inputView = inputView;
    this.recordTitle = recordTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
    this.bottomView = bottomView;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSymptomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not parent; bind
    // depends on that.
    View root = inflater.inflate(R.layout.fragment_symptom, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSymptomBinding bind(@NonNull View rootView) {

    int id;
    // Every lookup stores its id first; a break jumps past the return to the throw below, with id
    // naming the absent view.
    missingId: {
      id = R.id.record_view;
      NestedScrollView recordView = ViewBindings.findChildViewById(rootView, id);
      if (recordView == null) {
        break missingId;
      }

      id = R.id.create_at;
      SuperTextView createAt = ViewBindings.findChildViewById(rootView, id);
      if (createAt == null) {
        break missingId;
      }

      id = R.id.tags_layout;
      LinearLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.input_view;
      // The lookup's result type is inferred from this variable, so a view with this id of another
      // class throws ClassCastException here rather than returning null.
      MultiLineEditText inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.record_title;
      TextView recordTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordTitle == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.save_btn;
      ShadowButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException unless it is a LinearLayout.
      return new FragmentSymptomBinding((LinearLayout) rootView, recordView, createAt, tagsLayout, inputView, recordTitle, swipeRefreshLayout, recyclerView, bottomView, saveBtn);
    }
    // Example: if tags_layout is missing, the checks for record_view and create_at pass, id is
    // R.id.tags_layout, and the exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
