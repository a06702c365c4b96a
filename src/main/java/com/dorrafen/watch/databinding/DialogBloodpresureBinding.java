/*
 * Holds direct references to the views of the dialog_bloodpresure layout plus one bindable
 * BloodPressureViewModel, and offers static factories that produce a concrete binding for that
 * layout. Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout id,
 * and every bind overload ends in ViewDataBinding.bind. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). View fields are assigned once in the constructor and
 * never change. The view model lives in mVm, which only a subclass's setVm writes, so getVm
 * returns whatever was last set, or null before that.
 */
package com.dorrafen.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.watch.R;
import com.dorrafen.watch.record.bloodpressure.BloodPressureViewModel;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaRelativeLayout;
import com.xuexiang.xui.widget.button.shadowbutton.ShadowButton;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.flowlayout.FlowLayout;
import com.xuexiang.xui.widget.picker.wheelview.WheelView;

/**
 * Abstract because setVm and the binding logic live in a subclass; callers normally obtain an
 * instance only through inflate or bind.
 */
public abstract class DialogBloodpresureBinding extends ViewDataBinding {
  @NonNull
  public final ShadowButton deleteBtn;

  @NonNull
  public final MaterialEditText descEdit;

  @NonNull
  public final FlowLayout flowTagLayout;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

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
   * Null until setVm is first called; subclasses read this field when pushing view-model values
   * into the views.
   */
  @Bindable
  protected BloodPressureViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register
   * listeners in, and each view argument is the already-located view for the matching field.
   */
  protected DialogBloodpresureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowButton deleteBtn, MaterialEditText descEdit, FlowLayout flowTagLayout,
      WheelView options1, WheelView options2, WheelView options3, XUIAlphaRelativeLayout rlHabits,
      XUIAlphaRelativeLayout rlMeasurementPart, XUIAlphaRelativeLayout rlMeasurementTiming,
      XUIAlphaRelativeLayout rlMedicationOrNot, ShadowButton saveBtn,
      XUIAlphaLinearLayout selectOptions, TextView time, XUIAlphaRelativeLayout timeLayout,
      TextView tvHabits, TextView tvMeasurementPart, TextView tvMeasurementTiming,
      TextView tvMedicationOrNot) {
    // The base class must be initialised before the view fields are stored, since Java requires
    // the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteBtn = deleteBtn;
    this.descEdit = descEdit;
    this.flowTagLayout = flowTagLayout;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.rlHabits = rlHabits;
    this.rlMeasurementPart = rlMeasurementPart;
    this.rlMeasurementTiming = rlMeasurementTiming;
    this.rlMedicationOrNot = rlMedicationOrNot;
    this.saveBtn = saveBtn;
    this.selectOptions = selectOptions;
    this.time = time;
    this.timeLayout = timeLayout;
    this.tvHabits = tvHabits;
    this.tvMeasurementPart = tvMeasurementPart;
    this.tvMeasurementTiming = tvMeasurementTiming;
    this.tvMedicationOrNot = tvMedicationOrNot;
  }

  /**
   * Implementations are expected to store the model in mVm and schedule a rebind so the views
   * reflect it.
   */
  public abstract void setVm(@Nullable BloodPressureViewModel vm);

  @Nullable
  public BloodPressureViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogBloodpresureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBloodpresureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true the inflated tree is added to root, and
    // root also supplies layout params either way.
    return ViewDataBinding.<DialogBloodpresureBinding>inflateInternal(inflater, R.layout.dialog_bloodpresure, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBloodpresureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, ending in the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBloodpresureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is not attached anywhere and receives no
    // layout params from a parent.
    return ViewDataBinding.<DialogBloodpresureBinding>inflateInternal(inflater, R.layout.dialog_bloodpresure, null, false, component);
  }

  public static DialogBloodpresureBinding bind(@NonNull View view) {
    // Binds an existing view tree rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBloodpresureBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general type, so the result is cast to this class for the
    // dialog_bloodpresure layout.
    return (DialogBloodpresureBinding)bind(component, view, R.layout.dialog_bloodpresure);
  }
}
