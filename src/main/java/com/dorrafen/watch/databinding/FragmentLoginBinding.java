/*
 * Declares the abstract data-binding type for R.layout.fragment_login: eight view fields set once
 * in the constructor, plus the bindable mVm, whose setter a concrete subclass implements. Every
 * inflate and bind overload goes to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_login. When no component is given, DataBindingUtil's default is used, and the
 * library returns the concrete binding for that layout.
 */
package com.dorrafen.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.watch.R;
import com.dorrafen.watch.login.LoginViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final Button getVerifyCodeBtn;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView privacyBtn;

  @NonNull
  public final TextInputLayout username;

  @NonNull
  public final TextInputEditText usernameEdit;

  @NonNull
  public final TextInputLayout verifycode;

  @NonNull
  public final TextInputEditText verifycodeEdit;

  /**
   * Null until setVm runs; the subclass stores the model here, and its listeners read it each time
   * a view changes.
   */
  @Bindable
  protected LoginViewModel mVm;

  /**
   * _localFieldCount is how many observable values the subclass tracks; the login implementation
   * passes 4.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, Button getVerifyCodeBtn, Button loginBtn, TextView privacyBtn,
      TextInputLayout username, TextInputEditText usernameEdit, TextInputLayout verifycode,
      TextInputEditText verifycodeEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.getVerifyCodeBtn = getVerifyCodeBtn;
    this.loginBtn = loginBtn;
    this.privacyBtn = privacyBtn;
    this.username = username;
    this.usernameEdit = usernameEdit;
    this.verifycode = verifycode;
    this.verifycodeEdit = verifycodeEdit;
  }

  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overload taking a component is deprecated, so this one supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the root view itself.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_login layout.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
