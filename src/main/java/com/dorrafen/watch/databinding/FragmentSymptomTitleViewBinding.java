/*
 * Binds a layout whose root is itself the only bound view: rootView and titleText end up as the
 * same TextView, and no child lookup takes place.
 */
package com.dorrafen.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrafen.watch.R;

public final class FragmentSymptomTitleViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView titleText;

  private FragmentSymptomTitleViewBinding(@NonNull TextView rootView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSymptomTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSymptomTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root must be a TextView for bind's cast to succeed.
    View root = inflater.inflate(R.layout.fragment_symptom_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSymptomTitleViewBinding bind(@NonNull View rootView) {
    // The cast runs before the null check: a null rootView passes the cast and then fails below
    // with message rootView, while a root of another class throws ClassCastException here.
    TextView titleText = (TextView) rootView;
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentSymptomTitleViewBinding((TextView) rootView, titleText);
  }
}
