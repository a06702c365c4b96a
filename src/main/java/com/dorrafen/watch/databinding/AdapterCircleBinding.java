/*
 * Abstract binding for the adapter_circle layout, exposing the image grid and the bound
 * CircleItem. Every inflate and bind overload ends in ViewDataBinding, which inflates
 * adapter_circle or binds the given view. It then creates the concrete binding through the
 * registered mapper. The overloads without a component pass DataBindingUtil's default one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorrafen.watch.R;
import com.dorrafen.watch.circle.entity.CircleItem;

/**
 * Data-binding base for R.layout.adapter_circle, one post of the circle list. Only the image grid has
 * an id; the author, texts and counts are bound from data and held by the implementation.
 */
public abstract class AdapterCircleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView imageRecylerView;

  /**
   * Written only through the subclass's setData; getData returns null until one has been set.
   */
  @Bindable
  protected CircleItem mData;

  /**
   * Passes the count of observed local fields on to the base class and keeps the grid view the
   * subclass found.
   */
  protected AdapterCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView imageRecylerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRecylerView = imageRecylerView;
  }

  /**
   * The subclass stores the item, marks it dirty and schedules a rebind, so the views update on
   * the next binding pass, not in this call.
   */
  public abstract void setData(@Nullable CircleItem data);

  @Nullable
  public CircleItem getData() {
    return mData;
  }

  @NonNull
  public static AdapterCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to parent.
    return ViewDataBinding.<AdapterCircleBinding>inflateInternal(inflater, R.layout.adapter_circle, parent, attachToParent, component);
  }

  @NonNull
  public static AdapterCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterCircleBinding>inflateInternal(inflater, R.layout.adapter_circle, null, false, component);
  }

  public static AdapterCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an adapter_circle layout.
    return (AdapterCircleBinding)bind(component, view, R.layout.adapter_circle);
  }
}
