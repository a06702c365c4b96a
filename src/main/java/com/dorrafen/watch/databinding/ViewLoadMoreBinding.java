/*
 * Declares the views of R.layout.view_load_more as public final fields, together with the static
 * entry points that create a binding for the layout. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind, with the layout id fixed to view_load_more. The
 * overloads without a component argument pass DataBindingUtil's default component. The concrete
 * subclass fills the fields once, through the protected constructor.
 */
package com.dorrafen.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.watch.R;

/**
 * Data-binding base for R.layout.view_load_more, the load-more footer of the lists. It declares no
 * variable; the load-more view shows one of the four state views at a time.
 */
public abstract class ViewLoadMoreBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout loadMoreLoadCompleteView;

  @NonNull
  public final FrameLayout loadMoreLoadEndView;

  @NonNull
  public final FrameLayout loadMoreLoadFailView;

  @NonNull
  public final LinearLayout loadMoreLoadingView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loadingText;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ViewLoadMoreBindingImpl passes 0.
   */
  protected ViewLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout loadMoreLoadCompleteView, FrameLayout loadMoreLoadEndView,
      FrameLayout loadMoreLoadFailView, LinearLayout loadMoreLoadingView,
      ProgressBar loadingProgress, TextView loadingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadMoreLoadCompleteView = loadMoreLoadCompleteView;
    this.loadMoreLoadEndView = loadMoreLoadEndView;
    this.loadMoreLoadFailView = loadMoreLoadFailView;
    this.loadMoreLoadingView = loadMoreLoadingView;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
  }

  @NonNull
  public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes whatever default component was set through DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // attachToParent is passed on to the library, which does the attaching itself during
    // inflation.
    return ViewDataBinding.<ViewLoadMoreBinding>inflateInternal(inflater, R.layout.view_load_more, parent, attachToParent, component);
  }

  @NonNull
  public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no layout params and is not attached.
    return ViewDataBinding.<ViewLoadMoreBinding>inflateInternal(inflater, R.layout.view_load_more, null, false, component);
  }

  public static ViewLoadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this layout's binding.
    return (ViewLoadMoreBinding)bind(component, view, R.layout.view_load_more);
  }
}
