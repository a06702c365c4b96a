/*
 * Binds the four TextViews of the fragment_settings layout into final fields, reached either
 * through inflate or through bind on a view that is already inflated. bind resolves them in
 * declaration order, casts the root to LinearLayout, and throws NullPointerException naming the
 * first id it cannot find.
 */
package com.dorrafen.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrafen.watch.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stvQa;

  @NonNull
  public final TextView stvPrivacy;

  @NonNull
  public final TextView stvLogout;

  @NonNull
  public final TextView stvDeleteUser;

  private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView stvQa, @NonNull TextView stvPrivacy, @NonNull TextView stvLogout, @NonNull TextView stvDeleteUser) {
    this.rootView = rootView;
    this.stvQa = stvQa;
    this.stvPrivacy = stvPrivacy;
    this.stvLogout = stvLogout;
    this.stvDeleteUser = stvDeleteUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root comes back for bind; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {

    int id;
    // id is updated before every lookup, so a break from this block reports exactly the view that
    // was not found.
    missingId: {
      id = R.id.stv_qa;
      TextView stvQa = ViewBindings.findChildViewById(rootView, id);
      if (stvQa == null) {
        break missingId;
      }

      id = R.id.stv_privacy;
      TextView stvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (stvPrivacy == null) {
        break missingId;
      }

      id = R.id.stv_logout;
      TextView stvLogout = ViewBindings.findChildViewById(rootView, id);
      if (stvLogout == null) {
        break missingId;
      }

      id = R.id.stv_delete_user;
      TextView stvDeleteUser = ViewBindings.findChildViewById(rootView, id);
      if (stvDeleteUser == null) {
        break missingId;
      }

      return new FragmentSettingsBinding((LinearLayout) rootView, stvQa, stvPrivacy, stvLogout, stvDeleteUser);
    }
    // Example: a layout lacking stv_logout passes the stv_qa and stv_privacy checks, breaks with
    // id set to R.id.stv_logout, and the message names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
