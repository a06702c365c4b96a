/*
 * Gives typed access to the dialog_select_options layout: a cancel and a confirm XUIAlphaTextView
 * plus four FlowTagLayout views for habits, measurement part, measurement timing and medication.
 * The root must be a LinearLayout. inflate always inflates without attaching, adds the view to
 * parent when requested, and hands the root to bind. bind looks up the six children by id in
 * declaration order. It returns a binding only if all are present, otherwise it throws a
 * NullPointerException with the resource name of the first one missing.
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
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

public final class DialogSelectOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XUIAlphaTextView cancelButton;

  @NonNull
  public final XUIAlphaTextView confirmButton;

  @NonNull
  public final FlowTagLayout flowTagHabits;

  @NonNull
  public final FlowTagLayout flowTagMeasurementPart;

  @NonNull
  public final FlowTagLayout flowTagMeasurementTiming;

  @NonNull
  public final FlowTagLayout flowTagMedicationOrNot;

  /**
   * Private, so bind is the only path to a binding and every view field is guaranteed non-null.
   */
  private DialogSelectOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull XUIAlphaTextView cancelButton, @NonNull XUIAlphaTextView confirmButton,
      @NonNull FlowTagLayout flowTagHabits, @NonNull FlowTagLayout flowTagMeasurementPart,
      @NonNull FlowTagLayout flowTagMeasurementTiming,
      @NonNull FlowTagLayout flowTagMedicationOrNot) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.flowTagHabits = flowTagHabits;
    this.flowTagMeasurementPart = flowTagMeasurementPart;
    this.flowTagMeasurementTiming = flowTagMeasurementTiming;
    this.flowTagMedicationOrNot = flowTagMedicationOrNot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the result is this layout's root, then attaches
    // separately below if asked.
    View root = inflater.inflate(R.layout.dialog_select_options, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, since addView is called on it
      // unconditionally.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the error path below, carrying the id that was
    // being searched.
    missingId: {
      id = R.id.cancel_button;
      XUIAlphaTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      XUIAlphaTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.flow_tag_habits;
      FlowTagLayout flowTagHabits = ViewBindings.findChildViewById(rootView, id);
      if (flowTagHabits == null) {
        break missingId;
      }

      id = R.id.flow_tag_measurement_part;
      FlowTagLayout flowTagMeasurementPart = ViewBindings.findChildViewById(rootView, id);
      if (flowTagMeasurementPart == null) {
        break missingId;
      }

      id = R.id.flow_tag_measurement_timing;
      FlowTagLayout flowTagMeasurementTiming = ViewBindings.findChildViewById(rootView, id);
      if (flowTagMeasurementTiming == null) {
        break missingId;
      }

      id = R.id.flow_tag_medication_or_not;
      FlowTagLayout flowTagMedicationOrNot = ViewBindings.findChildViewById(rootView, id);
      if (flowTagMedicationOrNot == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new DialogSelectOptionsBinding((LinearLayout) rootView, cancelButton, confirmButton,
          flowTagHabits, flowTagMeasurementPart, flowTagMeasurementTiming, flowTagMedicationOrNot);
    }
    // id holds the last id tried, which is the missing one, and getResourceName turns it into a
    // readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
