/*
 * Builds a bottom-sheet dialog with four groups of option tags: three single-choice groups and one
 * multi-choice group. Each tag tap writes straight into a string field. Confirm hands all four
 * fields to OnSelectListener, while cancel only reports the cancel. setOnSelectListener and build
 * must run before show, because show uses the lateinit dialog. setSelectPosition fills the fields
 * and adapter selections from saved strings. Because the adapters are lazy, it works on the same
 * adapter instances that build attaches to the layouts.
 */
package com.dorrafen.watch.record.bloodpressure

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.dorrafen.watch.databinding.DialogSelectOptionsBinding
import com.dorrafen.watch.record.FlowTagAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout

class SelectOptionsBuilder(private val context: Context) {

    companion object {
        val MEASUREMENT_PART_DATA = arrayOf("右手", "左手")
        val MEDICATION_OR_NOT_DATA = arrayOf("药后血压", "药前血压")
        val MEASUREMENT_TIMING_DATA = arrayOf("运动后", "酒后")
        val HABITS_DATA = arrayOf("运动大于20分钟", "没吃零食", "少喝汤(限盐)", "按时服药", "不熬夜", "戒烟", "少喝酒")

    }

    /**
     * These hold the current choice for each group. They stay null until a tag listener or
     * setSelectPosition sets them, and onConfirm receives them as they are, so an untouched group
     * reaches the listener as null.
     */
    private var measurement_part: String? = null
    private var medication_or_not: String? = null // 是否服药
    private var measurement_timing: String? = null
    private var habits: String? = null
    private var onSelectListener: OnSelectListener? = null
    /**
     * build assigns this field. Calling show first, or tapping a button before build, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog

    fun setOnSelectListener(listener: OnSelectListener): SelectOptionsBuilder {
        this.onSelectListener = listener
        return this
    }

    /**
     * Looks up the Material design_bottom_sheet frame in the window's decor view to open the sheet
     * fully expanded. If window is null, that step is skipped and the default sheet state applies.
     */
    fun build(): SelectOptionsBuilder {
        bottomSheetDialog = BottomSheetDialog(context)
        val contentView = buildViews()
        bottomSheetDialog.setContentView(contentView)
        bottomSheetDialog.window?.let {
            val sheetBehavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(
                it.decorView.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            )
            //设置默认展开
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return this
    }

    fun show() {
        bottomSheetDialog.show()
    }

    private fun buildViews(): View {
        val binding = DialogSelectOptionsBinding.inflate(LayoutInflater.from(context))

        binding.cancelButton.setOnClickListener {
            bottomSheetDialog.dismiss()
            onSelectListener?.onCancel()
        }

        // Dismisses first, then reports whatever the last tap or setSelectPosition left in the
        // fields.
        binding.confirmButton.setOnClickListener {
            bottomSheetDialog.dismiss()
            onSelectListener?.onConfirm(measurement_part, medication_or_not, measurement_timing, habits)
        }

        binding.flowTagMeasurementPart.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE)
        // 将适配器设置给FlowTagLayout
        binding.flowTagMeasurementPart.adapter = measurementPartAdapter
        measurementPartAdapter.addTags(MEASUREMENT_PART_DATA)
        // The position indexes the same array that was passed to addTags, so tag order and array
        // order must match. For example, tapping the second tag stores MEASUREMENT_PART_DATA[1],
        // which is "左手".
        binding.flowTagMeasurementPart.setOnTagSelectListener { _, position, _ ->
            measurement_part = MEASUREMENT_PART_DATA[position]
        }

        binding.flowTagMedicationOrNot.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE)
        binding.flowTagMedicationOrNot.adapter = medicationOrNotAdapter
        medicationOrNotAdapter.addTags(MEDICATION_OR_NOT_DATA)
        binding.flowTagMedicationOrNot.setOnTagSelectListener { _, position, _ ->
            medication_or_not = MEDICATION_OR_NOT_DATA[position]
        }

