/*
 * Shows a bottom sheet for editing one blood-fat record. It fills four text fields and a creation
 * time from a BloodFat, and lets the time be changed through a date-time picker. On save it writes
 * the edited values back into that same object and hands it to the listener. Call setBloodFat,
 * then build, then show; setOnClickListener may come at any point because clicks read the listener
 * only when they happen.
 */
package com.dorrafen.watch.record.bloodfat

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dorrafen.watch.base.ktx.clickNoRepeat
import com.dorrafen.watch.databinding.DialogBloodfatEditBinding
import com.dorrafen.watch.entity.BloodFat
import com.dorrafen.watch.record.StringUtils
import com.dorrafen.watch.utils.HealthYunHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.xuexiang.xutil_sub.R

/**
 * Builder-style wrapper whose setters return this so calls can be chained.
 */
class UpdateBloodFatDialog(private val context: Context) {

    /**
     * Read by buildViews and the picker, so it must be set before build or the lateinit access
     * throws.
     */
    private lateinit var bloodFat: BloodFat
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var mBinding: DialogBloodfatEditBinding

    /**
     * Created on first use and reused afterwards, so its default time stays the one taken from
     * created_at at first opening.
     */
    private var datePickerDialog: CardDatePickerDialog? = null

    private var onClickListener: OnDialogClickListener? = null

    fun setOnClickListener(onClickListener: OnDialogClickListener): UpdateBloodFatDialog {
        this.onClickListener = onClickListener
        return this
    }

    fun build(): UpdateBloodFatDialog {
        bottomSheetDialog = BottomSheetDialog(context)
        bottomSheetDialog.setContentView(buildViews())
        bottomSheetDialog.window?.let {
            val bottomSheet: FrameLayout =
                it.decorView.findViewById(R.id.design_bottom_sheet)
            // Open the sheet fully expanded
            val behavior: BottomSheetBehavior<*> =
                BottomSheetBehavior.from<View>(bottomSheet).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
        }

        return this
    }

    fun setBloodFat(bloodFat: BloodFat): UpdateBloodFatDialog {
        this.bloodFat = bloodFat
        return this
    }

    fun show() {
        bottomSheetDialog.show()
    }

    fun dismiss() {
        bottomSheetDialog.dismiss()
    }

    private fun buildViews(): View {
        mBinding = DialogBloodfatEditBinding.inflate(LayoutInflater.from(context))
        mBinding.recordView.stvGt.centerEditText!!.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        mBinding.recordView.stvTc.centerEditText!!.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        mBinding.recordView.stvLdcC.centerEditText!!.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        mBinding.recordView.stvHdcC.centerEditText!!.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        mBinding.recordView.stvGt.centerEditText!!.setText(bloodFat.gt)
        mBinding.recordView.stvTc.centerEditText!!.setText(bloodFat.tc)
        mBinding.recordView.stvLdcC.centerEditText!!.setText(bloodFat.ldc_c)
        mBinding.recordView.stvHdcC.centerEditText!!.setText(bloodFat.hdc_c)
        // This label is both shown and read back on save, and the picker writes its choice here.
        mBinding.recordView.createAt.rightTextView.text = bloodFat.created_at

        mBinding.recordView.createAt.clickNoRepeat {
            showTimePicker()
        }

        mBinding.deleteBtn.clickNoRepeat {
            // A null record id throws here instead of reaching the listener.
            onClickListener?.onClickDelete(bloodFat.blood_fat_id!!)
        }

        mBinding.saveBtn.clickNoRepeat {
            // The instance passed to setBloodFat is changed in place rather than copied, so any
            // other holder of that reference sees the edits.
            bloodFat.gt = mBinding.recordView.stvGt.centerEditValue
            bloodFat.tc = mBinding.recordView.stvTc.centerEditValue
            bloodFat.ldc_c = mBinding.recordView.stvLdcC.centerEditValue
            bloodFat.hdc_c = mBinding.recordView.stvHdcC.centerEditValue
            bloodFat.created_at = mBinding.recordView.createAt.rightTextView.text.toString()
            onClickListener?.onClickUpdate(bloodFat)
        }
        return mBinding.root
    }

    private fun showTimePicker() {
        if (datePickerDialog == null) {
            // Parses the record time with the same pattern the picker writes back; a null
            // created_at throws here.
            val createTimeStamp = bloodFat.created_at?.let { StringUtils.conversionTime(it, "yyyy-MM-dd HH:mm") }!!
            datePickerDialog = CardDatePickerDialog.builder(context)
                .setTitle("选择日期时间")
                .setDisplayType(HealthYunHelper.getDateDisplayList())
                .showBackNow(false)
                .setDefaultTime(createTimeStamp)
                .setBackGroundModel(0)
                .setThemeColor(Color.parseColor("#38A8FA"))
                .setTouchHideable(true)
                .setChooseDateModel(1)
                .setOnChoose {
                    val data = StringUtils.conversionTime(it, "yyyy-MM-dd HH:mm")
                    mBinding.recordView.createAt.rightTextView.text = data
                }.build()
        }
        // After each show, the picker's sheet is made non-hideable so dragging cannot dismiss it.
        datePickerDialog?.show()
        (datePickerDialog as BottomSheetDialog).behavior.isHideable = false

    }

    /**
     * Callbacks for the delete and save buttons; the dialog does not dismiss itself after either
     * one.
     */
    interface OnDialogClickListener {

        fun onClickDelete(id:String)

        fun onClickUpdate(bloodFat: BloodFat)

    }
}
