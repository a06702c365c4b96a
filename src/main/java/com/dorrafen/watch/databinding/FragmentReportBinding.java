/*
 * Gives typed, final references to the views of the fragment_report layout, so callers skip
 * repeated id lookups. Both inflate overloads end in bind, which resolves ten child views by id in
 * a fixed order. It stops at the first view that is absent and throws NullPointerException with
 * that id's resource name, so only a complete set reaches the private constructor. bind also casts
 * the root to LinearLayout, so it accepts only views whose root has that type. Every field is
 * final, so one binding keeps pointing at the same view instances for its whole life.
 */
package com.dorrafen.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrafen.watch.R;
import com.xuexiang.xui.widget.button.shadowbutton.ShadowButton;
import com.xuexiang.xui.widget.imageview.nine.NineGridImageView;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout recordView;

  @NonNull
  public final SuperTextView createAt;

  @NonNull
  public final SuperTextView stvTitle;

  @NonNull
  public final SuperTextView stvAddImage;

  @NonNull
  public final NineGridImageView nglImages;

  @NonNull
  public final TextView recordTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final ShadowButton saveBtn;

  private FragmentReportBinding(@NonNull LinearLayout rootView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull LinearLayout recordView, @NonNull SuperTextView createAt, @NonNull SuperTextView stvTitle, @NonNull SuperTextView stvAddImage, @NonNull NineGridImageView nglImages, @NonNull TextView recordTitle, @NonNull RecyclerView recyclerView, @NonNull LinearLayout bottomView, @NonNull ShadowButton saveBtn) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recordView = recordView;
    this.createAt = createAt;
    this.stvTitle = stvTitle;
    this.stvAddImage = stvAddImage;
    this.nglImages = nglImages;
    this.recordTitle = recordTitle;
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
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, so
    // the caller must attach and size the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because inflate would then return
    // parent instead of the layout's own root, which bind needs; a non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {

    int id;
    // Each step writes its id before searching, so any break leaves id naming the absent view;
    // breaking out of the labeled block skips the return and falls through to the throw.
    missingId: {
      id = R.id.swipeRefreshLayout;
      // findChildViewById searches only rootView's descendants, not rootView itself, and yields
      // null when no view carries the id.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.record_view;
      LinearLayout recordView = ViewBindings.findChildViewById(rootView, id);
      if (recordView == null) {
        break missingId;
      }

      id = R.id.create_at;
      SuperTextView createAt = ViewBindings.findChildViewById(rootView, id);
      if (createAt == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SuperTextView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.stv_add_image;
      SuperTextView stvAddImage = ViewBindings.findChildViewById(rootView, id);
      if (stvAddImage == null) {
        break missingId;
      }

      id = R.id.ngl_images;
      NineGridImageView nglImages = ViewBindings.findChildViewById(rootView, id);
      if (nglImages == null) {
        break missingId;
      }

      id = R.id.record_title;
      TextView recordTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordTitle == null) {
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

      // Throws ClassCastException if the root is not a LinearLayout, for instance when bind is
      // given a view from another layout.
      return new FragmentReportBinding((LinearLayout) rootView, swipeRefreshLayout, recordView, createAt, stvTitle, stvAddImage, nglImages, recordTitle, recyclerView, bottomView, saveBtn);
    }
    // Example: if only save_btn is absent, every earlier check passes, id holds R.id.save_btn, and
    // the message ends with its full name in package:id/save_btn form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
