/*
 * Declares the image-url slot for one cell of a post's image grid and the static ways to get a
 * binding for R.layout.adapter_image_item. Each inflate path ends in inflateInternal, and the
 * shorter overloads only add DataBindingUtil's default component. bind wraps a view already
 * inflated from this layout. The subclass implements setData to write mData and schedule a rebind;
 * getData reads the field back.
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

/**
 * Data-binding base for R.layout.adapter_image_item, one cell of a post's image grid. The root is the
 * ImageView, bound to the image url in data.
 */
public abstract class AdapterImageItemBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setData; getData returns null until one has been set.
   */
  @Bindable
  protected String mData;

  /**
   * The last argument is the count of observed local fields; the subclass passes 0, since a plain
   * String is not observed.
   */
  protected AdapterImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static AdapterImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Delegates with the default component, so an app-wide component is used without the caller
    // naming it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AdapterImageItemBinding>inflateInternal(inflater, R.layout.adapter_image_item, parent, attachToParent, component);
  }

  @NonNull
  public static AdapterImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root has no container layout params until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterImageItemBinding>inflateInternal(inflater, R.layout.adapter_image_item, null, false, component);
  }

  public static AdapterImageItemBinding bind(@NonNull View view) {
    // Goes through the default component, like the short inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterImageItemBinding)bind(component, view, R.layout.adapter_image_item);
  }
}
