/*
 * Shows a bottom sheet for adding or editing one blood pressure record. It binds its views to a
 * BloodPressureViewModel: three wheels write into the model's wheelData, a date picker writes
 * updateTime, and an options sheet writes four tag values. Observers turn those values back into
 * visible text and chips. The caller must chain setVM and setLifecycleOwner before build(), and
 * build() before show() or dismiss(). Delete and save taps are passed to the OnClickListener with
 * the record id.
 */
package com.dorrafen.watch.record.bloodpressure

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.dorrafen.watch.base.ktx.clickNoRepeat
import com.dorrafen.watch.base.ktx.gone
import com.dorrafen.watch.base.ktx.visible
import com.dorrafen.watch.databinding.DialogBloodpresureBinding
import com.dorrafen.watch.record.StringUtils
import com.dorrafen.watch.utils.HealthYunHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.xuexiang.xui.widget.picker.widget.TimePickerView
import com.xuexiang.xui.widget.picker.widget.adapter.ArrayWheelAdapter

/**
 * A builder-style wrapper: each setter returns this so calls can be chained before build().
 */
class UpdateBloodPresureDialog(private val context: Context) {

    private var onClickListener: OnClickListener? = null
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var mBinding: DialogBloodpresureBinding
    private lateinit var mViewModel: BloodPressureViewModel
    private lateinit var viewLifecycleOwner: LifecycleOwner

    /**
     * Created on first use by showBottomSheetDialog and reused afterwards.
     */
    private var selectOptionsDialog: SelectOptionsBuilder? = null

    fun setOnClickListener(onClickListener: OnClickListener): UpdateBloodPresureDialog {
        this.onClickListener = onClickListener
        return this
    }

