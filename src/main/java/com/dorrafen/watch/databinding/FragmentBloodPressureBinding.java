/*
 * Defines the abstract data binding for the `fragment_blood_pressure` layout. It holds the
 * layout's views as final fields and the bindable `BloodPressureViewModel` as `mVm`.
 * `FragmentBloodPressureBindingImpl` extends it, resolves the views and implements `setVm`. The
 * static `inflate` and `bind` overloads all end in `ViewDataBinding.inflateInternal` or
 * `ViewDataBinding.bind` with the layout id `R.layout.fragment_blood_pressure`. Callers usually
 * get the concrete subclass from these factories and then call `setVm` before bindings run.
 */
package com.dorrafen.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrafen.watch.R;
import com.dorrafen.watch.record.bloodpressure.BloodPressureViewModel;
import com.github.mikephil.charting.charts.LineChart;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaRelativeLayout;
import com.xuexiang.xui.widget.button.shadowbutton.ShadowButton;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.flowlayout.FlowLayout;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.xuexiang.xui.widget.picker.wheelview.WheelView;

public abstract class FragmentBloodPressureBinding extends ViewDataBinding {
  @NonNull
  public final ShadowButton bloodPresureBtn;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final XUILinearLayout chartBtnView;

  @NonNull
  public final MaterialEditText descEdit;

  @NonNull
  public final FlowLayout flowTagLayout;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final ShadowButton heartBtn;

  @NonNull
  public final LineChart heartChart;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final TextView recordTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XUIAlphaRelativeLayout rlHabits;

  @NonNull
  public final XUIAlphaRelativeLayout rlMeasurementPart;

  @NonNull
  public final XUIAlphaRelativeLayout rlMeasurementTiming;

  @NonNull
  public final XUIAlphaRelativeLayout rlMedicationOrNot;

  @NonNull
  public final ShadowButton saveBtn;

  @NonNull
  public final XUIAlphaLinearLayout selectOptions;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final XUIAlphaRelativeLayout timeLayout;

  @NonNull
  public final TextView tvHabits;

  @NonNull
  public final TextView tvMeasurementPart;

  @NonNull
  public final TextView tvMeasurementTiming;

  @NonNull
  public final TextView tvMedicationOrNot;

  /**
   * Current view model, read by the subclass's `executeBindings` and by its inverse text listener;
   * it is assigned in `FragmentBloodPressureBindingImpl.setVm`. It stays null until then.
   */
  @Bindable
  protected BloodPressureViewModel mVm;

  /**
   * Receives every view already resolved by the subclass from its bindings array.
   * `_localFieldCount` sizes the base class's table of observed fields; the shown subclass passes
   * 1, for `vm.symptom`.
   */
  protected FragmentBloodPressureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowButton bloodPresureBtn, LinearLayout bottomView, LineChart chart,
      XUILinearLayout chartBtnView, MaterialEditText descEdit, FlowLayout flowTagLayout,
      LinearLayout headerView, ShadowButton heartBtn, LineChart heartChart, ImageView noDataImage,
      WheelView options1, WheelView options2, WheelView options3, TextView recordTitle,
      RecyclerView recyclerView, XUIAlphaRelativeLayout rlHabits,
      XUIAlphaRelativeLayout rlMeasurementPart, XUIAlphaRelativeLayout rlMeasurementTiming,
      XUIAlphaRelativeLayout rlMedicationOrNot, ShadowButton saveBtn,
      XUIAlphaLinearLayout selectOptions, SwipeRefreshLayout swipeRefreshLayout, TextView time,
      XUIAlphaRelativeLayout timeLayout, TextView tvHabits, TextView tvMeasurementPart,
      TextView tvMeasurementTiming, TextView tvMedicationOrNot) {
    // The base class keeps the root view and the observed-field count; the field assignments below
    // only store references and do no lookups.
    super(_bindingComponent, _root, _localFieldCount);
    this.bloodPresureBtn = bloodPresureBtn;
    this.bottomView = bottomView;
    this.chart = chart;
    this.chartBtnView = chartBtnView;
    this.descEdit = descEdit;
    this.flowTagLayout = flowTagLayout;
    this.headerView = headerView;
    this.heartBtn = heartBtn;
    this.heartChart = heartChart;
    this.noDataImage = noDataImage;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.recordTitle = recordTitle;
    this.recyclerView = recyclerView;
    this.rlHabits = rlHabits;
    this.rlMeasurementPart = rlMeasurementPart;
    this.rlMeasurementTiming = rlMeasurementTiming;
    this.rlMedicationOrNot = rlMedicationOrNot;
    this.saveBtn = saveBtn;
    this.selectOptions = selectOptions;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.time = time;
    this.timeLayout = timeLayout;
    this.tvHabits = tvHabits;
    this.tvMeasurementPart = tvMeasurementPart;
    this.tvMeasurementTiming = tvMeasurementTiming;
    this.tvMedicationOrNot = tvMedicationOrNot;
  }

  /**
   * Implemented in the subclass: it stores the model, marks the vm bit dirty and requests a
   * rebind, so the view updates on the next binding pass rather than immediately.
   */
  public abstract void setVm(@Nullable BloodPressureViewModel vm);

  @Nullable
  public BloodPressureViewModel getVm() {
    // Returns null until `setVm` has been called, or after `setVm(null)`.
    return mVm;
  }

  @NonNull
  public static FragmentBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default binding component from `DataBindingUtil`, so the deprecated
    // overload below does the actual inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // `inflateInternal` inflates `R.layout.fragment_blood_pressure` and returns the generated
    // binding for its root. It forwards `parent` and `attachToParent` unchanged.
    return ViewDataBinding.<FragmentBloodPressureBinding>inflateInternal(inflater, R.layout.fragment_blood_pressure, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: delegates with the default component and ends up inflating with a null
    // parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and `false`, the returned root is not attached anywhere; the caller must
    // add it to a view hierarchy itself.
    return ViewDataBinding.<FragmentBloodPressureBinding>inflateInternal(inflater, R.layout.fragment_blood_pressure, null, false, component);
  }

  @NonNull
  public static FragmentBloodPressureBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout; uses the default component, like the
    // `inflate` overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBloodPressureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // `ViewDataBinding.bind` returns the base type for the given layout id, so the result is cast
    // to this class.
    return (FragmentBloodPressureBinding)bind(component, view, R.layout.fragment_blood_pressure);
  }
}
