/*
 * Declares typed entry points for the header_circle_list data-binding layout; the concrete
 * HeaderCircleListBindingImpl fills headerRecyclerView from slot 1 of its mapped bindings. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.header_circle_list. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorrafen.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrafen.watch.R;

/**
 * Data-binding base for R.layout.header_circle_list, the circle groups header of the circle lists. It
 * declares no variable; the callers set the recycler view's adapter themselves.
 */
public abstract class HeaderCircleListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView headerRecyclerView;

  /**
   * The local field count is how many observables the binding tracks; HeaderCircleListBindingImpl
   * passes 0.
   */
  protected HeaderCircleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView headerRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerRecyclerView = headerRecyclerView;
  }

  @NonNull
  public static HeaderCircleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderCircleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // attachToParent goes to inflateInternal unchanged, unlike the view bindings in this package
    // that attach the root with addView themselves.
    return ViewDataBinding.<HeaderCircleListBinding>inflateInternal(inflater, R.layout.header_circle_list, parent, attachToParent, component);
  }

  @NonNull
  public static HeaderCircleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderCircleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's layout params from the layout are not applied until a
    // caller attaches it.
    return ViewDataBinding.<HeaderCircleListBinding>inflateInternal(inflater, R.layout.header_circle_list, null, false, component);
  }

  public static HeaderCircleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderCircleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for this layout id is a HeaderCircleListBinding, such as
    // HeaderCircleListBindingImpl.
    return (HeaderCircleListBinding)bind(component, view, R.layout.header_circle_list);
  }
}
