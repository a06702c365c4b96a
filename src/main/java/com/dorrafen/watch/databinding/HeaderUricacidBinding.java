/*
 * Holds typed references to the five SuperTextView rows of R.layout.header_uricacid and to its
 * LinearLayout root. Both inflate overloads build the view tree and end in bind. bind looks up
 * each required view by id below the root, in a fixed order. The first id not found stops the
 * lookup and is reported by resource name in a NullPointerException, so an instance only exists
 * once all five views are found.
 */
package com.dorrafen.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrafen.watch.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class HeaderUricacidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvUa;

  @NonNull
  public final SuperTextView stvScr;

  @NonNull
  public final SuperTextView stvSu;

  @NonNull
  public final SuperTextView stvIsGout;

  @NonNull
  public final SuperTextView createAt;

  private HeaderUricacidBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView stvUa, @NonNull SuperTextView stvScr, @NonNull SuperTextView stvSu, @NonNull SuperTextView stvIsGout, @NonNull SuperTextView createAt) {
    this.rootView = rootView;
    this.stvUa = stvUa;
    this.stvScr = stvScr;
    this.stvSu = stvSu;
    this.stvIsGout = stvIsGout;
    this.createAt = createAt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static HeaderUricacidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderUricacidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false here, parent only supplies layout params. Attaching happens
    // through addView below, so passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.header_uricacid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderUricacidBinding bind(@NonNull View rootView) {

    // id is set before each lookup, so after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.stv_ua;
      SuperTextView stvUa = ViewBindings.findChildViewById(rootView, id);
      if (stvUa == null) {
        break missingId;
      }

      id = R.id.stv_scr;
      SuperTextView stvScr = ViewBindings.findChildViewById(rootView, id);
      if (stvScr == null) {
        break missingId;
      }

      id = R.id.stv_su;
      SuperTextView stvSu = ViewBindings.findChildViewById(rootView, id);
      if (stvSu == null) {
        break missingId;
      }

      id = R.id.stv_is_gout;
      SuperTextView stvIsGout = ViewBindings.findChildViewById(rootView, id);
      if (stvIsGout == null) {
        break missingId;
      }

      id = R.id.create_at;
      SuperTextView createAt = ViewBindings.findChildViewById(rootView, id);
      if (createAt == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws.
      return new HeaderUricacidBinding((LinearLayout) rootView, stvUa, stvScr, stvSu, stvIsGout, createAt);
    }
    // getResourceName gives the full name, e.g. com.dorrafen.watch:id/stv_su when stv_su was the
    // one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
