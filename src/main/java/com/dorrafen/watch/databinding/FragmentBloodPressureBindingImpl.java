/*
 * Implements the blood-pressure fragment binding and keeps a two-way link between the description
 * edit box and the model's `symptom` LiveData. The constructor maps the layout's views into a
 * 29-slot array, hands them to the base class, and calls `invalidateAll` so that a first binding
 * pass is scheduled. State is shared through `mDirtyFlags` under a lock: `setVm`,
 * `onChangeVmSymptom` and `invalidateAll` set bits. `executeBindings` takes and clears those bits.
 * It then re-reads `vm.symptom`, (re)registers it for observation, and pushes its value into
 * `descEdit`. The text watcher it installs calls back into `descEdittextAttrChanged`, which writes
 * edits into `vm.symptom`.
 */
package com.dorrafen.watch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorrafen.watch.BR;
import com.dorrafen.watch.R;

public class FragmentBloodPressureBindingImpl extends FragmentBloodPressureBinding {

    /**
     * Null because the layout binds no included layouts through this class.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 2 to 28 come from here. Slot
        // 0 (the root) and slot 1 (`descEdit`) are not listed. `mapBindings` finds them through
        // their binding tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.header_view, 3);
        sViewsWithIds.put(R.id.options1, 4);
        sViewsWithIds.put(R.id.options2, 5);
        sViewsWithIds.put(R.id.options3, 6);
        sViewsWithIds.put(R.id.time_layout, 7);
        sViewsWithIds.put(R.id.time, 8);
        sViewsWithIds.put(R.id.select_options, 9);
        sViewsWithIds.put(R.id.flow_tag_layout, 10);
        sViewsWithIds.put(R.id.rl_measurement_part, 11);
        sViewsWithIds.put(R.id.tv_measurement_part, 12);
        sViewsWithIds.put(R.id.rl_medication_or_not, 13);
        sViewsWithIds.put(R.id.tv_medication_or_not, 14);
        sViewsWithIds.put(R.id.rl_measurement_timing, 15);
        sViewsWithIds.put(R.id.tv_measurement_timing, 16);
        sViewsWithIds.put(R.id.rl_habits, 17);
        sViewsWithIds.put(R.id.tv_habits, 18);
        sViewsWithIds.put(R.id.chart_btn_view, 19);
        sViewsWithIds.put(R.id.blood_presure_btn, 20);
        sViewsWithIds.put(R.id.heart_btn, 21);
        sViewsWithIds.put(R.id.chart, 22);
        sViewsWithIds.put(R.id.heart_chart, 23);
        sViewsWithIds.put(R.id.no_data_image, 24);
        sViewsWithIds.put(R.id.record_title, 25);
        sViewsWithIds.put(R.id.recyclerView, 26);
        sViewsWithIds.put(R.id.bottom_view, 27);
        sViewsWithIds.put(R.id.save_btn, 28);
    }
    /**
     * Root `LinearLayout` of the layout, taken from slot 0.
     */
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener descEdittextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.symptom
            String callbackArg_0 = TextViewBindingAdapter.getTextString(descEdit);
            // localize variables for thread safety
            // vm
            com.dorrafen.watch.record.bloodpressure.BloodPressureViewModel vm = mVm;
            // vm.symptom
            androidx.lifecycle.MutableLiveData<java.lang.String> vmSymptom = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.symptom != null
            boolean vmSymptomJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSymptom = vm.getSymptom();
                vmSymptomJavaLangObjectNull = (vmSymptom) != (null);
                if (vmSymptomJavaLangObjectNull) {
                    // Writing the value makes the observed LiveData fire and schedule a rebind
                    // that sets the same text back. `TextViewBindingAdapter.setText` skips text
                    // equal to the current one, so this does not loop.
                    vmSymptom.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * 29 slots = root (0) + `descEdit` (1) + the 27 ids mapped to 2 to 28; `mapBindings` fills
     * them from the view tree under `root`.
     */
    public FragmentBloodPressureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentBloodPressureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observed field, which is slot 0 of `updateLiveDataRegistration`. Each cast
        // index matches `sViewsWithIds`: for example `bindings[20]` is `blood_presure_btn` and
        // `bindings[28]` is `save_btn`.
        super(bindingComponent, root, 1
            , (com.xuexiang.xui.widget.button.shadowbutton.ShadowButton) bindings[20]
            , (android.widget.LinearLayout) bindings[27]
            , (com.github.mikephil.charting.charts.LineChart) bindings[22]
            , (com.xuexiang.xui.widget.layout.XUILinearLayout) bindings[19]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[1]
            , (com.xuexiang.xui.widget.flowlayout.FlowLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (com.xuexiang.xui.widget.button.shadowbutton.ShadowButton) bindings[21]
            , (com.github.mikephil.charting.charts.LineChart) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (com.xuexiang.xui.widget.picker.wheelview.WheelView) bindings[4]
            , (com.xuexiang.xui.widget.picker.wheelview.WheelView) bindings[5]
            , (com.xuexiang.xui.widget.picker.wheelview.WheelView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.xuexiang.xui.widget.alpha.XUIAlphaRelativeLayout) bindings[17]
            , (com.xuexiang.xui.widget.alpha.XUIAlphaRelativeLayout) bindings[11]
            , (com.xuexiang.xui.widget.alpha.XUIAlphaRelativeLayout) bindings[15]
            , (com.xuexiang.xui.widget.alpha.XUIAlphaRelativeLayout) bindings[13]
            , (com.xuexiang.xui.widget.button.shadowbutton.ShadowButton) bindings[28]
            , (com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.xuexiang.xui.widget.alpha.XUIAlphaRelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the binding tag that `mapBindings` used to find this view.
        this.descEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that it can be looked up again from the root view.
        setRootTag(root);
        // Schedules the first pass with bit `0x4`, which both sets the text and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; `0x4` alone satisfies the `0x7` mask in
                // `executeBindings`, so the model and `symptom` are still re-read.
                mDirtyFlags = 0x4L;
        }
        // Only schedules `executeBindings`; nothing is bound synchronously here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not been pushed to the views yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows it was not consumed.
        if (BR.vm == variableId) {
            // A non-null argument of another type throws `ClassCastException` here, not a false
            // return.
            setVm((com.dorrafen.watch.record.bloodpressure.BloodPressureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorrafen.watch.record.bloodpressure.BloodPressureViewModel Vm) {
        // Stored before the flag is set so the scheduled pass reads the new model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit `0x2` falls inside the `0x7` mask, so the text is refreshed. It is outside
            // `0x4`, so the text watcher is not installed again.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of the `@Bindable` vm property know it changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one used by `updateLiveDataRegistration(0, vmSymptom)`, so it is the only
        // slot handled.
        switch (localFieldId) {
            case 0 :
                // Returning true tells the base class the change matters and that a rebind should
                // be requested.
                return onChangeVmSymptom((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSymptom(androidx.lifecycle.MutableLiveData<java.lang.String> VmSymptom, int fieldId) {
        switch (fieldId) {
            // A change of the whole value; other ids are ignored and return false.
            case BR._all: {
                synchronized(this) {
                        // Marks `vm.symptom` dirty; the caller's true result leads to the rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means changes made during this pass set
            // fresh bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.dorrafen.watch.record.bloodpressure.BloodPressureViewModel vm = mVm;
        // vm.symptom
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSymptom = null;
        // vm.symptom.getValue()
        java.lang.String vmSymptomGetValue = null;

        // Any of the three bits requires re-reading the model chain; for example, after `setVm`
        // the flags are `0x2` and `0x2 & 0x7` is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.symptom
                    vmSymptom = vm.getSymptom();
                }
                // Replaces whatever LiveData slot 0 observed before. A null `vmSymptom` (null
                // model) leaves slot 0 observing nothing.
                updateLiveDataRegistration(0, vmSymptom);


                // When the model or `symptom` is null, `vmSymptomGetValue` stays null and that
                // null is what `setText` receives.
                if (vmSymptom != null) {
                    // read vm.symptom.getValue()
                    vmSymptomGetValue = vmSymptom.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descEdit, vmSymptomGetValue);
        }
        // Only a full invalidation (`0x4`) installs the watcher, so it is set once rather than on
        // every model change.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the after-change callback is given; it routes each edit to
            // `descEdittextAttrChanged`.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descEdit, null, null, null, descEdittextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.symptom
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
