/*
 * Declares the view-model slot for the add-blood-fat fragment's layout and the static ways to get
 * a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_add_bloodfat, and the shorter ones add the default component from
 * DataBindingUtil. bind wraps a view already inflated from that layout. setVm is left to the
 * subclass; getVm returns whatever it last stored.
 */
package com.dorrafen.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.watch.R;
import com.dorrafen.watch.record.bloodfat.BloodfatViewModel;

/**
 * Data-binding base for R.layout.fragment_add_bloodfat. The layout is its root alone, and vm is
 * declared but used by no expression.
 */
public abstract class FragmentAddBloodfatBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setVm; getVm returns null until one has been set.
   */
  @Bindable
  protected BloodfatViewModel mVm;

  /**
   * The last argument is the count of observed local fields; the subclass passes 0.
   */
  protected FragmentAddBloodfatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable BloodfatViewModel vm);

  @Nullable
  public BloodfatViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAddBloodfatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddBloodfatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddBloodfatBinding>inflateInternal(inflater, R.layout.fragment_add_bloodfat, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAddBloodfatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddBloodfatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddBloodfatBinding>inflateInternal(inflater, R.layout.fragment_add_bloodfat, null, false, component);
  }

  public static FragmentAddBloodfatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddBloodfatBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from this layout.
    return (FragmentAddBloodfatBinding)bind(component, view, R.layout.fragment_add_bloodfat);
  }
}
