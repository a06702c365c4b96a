/*
 * Keeps the descEdit text field two-way bound to the view model's updateSymptom
 * MutableLiveData<String>, with the other views exposed only as references. A bitmask,
 * mDirtyFlags, records pending work. setVm sets 0x2, a LiveData change reported through
 * onFieldChange sets 0x1, and invalidateAll sets 0x4. Each of these then schedules
 * executeBindings. That method snapshots and clears the mask under the object lock, re-registers
 * the LiveData observer, copies its value into descEdit, and on a full invalidation installs the
 * text watcher. Text typed into descEdit travels back through descEditandroidTextAttrChanged into
 * the same LiveData, closing the loop.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorrafen.watch.BR;
import com.dorrafen.watch.R;

public class DialogBloodpresureBindingImpl extends DialogBloodpresureBinding {

  /**
   * No included layouts, so mapBindings has no nested bindings to create.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array filled by mapBindings. Slot 0 is the root
   * and slot 1 is descEdit, which is found without an id entry here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 through 18 are assigned here, so together with slots 0 and 1 the array needs the 19
    // entries requested in the constructor.
    sViewsWithIds.put(R.id.options1, 2);
    sViewsWithIds.put(R.id.options2, 3);
    sViewsWithIds.put(R.id.options3, 4);
    sViewsWithIds.put(R.id.time_layout, 5);
    sViewsWithIds.put(R.id.time, 6);
    sViewsWithIds.put(R.id.select_options, 7);
    sViewsWithIds.put(R.id.flow_tag_layout, 8);
    sViewsWithIds.put(R.id.rl_measurement_part, 9);
    sViewsWithIds.put(R.id.tv_measurement_part, 10);
    sViewsWithIds.put(R.id.rl_medication_or_not, 11);
    sViewsWithIds.put(R.id.tv_medication_or_not, 12);
    sViewsWithIds.put(R.id.rl_measurement_timing, 13);
    sViewsWithIds.put(R.id.tv_measurement_timing, 14);
    sViewsWithIds.put(R.id.rl_habits, 15);
    sViewsWithIds.put(R.id.tv_habits, 16);
    sViewsWithIds.put(R.id.delete_btn, 17);
    sViewsWithIds.put(R.id.save_btn, 18);
  }
  /**
   * The root LinearLayout taken from slot 0.
   */
  @NonNull
  private final LinearLayout mboundView0;
  // Inverse Binding Event Handlers
  private InverseBindingListener descEditandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of Vm.updateSymptom.getValue()
      //         is Vm.updateSymptom.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(descEdit);
      // localize variables for thread safety
      // Vm.updateSymptom
      androidx.lifecycle.MutableLiveData<java.lang.String> vmUpdateSymptom = null;
      // Vm != null
      boolean vmJavaLangObjectNull = false;
      // Vm.updateSymptom != null
      boolean vmUpdateSymptomJavaLangObjectNull = false;
      // Vm
      com.dorrafen.watch.record.bloodpressure.BloodPressureViewModel vm = mVm;

      // Reads mVm once into a local so both checks and the write use the same instance even if
      // setVm runs concurrently.
      vmJavaLangObjectNull = (vm) != (null);
      if (vmJavaLangObjectNull) {

        vmUpdateSymptom = vm.getUpdateSymptom();

        vmUpdateSymptomJavaLangObjectNull = (vmUpdateSymptom) != (null);
        if (vmUpdateSymptomJavaLangObjectNull) {

          // MutableLiveData.setValue must run on the main thread, which holds here because
          // text-change callbacks arrive on the UI thread.
          vmUpdateSymptom.setValue(((java.lang.String) callbackArg_0));
        }
      }
    }
  };
  /**
   * Starts with every bit set. The constructor's invalidateAll then overwrites it with 0x4.
   */
  private long mDirtyFlags = -1L;

  public DialogBloodpresureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Requests 19 slots, one per index used in sViewsWithIds plus the root and descEdit.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private DialogBloodpresureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local observable slot, index 0, which executeBindings uses for the updateSymptom
    // LiveData.
    super(bindingComponent, root, 1
        , (com.xuexiang.xui.widget.button.shadowbutton.ShadowButton) bindings[17]
        , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[1]
        , (com.xuexiang.xui.widget.flowlayout.FlowLayout) bindings[8]
        , (com.xuexiang.xui.widget.picker.wheelview.WheelView) bindings[2]
        , (com.xuexiang.xui.widget.picker.wheelview.WheelView) bindings[3]
        , (com.xuexiang.xui.widget.picker.wheelview.WheelView) bindings[4]
        , (com.xuexiang.xui.widget.alpha.XUIAlphaRelativeLayout) bindings[15]
        , (com.xuexiang.xui.widget.alpha.XUIAlphaRelativeLayout) bindings[9]
        , (com.xuexiang.xui.widget.alpha.XUIAlphaRelativeLayout) bindings[13]
        , (com.xuexiang.xui.widget.alpha.XUIAlphaRelativeLayout) bindings[11]
        , (com.xuexiang.xui.widget.button.shadowbutton.ShadowButton) bindings[18]
        , (com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (com.xuexiang.xui.widget.alpha.XUIAlphaRelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[12]
        );
    // Clears the tags on descEdit and the root view once mapping is done with them.
    this.descEdit.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so the binding can later be looked up from the view.
    setRootTag(root);
    // Schedules the first full bind so descEdit gets its initial text and watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x4 lies inside the 0x7 mask, so the next pass both reloads the
        // text and installs the watcher.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including a LiveData change not yet applied, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the vm variable is recognised. Returning false for other ids lets the caller know this
    // binding did not accept the value.
    if (BR.vm == variableId) {
      setVm((com.dorrafen.watch.record.bloodpressure.BloodPressureViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.dorrafen.watch.record.bloodpressure.BloodPressureViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // ORed so that bits already pending, such as 0x4, survive until executeBindings clears them.
      mDirtyFlags |= 0x2L;
    }
    // Observers of this binding learn that vm changed.
    notifyPropertyChanged(BR.vm);
    // A rebind is needed because the text comes from the newly set model's LiveData.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the one registered by updateLiveDataRegistration(0, ...) in executeBindings,
        // so its object is the updateSymptom LiveData.
        return onChangeVmUpdateSymptom((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmUpdateSymptom(androidx.lifecycle.MutableLiveData<java.lang.String> VmUpdateSymptom, int fieldId) {
    // A LiveData value change is reported with BR._all, which marks the symptom text dirty.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Returning true tells the base class to schedule a rebind.
      return true;
    }
    // Any other fieldId is ignored and returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen together under the lock. Bits set while bindings run then
      // survive to trigger another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmUpdateSymptomGetValue = null;
    com.dorrafen.watch.record.bloodpressure.BloodPressureViewModel vm = mVm;
    androidx.lifecycle.MutableLiveData<java.lang.String> vmUpdateSymptom = null;

    // Any of the three bits reloads the text. For example, setVm alone gives 0x2, and 0x2 & 0x7 =
    // 2 is non-zero.
    if ((dirtyFlags & 0x7L) != 0) {

        if (vm != null) {
          // read Vm.updateSymptom
          vmUpdateSymptom = vm.getUpdateSymptom();
        }
        // Runs even when vm is null. Registering null in slot 0 drops the observer on any previous
        // view model's LiveData, so stale models stop triggering rebinds.
        updateLiveDataRegistration(0, vmUpdateSymptom);

        if (vmUpdateSymptom != null) {
          // read Vm.updateSymptom.getValue()
          vmUpdateSymptomGetValue = vmUpdateSymptom.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged. This
      // stops the value the watcher just wrote back from resetting the cursor or looping.
      TextViewBindingAdapter.setText(this.descEdit, vmUpdateSymptomGetValue);
    }
    // Only a full invalidation reaches this step. For example, setVm's 0x2 & 0x4 = 0, so the
    // watcher is installed once and not re-added on every model change.
    if ((dirtyFlags & 0x4L) != 0) {

      // All three plain text callbacks are null, so the only reaction to edits is the inverse
      // listener that feeds the LiveData.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descEditandroidTextAttrChanged);
    }
  }
  /* flag mapping
      flag 0 (0x1L): Vm.updateSymptom
      flag 1 (0x2L): Vm
      flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
