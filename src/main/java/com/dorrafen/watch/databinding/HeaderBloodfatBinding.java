/*
 * Binds the header_bloodfat layout, a LinearLayout root holding five SuperTextViews stored in
 * final fields. Both inflate overloads lead to bind, which resolves the ids under the root in
 * declaration order and throws NullPointerException naming the first absent one.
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

public final class HeaderBloodfatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvGt;

  @NonNull
  public final SuperTextView stvTc;

  @NonNull
  public final SuperTextView stvLdcC;

  @NonNull
  public final SuperTextView stvHdcC;

  @NonNull
  public final SuperTextView createAt;

  private HeaderBloodfatBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView stvGt, @NonNull SuperTextView stvTc, @NonNull SuperTextView stvLdcC, @NonNull SuperTextView stvHdcC, @NonNull SuperTextView createAt) {
    this.rootView = rootView;
    this.stvGt = stvGt;
    this.stvTc = stvTc;
    this.stvLdcC = stvLdcC;
    this.stvHdcC = stvHdcC;
    this.createAt = createAt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBloodfatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBloodfatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is this layout's root; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.header_bloodfat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBloodfatBinding bind(@NonNull View rootView) {

    int id;
    // Each lookup sets id first, so a break leaves it on the missing view and control skips to the
    // throw after the block.
    missingId: {
      id = R.id.stv_gt;
      SuperTextView stvGt = ViewBindings.findChildViewById(rootView, id);
      if (stvGt == null) {
        break missingId;
      }

      id = R.id.stv_tc;
      SuperTextView stvTc = ViewBindings.findChildViewById(rootView, id);
      if (stvTc == null) {
        break missingId;
      }

      id = R.id.stv_ldc_c;
      SuperTextView stvLdcC = ViewBindings.findChildViewById(rootView, id);
      if (stvLdcC == null) {
        break missingId;
      }

      id = R.id.stv_hdc_c;
      SuperTextView stvHdcC = ViewBindings.findChildViewById(rootView, id);
      if (stvHdcC == null) {
        break missingId;
      }

      id = R.id.create_at;
      // create_at also appears in the fragment layouts; findChildViewById only searches this
      // root's descendants, so a view with that id elsewhere is not picked up.
      SuperTextView createAt = ViewBindings.findChildViewById(rootView, id);
      if (createAt == null) {
        break missingId;
      }

      return new HeaderBloodfatBinding((LinearLayout) rootView, stvGt, stvTc, stvLdcC, stvHdcC, createAt);
    }
    // Example: without stv_hdc_c, the three earlier lookups succeed, id equals R.id.stv_hdc_c, and
    // that id's full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
