/*
 * Holds the views of R.layout.fragment_home found by id: a NestedScrollView, six TextViews
 * (bloodpressure, drug, symptom, bloodfat, report, uricacid) and a RecyclerView, under a
 * LinearLayout root. inflate(inflater) passes a null parent. Both inflate overloads hand the new
 * root to bind, which checks every view in a fixed order and throws on the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrafen.watch.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView bloodpressure;

  @NonNull
  public final TextView drug;

  @NonNull
  public final TextView symptom;

  @NonNull
  public final TextView bloodfat;

  @NonNull
  public final TextView report;

  @NonNull
  public final TextView uricacid;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollView nestedScrollView, @NonNull TextView bloodpressure, @NonNull TextView drug, @NonNull TextView symptom, @NonNull TextView bloodfat, @NonNull TextView report, @NonNull TextView uricacid, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.bloodpressure = bloodpressure;
    this.drug = drug;
    this.symptom = symptom;
    this.bloodfat = bloodfat;
    this.report = report;
    this.uricacid = uricacid;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the addView below controls attachment; attachToParent true with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {

    int id;
    // findChildViewById searches the descendants of rootView, not rootView itself, so these views
    // may sit at any depth, for instance inside nestedScrollView. Lookups run in declaration
    // order, and the first miss breaks out with id still set to that view's id.
    missingId: {
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.bloodpressure;
      TextView bloodpressure = ViewBindings.findChildViewById(rootView, id);
      if (bloodpressure == null) {
        break missingId;
      }

      id = R.id.drug;
      TextView drug = ViewBindings.findChildViewById(rootView, id);
      if (drug == null) {
        break missingId;
      }

      id = R.id.symptom;
      TextView symptom = ViewBindings.findChildViewById(rootView, id);
      if (symptom == null) {
        break missingId;
      }

      id = R.id.bloodfat;
      TextView bloodfat = ViewBindings.findChildViewById(rootView, id);
      if (bloodfat == null) {
        break missingId;
      }

      id = R.id.report;
      TextView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.uricacid;
      TextView uricacid = ViewBindings.findChildViewById(rootView, id);
      if (uricacid == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException even when every child was found.
      return new FragmentHomeBinding((LinearLayout) rootView, nestedScrollView, bloodpressure, drug, symptom, bloodfat, report, uricacid, recyclerView);
    }
    // getResourceName turns the int id into a readable name such as "package:id/report" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
