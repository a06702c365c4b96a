/*
 * Looks up the views of R.layout.fragment_record once and keeps them in final fields. There are
 * six card LinearLayouts (blood pressure, drug, blood fat, symptom, uric acid, report), each with
 * its value TextView, plus a separate heart_value text. The inflate overloads inflate the layout
 * detached, attach it only on request, and pass the root to bind. bind checks the thirteen ids in
 * a fixed order and throws a NullPointerException for the first one missing.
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

public final class FragmentRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bloodpressure;

  @NonNull
  public final TextView bloodpressureValue;

  /**
   * Unlike the other value texts, heartValue has no card field of its own.
   */
  @NonNull
  public final TextView heartValue;

  @NonNull
  public final LinearLayout drug;

  @NonNull
  public final TextView drugValue;

  @NonNull
  public final LinearLayout bloodfat;

  @NonNull
  public final TextView bloodfatValue;

  @NonNull
  public final LinearLayout symptom;

  @NonNull
  public final TextView symptomValue;

  @NonNull
  public final LinearLayout uricacid;

  @NonNull
  public final TextView uricacidValue;

  @NonNull
  public final LinearLayout report;

  @NonNull
  public final TextView reportValue;

  /**
   * Only bind calls this private constructor, after every view has been found, so no field is
   * null.
   */
  private FragmentRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bloodpressure, @NonNull TextView bloodpressureValue, @NonNull TextView heartValue, @NonNull LinearLayout drug, @NonNull TextView drugValue, @NonNull LinearLayout bloodfat, @NonNull TextView bloodfatValue, @NonNull LinearLayout symptom, @NonNull TextView symptomValue, @NonNull LinearLayout uricacid, @NonNull TextView uricacidValue, @NonNull LinearLayout report, @NonNull TextView reportValue) {
    this.rootView = rootView;
    this.bloodpressure = bloodpressure;
    this.bloodpressureValue = bloodpressureValue;
    this.heartValue = heartValue;
    this.drug = drug;
    this.drugValue = drugValue;
    this.bloodfat = bloodfat;
    this.bloodfatValue = bloodfatValue;
    this.symptom = symptom;
    this.symptomValue = symptomValue;
    this.uricacid = uricacid;
    this.uricacidValue = uricacidValue;
    this.report = report;
    this.reportValue = reportValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. Asking
    // for attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {

    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found. With bloodpressure present but bloodpressure_value absent, the second step breaks and
    // the message names bloodpressure_value; later ids are not checked.
    missingId: {
      id = R.id.bloodpressure;
      // findChildViewById searches the descendants of rootView, not rootView itself, so these
      // views can sit at any depth below the root.
      LinearLayout bloodpressure = ViewBindings.findChildViewById(rootView, id);
      if (bloodpressure == null) {
        break missingId;
      }

      id = R.id.bloodpressure_value;
      TextView bloodpressureValue = ViewBindings.findChildViewById(rootView, id);
      if (bloodpressureValue == null) {
        break missingId;
      }

      // heart_value is checked third, so it is reported before drug when both are absent.
      id = R.id.heart_value;
      TextView heartValue = ViewBindings.findChildViewById(rootView, id);
      if (heartValue == null) {
        break missingId;
      }

      id = R.id.drug;
      LinearLayout drug = ViewBindings.findChildViewById(rootView, id);
      if (drug == null) {
        break missingId;
      }

      id = R.id.drug_value;
      TextView drugValue = ViewBindings.findChildViewById(rootView, id);
      if (drugValue == null) {
        break missingId;
      }

      id = R.id.bloodfat;
      LinearLayout bloodfat = ViewBindings.findChildViewById(rootView, id);
      if (bloodfat == null) {
        break missingId;
      }

      id = R.id.bloodfat_value;
      TextView bloodfatValue = ViewBindings.findChildViewById(rootView, id);
      if (bloodfatValue == null) {
        break missingId;
      }

      id = R.id.symptom;
      LinearLayout symptom = ViewBindings.findChildViewById(rootView, id);
      if (symptom == null) {
        break missingId;
      }

      id = R.id.symptom_value;
      TextView symptomValue = ViewBindings.findChildViewById(rootView, id);
      if (symptomValue == null) {
        break missingId;
      }

      id = R.id.uricacid;
      LinearLayout uricacid = ViewBindings.findChildViewById(rootView, id);
      if (uricacid == null) {
        break missingId;
      }

      id = R.id.uricacid_value;
      TextView uricacidValue = ViewBindings.findChildViewById(rootView, id);
      if (uricacidValue == null) {
        break missingId;
      }

      id = R.id.report;
      LinearLayout report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.report_value;
      TextView reportValue = ViewBindings.findChildViewById(rootView, id);
      if (reportValue == null) {
        break missingId;
      }

      // The arguments follow the lookup order, matching the constructor's parameters. The cast
      // requires a LinearLayout root and throws ClassCastException otherwise.
      return new FragmentRecordBinding((LinearLayout) rootView, bloodpressure, bloodpressureValue, heartValue, drug, drugValue, bloodfat, bloodfatValue, symptom, symptomValue, uricacid, uricacidValue, report, reportValue);
    }
    // getResourceName gives the full "package:id/name" form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