        binding.flowTagMeasurementTiming.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE)
        binding.flowTagMeasurementTiming.adapter = measurementTimingAdapter
        measurementTimingAdapter.addTags(MEASUREMENT_TIMING_DATA)
        binding.flowTagMeasurementTiming.setOnTagSelectListener { _, position, _ ->
            measurement_timing = MEASUREMENT_TIMING_DATA[position]
        }

        binding.flowTagHabits.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_MULTI)
        binding.flowTagHabits.adapter = habitsAdapter
        habitsAdapter.addTags(HABITS_DATA)
        // 选项选中的监听处理
        binding.flowTagHabits.setOnTagSelectListener { parent, _, selectedList ->
            val stringBuilder = StringBuilder()
            for ((index, i) in selectedList.withIndex()) {
                stringBuilder.append(parent.adapter.getItem(i))
                if (index < selectedList.size - 1) {
                    stringBuilder.append(",")
                }
            }
            habits = stringBuilder.toString()
        }

        return binding.root

    }

    private val measurementPartAdapter by lazy {
        FlowTagAdapter(context)
    }

    private val medicationOrNotAdapter by lazy {
        FlowTagAdapter(context)
    }

    private val measurementTimingAdapter by lazy {
        FlowTagAdapter(context)
    }

    private val habitsAdapter by lazy {
        FlowTagAdapter(context)
    }

    /**
     * A null or blank value clears that group's selection. Otherwise the group is matched by exact
     * string. A value with no match leaves that adapter's selection unchanged, but the raw value
     * is still stored in the field.
     */
    fun setSelectPosition(
        measurement_part: String?,
        medication_or_not: String?,
        measurement_timing: String?,
        habits: String?,
    ) {
        this.measurement_part = measurement_part
        this.medication_or_not = medication_or_not
        this.measurement_timing = measurement_timing
        this.habits = habits

        if (measurement_part.isNullOrBlank()) {
            measurementPartAdapter.clearSelection()
        } else {
            MEASUREMENT_PART_DATA.forEachIndexed { index, value ->
                if (value == measurement_part) {
                    measurementPartAdapter.setSelectedPositions(index)
                    // Inside forEachIndexed this label return acts like continue, so the scan goes
                    // on. Each array holds distinct values, so at most one index is selected.
                    return@forEachIndexed
                }
            }
        }

        if (medication_or_not.isNullOrBlank()) {
            medicationOrNotAdapter.clearSelection()
        } else {
            MEDICATION_OR_NOT_DATA.forEachIndexed { index, value ->
                if (value == medication_or_not) {
                    medicationOrNotAdapter.setSelectedPositions(index)
                    return@forEachIndexed
                }
            }
        }

        if (measurement_timing.isNullOrBlank()) {
            measurementTimingAdapter.clearSelection()
        } else {
            MEASUREMENT_TIMING_DATA.forEachIndexed { index, value ->
                if (value == measurement_timing) {
                    measurementTimingAdapter.setSelectedPositions(index)
                    return@forEachIndexed
                }
            }
        }

        if (habits.isNullOrBlank()) {
            habitsAdapter.clearSelection()
        } else {
            // 未匹配到的习惯不加入选中列表
            habits.split(",").mapNotNull {
                HABITS_DATA.forEachIndexed { index, value ->
                    if (value == it) {
                        // Leaves the mapNotNull lambda with the matching index, skipping the null
                        // result below.
                        return@mapNotNull index
                    }
                }
                return@mapNotNull null
            }.apply {
                habitsAdapter.setSelectedPositions(this)
            }
        }

    }

    interface OnSelectListener {
        /**
         * 确认选择时回调
         *
         * @param measurement_part ：测量部位
         * @param medication_or_not : 是否服药
         * @param measurement_timing : 测量时机
         * @param habits : 习惯，以逗号分隔
         */
        fun onConfirm(
            measurement_part: String?,
            medication_or_not: String?,
            measurement_timing: String?,
            habits: String?,
        )

        /**
         * In this code only the cancel button calls this, after dismissing. Closing the sheet any
         * other way does not.
         */
        fun onCancel()
    }

}