    /**
     * Reads mViewModel and viewLifecycleOwner through buildViews, so calling it before setVM or
     * setLifecycleOwner throws the lateinit access error.
     */
    fun build(): UpdateBloodPresureDialog {
        bottomSheetDialog = BottomSheetDialog(context).apply {
            setContentView(buildViews())
        }
        bottomSheetDialog.window?.let {
            // Looks up the Material sheet container so the dialog can open fully expanded rather
            // than at its peek height.
            val bottomSheet = it.decorView.findViewById(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return this
    }

    fun setVM(viewModel: BloodPressureViewModel): UpdateBloodPresureDialog {
        mViewModel = viewModel
        return this
    }

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner): UpdateBloodPresureDialog {
        viewLifecycleOwner = lifecycleOwner
        return this
    }

    fun show() {
        bottomSheetDialog.show()
    }

    fun dismiss() {
        bottomSheetDialog.dismiss()
    }

    /**
     * Inflates the layout, wires the wheels and every tap handler, then binds the model and starts
     * the observers. Data binding needs the lifecycle owner set before LiveData-backed views can
     * update.
     */
    private fun buildViews(): View {
        mBinding = DialogBloodpresureBinding.inflate(LayoutInflater.from(context))
        initWheelViews()
        mBinding.timeLayout.clickNoRepeat {
            showTimePicker()
        }
        mBinding.selectOptions.clickNoRepeat {
            showBottomSheetDialog()
        }
        // Tapping a shown tag clears that value; its observer then hides the tag and may hide the
        // whole tag row.
        mBinding.rlMeasurementPart.clickNoRepeat {
            mViewModel.measurement_part.value = null
        }
        mBinding.rlMedicationOrNot.clickNoRepeat {
            mViewModel.medication_or_not.value = null
        }
        mBinding.rlMeasurementTiming.clickNoRepeat {
            mViewModel.measurement_timing.value = null
        }
        mBinding.rlHabits.clickNoRepeat {
            mViewModel.habits.value = null
        }
        // The delete button is decided once, from bloodId at build time: a null or blank id hides
        // it, so only an existing record can be deleted.
        val bloodId = mViewModel.bloodId
        if (bloodId.isNullOrBlank()) {
            mBinding.deleteBtn.gone()
        } else {
            mBinding.deleteBtn.clickNoRepeat {
                // Reads bloodId again at click time and asserts it is non-null.
                onClickListener?.onClickDelete(mViewModel.bloodId!!)
            }
        }
        mBinding.saveBtn.clickNoRepeat {
            // The id may be null here, which lets the listener treat the save as a new record.
            onClickListener?.onClickUpdate(mViewModel.bloodId)
        }

        mBinding.vm = mViewModel
        mBinding.lifecycleOwner = viewLifecycleOwner
        initObserve()
        return mBinding.root
    }

    /**
     * Each wheel i lists values starting at WHEEL_MIN_DATA[i], so a wheel position equals the
     * value minus that minimum. For example, with a minimum of 60 and wheelData 120, the wheel
     * opens at position 60, and choosing position 70 stores 130.
     */
    private fun initWheelViews() {
        //滚轮部分
        val wheelViews = arrayOf(mBinding.options1, mBinding.options2, mBinding.options3)
        val wheelAdapter = arrayOf(hpsAdapter, lpsAdapter, hbsAdapter)
        wheelViews.forEachIndexed { index, wheelView ->
            wheelView.setItemsVisible(5)
            wheelView.adapter = wheelAdapter[index]
            wheelView.currentItem =
                mViewModel.wheelData[index] - BloodPressureViewModel.WHEEL_MIN_DATA[index]
            wheelView.setOnItemSelectedListener { position ->
                mViewModel.wheelData[index] =
                    position + BloodPressureViewModel.WHEEL_MIN_DATA[index]
            }
        }
    }

    /**
     * The adapters are lazy because mViewModel is only set after construction. They are first read
     * inside initWheelViews.
     */
    private val hpsAdapter by lazy {
        ArrayWheelAdapter(mViewModel.hps)
    }
    private val lpsAdapter by lazy {
        ArrayWheelAdapter(mViewModel.lps)
    }
    private val hbsAdapter by lazy {
        ArrayWheelAdapter(mViewModel.hbs)
    }

    /**
     * Each tag observer shows or hides its own chip and then rechecks whether any chip remains.
     * Because of that, the order in which the four values change does not matter.
     */
    fun initObserve() {
        mViewModel.updateTime.observe(viewLifecycleOwner) {
            mBinding.time.text = it
        }

        mViewModel.measurement_part.observe(viewLifecycleOwner) {
            if (!it.isNullOrBlank()) {
                mBinding.rlMeasurementPart.visible()
                mBinding.tvMeasurementPart.text = it
            } else {
                mBinding.rlMeasurementPart.gone()
            }
            initOptionsTagViewStatus()
        }

        mViewModel.medication_or_not.observe(viewLifecycleOwner) {
            if (!it.isNullOrBlank()) {
                mBinding.rlMedicationOrNot.visible()
                mBinding.tvMedicationOrNot.text = it
            } else {
                mBinding.rlMedicationOrNot.gone()
            }
            initOptionsTagViewStatus()
        }
        mViewModel.measurement_timing.observe(viewLifecycleOwner) {
            if (!it.isNullOrBlank()) {
                mBinding.rlMeasurementTiming.visible()
                mBinding.tvMeasurementTiming.text = it
            } else {
                mBinding.rlMeasurementTiming.gone()
            }
            initOptionsTagViewStatus()
        }

        mViewModel.habits.observe(viewLifecycleOwner) {
            if (!it.isNullOrBlank()) {
                mBinding.rlHabits.visible()
                mBinding.tvHabits.text = it
            } else {
                mBinding.rlHabits.gone()
            }
            initOptionsTagViewStatus()
        }
    }

    private var datePickerDialog: CardDatePickerDialog? = null
    private var mTimePicker: TimePickerView? = null

    /**
     * The tag container is hidden only when all four tag values are null or blank.
     */
    private fun initOptionsTagViewStatus() {
        if (mViewModel.measurement_part.value.isNullOrBlank()
            && mViewModel.medication_or_not.value.isNullOrBlank()
            && mViewModel.measurement_timing.value.isNullOrBlank()
            && mViewModel.habits.value.isNullOrBlank()
        ) {
            mBinding.flowTagLayout.gone()
        } else {
            mBinding.flowTagLayout.visible()
        }
    }

    /**
     * The picker is built once and then reused. Its default time therefore comes from updateTime
     * on the first open only; later opens keep the picker's own state.
     */
    private fun showTimePicker() {
        if (datePickerDialog == null) {
            datePickerDialog = CardDatePickerDialog.builder(context).apply {
                setTitle("选择日期时间")
                setDisplayType(HealthYunHelper.getDateDisplayList())
                showBackNow(false)
                // Stays 0 when no time is set yet; otherwise the stored text is converted using
                // the same pattern the choose callback writes.
                var updateTime = 0L
                if (!mViewModel.updateTime.value.isNullOrBlank()) {
                    updateTime = StringUtils.conversionTime(
                        mViewModel.updateTime.value!!,
                        "yyyy-MM-dd HH:mm"
                    )!!
                }
                setDefaultTime(updateTime)
                setBackGroundModel(0)
                setThemeColor(Color.parseColor("#38A8FA"))
                setTouchHideable(true)
                setChooseDateModel(1)
                // The chosen milliseconds are formatted back to text. The updateTime observer then
                // shows that text in the time field.
                setOnChoose { millisecond ->
                    mViewModel.updateTime.value =
                        StringUtils.conversionTime(millisecond, "yyyy-MM-dd HH:mm")
                }
            }.build()
        }
        // Shows the picker, then turns off hiding on its sheet behaviour so it cannot be swiped
        // away.
        datePickerDialog?.show()
        (datePickerDialog as BottomSheetDialog).behavior.isHideable = false
    }

    /**
     * The options sheet is built once. Its confirm callback overwrites all four tag values at
     * once, including with nulls, and cancel leaves them unchanged.
     */
    private fun showBottomSheetDialog() {
        if (selectOptionsDialog == null) {
            selectOptionsDialog = SelectOptionsBuilder(context).setOnSelectListener(object :
                SelectOptionsBuilder.OnSelectListener {
                override fun onConfirm(
                    measurement_part: String?,
                    medication_or_not: String?,
                    measurement_timing: String?,
                    habits: String?
                ) {
                    mViewModel.measurement_part.value = measurement_part
                    mViewModel.medication_or_not.value = medication_or_not
                    mViewModel.measurement_timing.value = measurement_timing
                    mViewModel.habits.value = habits
                }

                override fun onCancel() {

                }
            }).build()
        }
        // Runs on every open so the sheet's selections match the current model values, including
        // tags cleared by tapping a chip.
        selectOptionsDialog?.setSelectPosition(
            mViewModel.measurement_part.value,
            mViewModel.medication_or_not.value,
            mViewModel.measurement_timing.value,
            mViewModel.habits.value
        )
        selectOptionsDialog?.show()
    }

    /**
     * Receives the delete and save taps; the dialog does not delete or save anything itself.
     */
    interface OnClickListener {
        fun onClickDelete(id: String)
        fun onClickUpdate(id: String?)
    }
}
