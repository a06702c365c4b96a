/*
 * Shows a bottom-sheet form for editing one uric acid record, pre-filled from the record given to
 * setUricAcid, and reports the user's choice to an OnDialogClickListener. Callers chain
 * setOnClickListener and setUricAcid, then call build, then show. build inflates the views and
 * reads the record, so setUricAcid must come first. Saving writes the edited values back into that
 * same record object before passing it on, while deleting passes only its id.
 */
package com.dorrafen.watch.record.uricacid

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dorrafen.watch.base.ktx.clickNoRepeat
import com.dorrafen.watch.databinding.DialogUricacidEditBinding
import com.dorrafen.watch.entity.UricAcid
import com.dorrafen.watch.record.StringUtils
import com.dorrafen.watch.utils.HealthYunHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.loper7.date_time_picker.dialog.CardDatePickerDialog

class UpdateUricacidDialog(private val context: Context) {

    private lateinit var bottomSheetDialog: BottomSheetDialog
    private var onClickListener: OnDialogClickListener? = null
    private lateinit var uricAcid: UricAcid
    private lateinit var mBinding: DialogUricacidEditBinding
    private var datePickerDialog: CardDatePickerDialog? = null

    fun setOnClickListener(onClickListener: OnDialogClickListener) = apply {
        this.onClickListener = onClickListener
    }

    fun build() = apply {
        bottomSheetDialog = BottomSheetDialog(context)
        bottomSheetDialog.setContentView(buildViews())
        // Expands the sheet fully on open so the whole form is visible rather than only the
        // collapsed peek height.
        bottomSheetDialog.window?.let { window ->
            val bottomSheet = window.decorView.findViewById<View>(
                com.xuexiang.xutil_sub.R.id.design_bottom_sheet
            ) as FrameLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    fun setUricAcid(uricAcid: UricAcid): UpdateUricacidDialog = apply {
        this.uricAcid = uricAcid
    }

    fun show() = bottomSheetDialog.show()
    fun dismiss() = bottomSheetDialog.dismiss()

    private fun buildViews(): View {
        // The binding is kept in a field because the save handler and the picker callback read the
        // current field values from it later.
        mBinding = DialogUricacidEditBinding.inflate(LayoutInflater.from(context))
        mBinding.recordView.stvUa.centerEditText!!.textAlignment=View.TEXT_ALIGNMENT_TEXT_END
        mBinding.recordView.stvScr.centerEditText!!.textAlignment=View.TEXT_ALIGNMENT_TEXT_END
        mBinding.recordView.stvSu.centerEditText!!.textAlignment=View.TEXT_ALIGNMENT_TEXT_END
        mBinding.recordView.stvUa.centerEditText!!.setText(uricAcid.ua)
        mBinding.recordView.stvScr.centerEditText!!.setText(uricAcid.scr)
        mBinding.recordView.stvSu.centerEditText!!.setText(uricAcid.su)
        // Only an is_gout of 1 checks the box; any other value leaves it unchecked.
        mBinding.recordView.stvIsGout.setCheckBoxChecked(uricAcid.is_gout==1)
        // Tapping anywhere on the row flips the checkbox, not just tapping the box itself.
        mBinding.recordView.stvIsGout.setOnSuperTextViewClickListener { superTextView ->
            superTextView.setCheckBoxChecked(!superTextView.checkBoxIsChecked)
        }
        // The text shown here is what save writes back as created_at, so it keeps the "yyyy-MM-dd
        // HH:mm" form the picker produces.
        mBinding.recordView.createAt.rightTextView.text = uricAcid.created_at
        mBinding.recordView.createAt.clickNoRepeat { showTimePicker() }
        mBinding.deleteBtn.clickNoRepeat {
            onClickListener?.onClickDelete(uricAcid.uric_acid_id)
        }
        // Copies each edited value back into the record and hands the same object to the listener;
        // the dialog does not dismiss itself after saving.
        mBinding.saveBtn.clickNoRepeat {
            uricAcid.ua = mBinding.recordView.stvUa.centerEditValue
            uricAcid.scr = mBinding.recordView.stvScr.centerEditValue
            uricAcid.su = mBinding.recordView.stvSu.centerEditValue
            // A checked box stores 1 and an unchecked box stores 0.
            if (mBinding.recordView.stvIsGout.checkBoxIsChecked) {
                uricAcid.is_gout =1
            }else{
                uricAcid.is_gout =0
            }
            uricAcid.created_at = mBinding.recordView.createAt.rightTextView.text.toString()
            onClickListener?.onClickUpdate(uricAcid)
        }
        return mBinding.root
    }

    private fun showTimePicker(
    ) {
        // The picker is built only once. Its default time comes from created_at at the first open,
        // and later opens reuse the same picker with whatever was last chosen.
        if (datePickerDialog == null) {
            val millis = uricAcid.created_at?.let {
                StringUtils.conversionTime(
                    it, "yyyy-MM-dd HH:mm"
                )
            }!!
            datePickerDialog = CardDatePickerDialog.builder(context)
                .setTitle("选择日期时间")
                .setDisplayType(HealthYunHelper.getDateDisplayList())
                .showBackNow(false)
                .setDefaultTime(millis)
                .setBackGroundModel(0)
                .setThemeColor(Color.parseColor("#38A8FA"))
                .setTouchHideable(true)
                .setChooseDateModel(1)
                .setOnChoose { millis: Long ->
                    mBinding.recordView.createAt.rightTextView.text =
                        StringUtils.conversionTime(millis, "yyyy-MM-dd HH:mm")
                }
                .build()
        }

        // After showing, the picker is cast to BottomSheetDialog so its behavior can be made
        // non-hideable, which keeps a drag from dismissing it. This is reapplied on every show.
        datePickerDialog?.show()
        (datePickerDialog as BottomSheetDialog).behavior.isHideable = false

    }

    /**
     * The caller implements this to perform the actual delete or update; the dialog only reports
     * which button was pressed.
     */
    interface OnDialogClickListener {
        fun onClickDelete(id: Int)
        fun onClickUpdate(uricAcid: UricAcid)
    }
}
