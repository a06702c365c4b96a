/*
 * Keeps one dirty bit per bound value in mDirtyFlags. setVm, invalidateAll and changes from the
 * four observed LiveData set bits and ask for a rebind. executeBindings then takes and clears the
 * bits under the lock and pushes only the affected values into the views, moving each LiveData
 * observer to the current model's instance. The three InverseBindingListeners run the other way,
 * copying view edits into the model's MutableLiveData, and are attached once after the first full
 * invalidation.
 */
package com.dorrafen.watch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorrafen.watch.BR;
import com.dorrafen.watch.R;
import com.dorrafen.watch.base.binding.edittext.ViewAdapter;

/**
 * usernameEdit and verifycodeEdit are bound two-way to vm.mobile and vm.verifyCode through the
 * inputValue adapter, the code button shows vm.verifyBtn, and checkBox is bound two-way to
 * vm.isChecked.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 5 to 8 are views located only by id. Slots 0 to 4 (the root, both edit texts, the code
    // button and the check box) are found by their binding tags, as the constructor's casts show.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.username, 5);
    sViewsWithIds.put(R.id.verifycode, 6);
    sViewsWithIds.put(R.id.privacyBtn, 7);
    sViewsWithIds.put(R.id.loginBtn, 8);
  }
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Copies the typed text into vm.mobile; with no model or no LiveData, the edit is dropped rather
   * than stored.
   */
  private InverseBindingListener usernameEditinputValueAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      java.lang.String callbackArg_0 = ViewAdapter.getInputValue(usernameEdit);
      com.dorrafen.watch.login.LoginViewModel vm = mVm;
      if (vm != null && vm.getMobile() != null) {
        vm.getMobile().setValue(callbackArg_0);
      }
    }
  };
  private InverseBindingListener verifycodeEditinputValueAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      java.lang.String callbackArg_0 = ViewAdapter.getInputValue(verifycodeEdit);
      com.dorrafen.watch.login.LoginViewModel vm = mVm;
      if (vm != null && vm.getVerifyCode() != null) {
        vm.getVerifyCode().setValue(callbackArg_0);
      }
    }
  };
  /**
   * Writes the check box state into vm.isChecked, boxed to Boolean, under the same null checks as
   * the text listeners.
   */
  private InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      boolean callbackArg_0 = checkBox.isChecked();
      com.dorrafen.watch.login.LoginViewModel vm = mVm;
      if (vm != null && vm.isChecked() != null) {
        vm.isChecked().setValue(callbackArg_0);
      }
    }
  };
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x20.
   */
  private long mDirtyFlags = -1L;

  public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 local fields are LiveData slots 0 to 3, used by onFieldChange and
    // updateLiveDataRegistration.
    super(bindingComponent, root, 4
        , (android.widget.CheckBox) bindings[4]
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        );
    // Clears the tags that located these views during mapping, leaving each tag free for other
    // use.
    this.checkBox.setTag(null);
    this.getVerifyCodeBtn.setTag(null);
    this.usernameEdit.setTag(null);
    this.verifycodeEdit.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x20 is part of every mask in executeBindings, so the next pass
        // rebinds all four values and reattaches the listeners.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((com.dorrafen.watch.login.LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.dorrafen.watch.login.LoginViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x10 is in the masks 0x31 to 0x38, so a new model rebinds all four values and their
      // observers. The listeners are not reattached; they read mVm only when they fire.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot n sets bit 1 << n; for example, a change in vm.verifyCode (slot 1) sets 0x2. Returning
    // true reports the change as handled so a rebind follows; other slots or field ids are
    // ignored.
    if (localFieldId >= 0 && localFieldId < 4 && fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a change arriving while bindings run sets fresh bits
      // and is handled by a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dorrafen.watch.login.LoginViewModel vm = mVm;
    androidx.lifecycle.MutableLiveData<java.lang.String> vmMobile = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> vmVerifyCode = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> vmVerifyBtn = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsChecked = null;
    // With no model all four stay null, so the edit texts and the button get null text and the
    // check box gets false.
    if (vm != null) {
      vmMobile = vm.getMobile();
      vmVerifyCode = vm.getVerifyCode();
      vmVerifyBtn = vm.getVerifyBtn();
      vmIsChecked = vm.isChecked();
    }
    // 0x31 is vm.mobile (0x1), vm (0x10) and invalidateAll (0x20). If only vm.mobile emits,
    // dirtyFlags is 0x1 and only this block runs, since 0x1 & 0x32, 0x34 and 0x38 are all zero.
    // updateLiveDataRegistration points slot 0's observer at the current LiveData and drops the
    // old one when the model changed.
    if ((dirtyFlags & 0x31L) != 0) {
      updateLiveDataRegistration(0, vmMobile);
      ViewAdapter.setInputValue(this.usernameEdit, vmMobile != null ? vmMobile.getValue() : null);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      updateLiveDataRegistration(1, vmVerifyCode);
      ViewAdapter.setInputValue(this.verifycodeEdit, vmVerifyCode != null ? vmVerifyCode.getValue() : null);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      updateLiveDataRegistration(2, vmVerifyBtn);
      TextViewBindingAdapter.setText(this.getVerifyCodeBtn, vmVerifyBtn != null ? vmVerifyBtn.getValue() : null);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      updateLiveDataRegistration(3, vmIsChecked);
      // safeUnbox turns a null Boolean into false instead of throwing.
      CompoundButtonBindingAdapter.setChecked(this.checkBox, ViewDataBinding.safeUnbox(vmIsChecked != null ? vmIsChecked.getValue() : null));
    }
    if ((dirtyFlags & 0x20L) != 0) {
      ViewAdapter.setListener(this.usernameEdit, usernameEditinputValueAttrChanged);
      ViewAdapter.setListener(this.verifycodeEdit, verifycodeEditinputValueAttrChanged);
      CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxandroidCheckedAttrChanged);
    }
  }
  /* flag mapping
      flag 0 (0x1L): vm.mobile
      flag 1 (0x2L): vm.verifyCode
      flag 2 (0x4L): vm.verifyBtn
      flag 3 (0x8L): vm.isChecked
      flag 4 (0x10L): vm
      flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
