/*
 * Declares the abstract data-binding type for R.layout.fragment_me: fourteen views fixed in the
 * constructor, plus the bindable mUserData, whose setter a concrete subclass supplies. Every
 * inflate and bind overload calls ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_me. DataBindingUtil's default component fills in when none is passed, and the
 * library returns the concrete binding for that layout.
 */
package com.dorrafen.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.watch.R;
import com.dorrafen.watch.entity.UserInfo;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Data-binding base for R.layout.fragment_me (the "me" tab). The six cards are clickable and each holds
 * a value text that MeFragment fills; avatar and name are bound to userData.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  /**
   * Each card layout has a matching value text: bloodfat and bloodfatValue, bloodpressure and
   * bloodpressureValue, and likewise for drug, report, symptom and uricacid.
   */
  @NonNull
  public final LinearLayout bloodfat;

  @NonNull
  public final TextView bloodfatValue;

  @NonNull
  public final LinearLayout bloodpressure;

  @NonNull
  public final TextView bloodpressureValue;

  @NonNull
  public final LinearLayout drug;

  @NonNull
  public final TextView drugValue;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout report;

  @NonNull
  public final TextView reportValue;

  @NonNull
  public final LinearLayout symptom;

  @NonNull
  public final TextView symptomValue;

  @NonNull
  public final LinearLayout uricacid;

  @NonNull
  public final TextView uricacidValue;

  /**
   * Written only through the subclass's setUserData; getUserData returns null until one has been set.
   */
  @Bindable
  protected UserInfo mUserData;

  /**
   * _localFieldCount is the number of observable values the subclass watches.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar, LinearLayout bloodfat, TextView bloodfatValue,
      LinearLayout bloodpressure, TextView bloodpressureValue, LinearLayout drug,
      TextView drugValue, TextView name, LinearLayout report, TextView reportValue,
      LinearLayout symptom, TextView symptomValue, LinearLayout uricacid, TextView uricacidValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.bloodfat = bloodfat;
    this.bloodfatValue = bloodfatValue;
    this.bloodpressure = bloodpressure;
    this.bloodpressureValue = bloodpressureValue;
    this.drug = drug;
    this.drugValue = drugValue;
    this.name = name;
    this.report = report;
    this.reportValue = reportValue;
    this.symptom = symptom;
    this.symptomValue = symptomValue;
    this.uricacid = uricacid;
    this.uricacidValue = uricacidValue;
  }

  /**
   * The subclass stores the value in mUserData and schedules a rebind, so the views change on the
   * next binding pass, not at once.
   */
  public abstract void setUserData(@Nullable UserInfo userData);

  @Nullable
  public UserInfo getUserData() {
    return mUserData;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Uses the default component because the overload taking one is deprecated.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a parent
    // itself.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  /**
   * Attaches a binding to an already inflated view instead of inflating a new one.
   */
  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of an inflated fragment_me layout.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
