/*
 * Wraps the views of R.layout.fragment_drug_name for typed access, with no data binding. Both
 * inflate overloads end in bind. bind looks up the toolbar include, the select_unit and
 * drug_name_header texts and the RecyclerView under the root, and throws on the first one missing.
 * The toolbar include becomes its own ToolbarBinding, so its views are reached through
 * toolbarLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrafen.watch.R;

public final class FragmentDrugNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView selectUnit;

  @NonNull
  public final TextView drugNameHeader;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentDrugNameBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbarLayout, @NonNull TextView selectUnit, @NonNull TextView drugNameHeader, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.selectUnit = selectUnit;
    this.drugNameHeader = drugNameHeader;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrugNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrugNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false, so it takes its layout params from parent but
    // stays detached; it is added below only when asked. Passing true with a null parent makes
    // parent.addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_drug_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrugNameBinding bind(@NonNull View rootView) {

    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that was not
    // found. For example, with no select_unit child the message is "Missing required view with ID:
    // " followed by that id's full resource name.
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayoutView == null) {
        break missingId;
      }
      ToolbarBinding toolbarLayout = ToolbarBinding.bind(toolbarLayoutView);

      id = R.id.select_unit;
      TextView selectUnit = ViewBindings.findChildViewById(rootView, id);
      if (selectUnit == null) {
        break missingId;
      }

      id = R.id.drug_name_header;
      TextView drugNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (drugNameHeader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentDrugNameBinding((LinearLayout) rootView, toolbarLayout, selectUnit, drugNameHeader, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
