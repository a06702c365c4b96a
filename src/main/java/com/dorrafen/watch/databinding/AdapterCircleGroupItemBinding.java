/*
 * Declares the bindable circle-group slot for one list-header item and the static ways to get a
 * binding for R.layout.adapter_circle_group_item. Each inflate overload ends in inflateInternal
 * with that layout. The shorter overloads only fill in the default component from DataBindingUtil.
 * bind wraps a view already inflated from the same layout. The concrete subclass supplies setData,
 * which writes mData and schedules a rebind, while getData here only reads the field back.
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
import com.dorrafen.watch.circle.entity.CircleGroup;

/**
 * Data-binding base for R.layout.adapter_circle_group_item, one circle group in the list header. Its
 * image and title are bound from data; no view has an id.
 */
public abstract class AdapterCircleGroupItemBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setData; getData returns null until one has been set.
   */
  @Bindable
  protected CircleGroup mData;

  /**
   * The last argument is the number of observed local fields; the subclass passes 0 because it
   * watches no observable object.
   */
  protected AdapterCircleGroupItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable CircleGroup data);

  @Nullable
  public CircleGroup getData() {
    return mData;
  }

  @NonNull
  public static AdapterCircleGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Delegates to the four-argument form with DataBindingUtil's default component, so any
    // component set for the whole app applies here too.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCircleGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AdapterCircleGroupItemBinding>inflateInternal(inflater, R.layout.adapter_circle_group_item, parent, attachToParent, component);
  }

  @NonNull
  public static AdapterCircleGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCircleGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container until the caller adds it somewhere.
    return ViewDataBinding.<AdapterCircleGroupItemBinding>inflateInternal(inflater, R.layout.adapter_circle_group_item, null, false, component);
  }

  public static AdapterCircleGroupItemBinding bind(@NonNull View view) {
    // Uses the default component, like the short inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCircleGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterCircleGroupItemBinding)bind(component, view, R.layout.adapter_circle_group_item);
  }
}
