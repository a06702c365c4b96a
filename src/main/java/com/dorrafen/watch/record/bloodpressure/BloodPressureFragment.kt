/*
 * Shows blood pressure records and, unless args.recordMode is set, lets the user enter new ones.
 * In entry mode, three wheels fill mViewModel.wheelData with systolic, diastolic and heart rate
 * values, and a time picker and a tag sheet fill the other LiveData fields. Saving, updating and
 * deleting go through the view model, and the results return to requestSuccess or requestFail by
 * the ADD, UPDATE or DELETE key. getHealthInfo fills bpressures, which initChartData turns into
 * line charts. loadListData, driven by the base list class through init, fills mDatas page by
 * page.
 */
package com.dorrafen.watch.record.bloodpressure

import android.graphics.Color
import android.os.Handler
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrafen.watch.base.ktx.clickNoRepeat
import com.dorrafen.watch.base.ktx.dp2px
import com.dorrafen.watch.base.ktx.getScreenWidth
import com.dorrafen.watch.base.ktx.gone
import com.dorrafen.watch.base.ktx.toast
import com.dorrafen.watch.base.ktx.visible
import com.dorrafen.watch.common.BaseListFragment
import com.dorrafen.watch.common.LoadListener
import com.dorrafen.watch.databinding.FragmentBloodPressureBinding
import com.dorrafen.watch.entity.BloodPresure
import com.dorrafen.watch.entity.BloodPresureChartData
import com.dorrafen.watch.entity.BloodPresureRecord
import com.dorrafen.watch.entity.BloodPresureRequest
import com.dorrafen.watch.record.CustomTabUtils
import com.dorrafen.watch.record.StringUtils
import com.dorrafen.watch.utils.HealthYunHelper
import com.dorrafen.watch.utils.chart.ChartHelper
import com.dorrafen.watch.utils.chart.CustomXAxisRenderer
import com.dorrafen.watch.utils.chart.DateAxisValueFormatter
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.utils.ViewPortHandler
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.xuexiang.xui.widget.dialog.DialogLoader
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet
import com.xuexiang.xui.widget.picker.wheelview.WheelView
import com.xuexiang.xui.widget.picker.widget.TimePickerView
import com.xuexiang.xui.widget.picker.widget.adapter.ArrayWheelAdapter
import com.xuexiang.xutil.tip.ToastUtils

/**
 * @describe 血压记录
 */
class BloodPressureFragment : BaseListFragment<FragmentBloodPressureBinding, BloodPressureViewModel, BloodPresureRecord>(), LoadListener {

    /**
     * Built lazily from the view model lists on first use in initWheelViews. Wheel position p
     * stands for the value p + WHEEL_MIN_DATA at the same index.
     */
    private val hpsAdapter: ArrayWheelAdapter<Int> by lazy { ArrayWheelAdapter(mViewModel.hps) }
    private val lpsAdapter: ArrayWheelAdapter<Int> by lazy { ArrayWheelAdapter(mViewModel.lps) }
    private val hbsAdapter: ArrayWheelAdapter<Int> by lazy { ArrayWheelAdapter(mViewModel.hbs) }
    /**
     * The same adapter is set on the recycler view and passed to init, so base-class paging and
     * item clicks both act on it.
     */
    private val mAdapter: BloodPresureDayAdapter by lazy { BloodPresureDayAdapter() }

    /**
     * Rows loaded so far: replaced on a refresh and appended on ACTION_MORE, as loadListData does.
     */
    var mDatas: MutableList<BloodPresureRecord>? = null

    private var mTimePicker: TimePickerView? = null
    /**
     * Built once and reused, so its default time is the updateTime value read on the first open
     * only.
     */
    private var datePickerDialog: CardDatePickerDialog? = null
    /**
     * Built once; showBottomSheetDialog presets its selection from the current tags before every
     * show.
     */
    private var selectOptionsDialog: SelectOptionsBuilder? = null
    /**
     * Replaced by a new dialog on each item click and dismissed after a successful update, add or
     * delete.
     */
    private var updateBloodPresureDialog: UpdateBloodPresureDialog?=null

    /**
     * Chart source: replaced on every getHealthInfo result. When it is empty, initChartData shows
     * the no-data state.
     */
    private var bpressures: MutableList<BloodPresureChartData> = mutableListOf()

    /**
     * 1 draws systolic and diastolic lines and 2 draws heart rate. It is read again when new
     * health data arrives, so a reload keeps the chosen chart.
     */
    private var mCurrentChartType = 1

    private val args: BloodPressureFragmentArgs by navArgs()

    override val mViewModel: BloodPressureViewModel by viewModels()


    /**
     * In record mode the input areas are hidden and none of the entry wiring runs. The chart, the
     * tab buttons, the recycler view and the list paging are set up in both modes.
     */
    override fun FragmentBloodPressureBinding.initView() {
        if (args.recordMode) {
            mBinding.headerView.gone()
            mBinding.bottomView.gone()
            mBinding.chartBtnView.gone()
        } else {
            initWheelViews()
            initOptionsTagViewStatus()
            mBinding.timeLayout.clickNoRepeat { showTimePicker() }
            mBinding.selectOptions.clickNoRepeat { showBottomSheetDialog() }
            // Tapping a tag row clears that tag; its observer in initObserve then hides the row
            // and rechecks the tag layout.
            mBinding.rlMeasurementPart.clickNoRepeat { mViewModel.measurement_part.value = null }
            mBinding.rlMedicationOrNot.clickNoRepeat { mViewModel.medication_or_not.value = null }
            mBinding.rlMeasurementTiming.clickNoRepeat { mViewModel.measurement_timing.value = null }
            mBinding.rlHabits.clickNoRepeat { mViewModel.habits.value = null }
            mBinding.saveBtn.clickNoRepeat { saveBloodPresure() }

            // Binding the view model with the view lifecycle owner lets layout expressions follow
            // its LiveData.
            mBinding.vm = mViewModel
            mBinding.lifecycleOwner = viewLifecycleOwner
            mAdapter.setOnChildItemClickListener(object : BloodPresureDayAdapter.OnChildItemClickListener {
                override fun onItemClick(parentPosition: Int, childPosition: Int, item: BloodPresure) {
                    // The tapped item is copied into the update state first, and the full record
                    // is fetched only when it has a non-blank id. A fresh dialog is then bound to
                    // the same view model, so it edits that state.
                    mViewModel.setUpdateBloodPresure(item)
                    if (!item.blood_id.isNullOrBlank()) mViewModel.getBloodPresure(item.blood_id!!)
                    updateBloodPresureDialog = UpdateBloodPresureDialog(mContext)
                        .setVM(mViewModel)
                        .setLifecycleOwner(viewLifecycleOwner)
                        .setOnClickListener(object : UpdateBloodPresureDialog.OnClickListener {
                            // Goes to a confirm dialog; the actual removal finishes in the DELETE
                            // branch of requestSuccess.
                            override fun onClickDelete(id: String) {
                                deleteBloodPresure(id)
                            }

                            // A null or blank id makes updateBloodPresure add a new record
                            // instead.
                            override fun onClickUpdate(id: String?) {
                                updateBloodPresure(id)
                            }
                        })
                        .build()
                    updateBloodPresureDialog?.show()
                }

            })
        }
        // The charts are configured before init starts any loading, so data always lands on a
        // set-up chart.
        initChart()

        // switchChart ignores a tap on the chart type already shown.
        mBinding.bloodPresureBtn.clickNoRepeat { switchChart(1) }
        mBinding.heartBtn.clickNoRepeat { switchChart(2) }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = mAdapter

        // swipeRefreshLayout and recyclerView are binding properties reached through the receiver.
        // With this fragment as LoadListener, the base class calls loadListData for refresh and
        // load-more.
        init(
            swipeRefreshLayout,
            recyclerView,
            mAdapter,
            this@BloodPressureFragment,
            args.recordMode
        )
    }

    /**
     * In record mode only the base observers run; time and tags are neither shown nor edited
     * there.
     */
    override fun initObserve() {
        super.initObserve()
        if (args.recordMode) return
        mViewModel.time.observe(viewLifecycleOwner) {
            mBinding.time.text = it
        }
        // Each tag observer follows the same pattern: null or blank hides the row, otherwise the
        // row shows the text. The tag layout's visibility is then recomputed.
        mViewModel.measurement_part.observe(viewLifecycleOwner) {
            if (it.isNullOrBlank()) {
                mBinding.rlMeasurementPart.gone()
            } else {
                mBinding.rlMeasurementPart.visible()
                mBinding.tvMeasurementPart.text = it
            }
            initOptionsTagViewStatus()
        }
        mViewModel.medication_or_not.observe(viewLifecycleOwner) {
            if (it.isNullOrBlank()) {
                mBinding.rlMedicationOrNot.gone()
            } else {
                mBinding.rlMedicationOrNot.visible()
                mBinding.tvMedicationOrNot.text = it
            }
            initOptionsTagViewStatus()
        }
        mViewModel.measurement_timing.observe(viewLifecycleOwner) {
            if (it.isNullOrBlank()) {
                mBinding.rlMeasurementTiming.gone()
            } else {
                mBinding.rlMeasurementTiming.visible()
                mBinding.tvMeasurementTiming.text = it
            }
            initOptionsTagViewStatus()
        }
        mViewModel.habits.observe(viewLifecycleOwner) {
            if (it.isNullOrBlank()) {
                mBinding.rlHabits.gone()
            } else {
                mBinding.rlHabits.visible()
                mBinding.tvHabits.text = it
            }
            initOptionsTagViewStatus()
        }
    }

    /**
     * Recent tags are needed only for entry, but chart data is loaded in both modes.
     */
    override fun initRequestData() {
        super.initRequestData()
        if (!args.recordMode) {
            mViewModel.getRecentTag()
        }
        getHealthInfo()
    }

    /**
     * The tag layout is visible when any of the four tags is non-blank. For example, only habits
     * set keeps it visible; clearing that last row hides it.
     */
    private fun initOptionsTagViewStatus() {
        if (mViewModel.measurement_part.value.isNullOrBlank() &&
            mViewModel.medication_or_not.value.isNullOrBlank() &&
            mViewModel.measurement_timing.value.isNullOrBlank() &&
            mViewModel.habits.value.isNullOrBlank()) {
            mBinding.flowTagLayout.gone()
        } else {
            mBinding.flowTagLayout.visible()
        }
    }

    /**
     * Wheels and adapters are listed in the order systolic, diastolic, heart rate, matching
     * indices 0 to 2 of wheelData and WHEEL_MIN_DATA. With a minimum of 40, a stored 120 opens at
     * position 80, and picking position 85 stores 125.
     */
    private fun initWheelViews() {
        val viewList = listOf<WheelView>(mBinding.options1, mBinding.options2, mBinding.options3)
        val adapterList = listOf(hpsAdapter, lpsAdapter, hbsAdapter)
        viewList.forEachIndexed { index, view ->
            view.setItemsVisible(5)
            view.adapter = adapterList[index]
            view.setCurrentItem(mViewModel.wheelData[index]-BloodPressureViewModel.WHEEL_MIN_DATA[index])
            view.setOnItemSelectedListener { position ->
                mViewModel.wheelData[index] = position+BloodPressureViewModel.WHEEL_MIN_DATA[index]
            }
        }
    }

    /**
     * The picker opens on updateTime when it is non-blank and is given 0 otherwise. The chosen
     * moment is written to time, whose observer updates the label.
     */
    private fun showTimePicker() {
        if (datePickerDialog == null) {
            var millisecs:Long = 0
            if (!mViewModel.updateTime.value.isNullOrBlank()) {
                // The non-null assertion holds because the value was just checked as non-blank.
                millisecs = mViewModel.updateTime.value?.let {
                    StringUtils.conversionTime(it, "yyyy-MM-dd HH:mm")
                }!!
            }
            datePickerDialog = CardDatePickerDialog.builder(mContext)
                .setTitle("选择日期时间")
                .setDisplayType(HealthYunHelper.getDateDisplayList())
                .showBackNow(false)
                .setDefaultTime(millisecs)
                .setBackGroundModel(0)
                .setThemeColor(Color.parseColor("#38A8FA"))
                .setTouchHideable(true)
                .setChooseDateModel(1)
                .setOnChoose {
                    // Formats the chosen milliseconds with the minute pattern; the save paths
                    // later append ":00" for seconds.
                    mViewModel.time.value = StringUtils.conversionTime(
                        it,
                        "yyyy-MM-dd HH:mm"
                    )
                }
                .build()
        }
        // The cast requires the picker dialog to be a BottomSheetDialog. Turning off isHideable
        // after show keeps the sheet from being swiped away.
        datePickerDialog?.show()
        (datePickerDialog as BottomSheetDialog).behavior.isHideable = false
    }

    private fun show() {
        BottomSheet.BottomListSheetBuilder(activity)
            .addItem("Item 1")
            .addItem("Item 2")
            .addItem("Item 3")
            .setOnSheetItemClickListener { dialog, itemView, position, tag ->
                dialog.dismiss()
                ToastUtils.toast("Item " + (position + 1))
            }
            .build()
            .show()
    }

    /**
     * Confirm writes all four tags, nulls included, and their observers redraw the rows. Cancel
     * leaves them unchanged.
     */
    private fun showBottomSheetDialog() {
        if (selectOptionsDialog == null) {
            selectOptionsDialog = SelectOptionsBuilder(mContext)
                .setOnSelectListener(object : SelectOptionsBuilder.OnSelectListener {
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

                })
                .build()
        }
        // Presetting on every show makes the sheet reflect tags cleared by tapping their rows
        // since the last time.
        selectOptionsDialog?.setSelectPosition(
            mViewModel.measurement_part.value,
            mViewModel.medication_or_not.value,
            mViewModel.measurement_timing.value,
            mViewModel.habits.value
        )
        selectOptionsDialog?.show()
    }

    /**
     * Each call starts a new request and observes its LiveData. A null result or a null bpressures
     * list becomes an empty list.
     */
    private fun getHealthInfo() {
        val data = mViewModel.getHealthInfo("")
        data.observe(viewLifecycleOwner) {
            bpressures = it?.bpressures.orEmpty().toMutableList()
            // Redraws with the current chart type so a reload does not reset the user's tab.
            initChartData(mCurrentChartType)
        }
    }

    /**
     * Systolic must lie between 60 and 300 inclusive and diastolic must be at most 200; heart rate
     * is not checked. For example, 59 or 301 systolic is rejected while 300 passes, and diastolic
     * 201 is rejected.
     */
    private fun saveBloodPresure() {
        if (mViewModel.wheelData[0] < 60 || mViewModel.wheelData[0] > 300) {
            mContext.toast("高压/收缩压输入不正确")
            return
        }
        if (mViewModel.wheelData[1] > 200) {
            mContext.toast("低压/舒张压输入不正确")
            return
        }

        showLoading()
        // Uses the entry-screen time and symptom. updateBloodPresure uses the update fields
        // instead.
        val bloodPresureRequest = BloodPresureRequest(
            mViewModel.wheelData[0], mViewModel.wheelData[1], mViewModel.wheelData[2],
            mViewModel.time.value+":00", mViewModel.symptom.value,
            mViewModel.measurement_part.value, mViewModel.medication_or_not.value,
            mViewModel.measurement_timing.value, mViewModel.habits.value
        )
        val data = mViewModel.addBloodPresure(bloodPresureRequest, ADD)
        // This observer only hides the loader; the list and chart reload and the push dialog come
        // from the ADD branch of requestSuccess.
        data.observe(viewLifecycleOwner) {
            dismissLoading()
        }
    }

    /**
     * Uses the same range checks as saveBloodPresure, but reads updateTime and updateSymptom,
     * which the item dialog edits.
     */
    fun updateBloodPresure(id:String?) {
        if (mViewModel.wheelData[0] < 60 || mViewModel.wheelData[0] > 300) {
            mContext.toast("高压/收缩压输入不正确")
            return
        }
        if (mViewModel.wheelData[1] > 200) {
            mContext.toast("低压/舒张压输入不正确")
            return
        }

        showLoading()
        val bloodPresureRequest = BloodPresureRequest(
            mViewModel.wheelData[0], mViewModel.wheelData[1], mViewModel.wheelData[2],
            mViewModel.updateTime.value+":00", mViewModel.updateSymptom.value,
            mViewModel.measurement_part.value, mViewModel.medication_or_not.value,
            mViewModel.measurement_timing.value, mViewModel.habits.value
        )
        // A record without an id is sent as a new one under the ADD key, so requestSuccess also
        // shows the push dialog.
        if (id.isNullOrBlank()) {
            val data = mViewModel.addBloodPresure(bloodPresureRequest, ADD)
            data.observe(viewLifecycleOwner) {
                dismissLoading()
                updateBloodPresureDialog?.dismiss()
            }
        } else {
            val data = mViewModel.updateBloodPresure(id, bloodPresureRequest, UPDATE)
            data.observe(viewLifecycleOwner) {
                dismissLoading()
                updateBloodPresureDialog?.dismiss()
                // The list is refreshed here; the UPDATE branch of requestSuccess reloads
                // the chart.
                onRefresh()
            }
        }
    }

    /**
     * Cancel only closes the confirm dialog. Confirm shows the loader, which requestSuccess or
     * requestFail hides.
     */
    fun deleteBloodPresure(id:String) {
        DialogLoader.getInstance().showConfirmDialog(
            context,
            "确定要删除该条记录吗？",
            "确定",
            { dialog, which ->
                dialog.dismiss()
                showLoading()
                // DELETE must match the key in requestSuccess, which closes the dialog and
                // reloads the chart and the list.
                mViewModel.deleteBloodPresure(id, DELETE)
            },
            "取消",
            { dialog, which -> dialog.dismiss() })
    }

    /**
     * The loader is hidden before dispatching, so keys other than ADD, UPDATE or DELETE only hide
     * it. ADD reloads the chart and list and offers a dialog whose action navigates up; DELETE
     * also closes the item dialog.
     */
    override fun requestSuccess(message: String?, key: String?) {
        dismissLoading()
        when (key) {
            ADD -> {
                getHealthInfo()
                onRefresh()
                val pushDialog = PushDialog(mContext, true)
                pushDialog.setOnClickGoListener(object :
                    PushDialog.OnClickGoListener {
                    override fun onClickGo() {
                        router.navigateUp()
                    }

                })
                pushDialog.show()
            }
            UPDATE -> {
                getHealthInfo()
            }
            DELETE -> {
                updateBloodPresureDialog?.dismiss()
                getHealthInfo()
                onRefresh()
            }
        }
    }

    /**
     * Every failure only hides the loader; each key's branch is empty.
     */
    override fun requestFail(message: String?, key: String?) {
        dismissLoading()
        when (key) {
            ADD -> {

            }
            UPDATE -> {

            }
            DELETE -> {

            }
        }
    }

    /**
     * The base class calls this with its page and limit. loadCompleted receives only the newly
     * loaded page, while mDatas holds the running total that decides whether the record title is
     * shown.
     */
    override fun loadListData(action: Int, page: Int, limit: Int) {
        val bloodPresureList = mViewModel.getBloodPresureList(page, limit, GET)
        bloodPresureList.observe(viewLifecycleOwner) {
            // 2 为加载更多，追加到已有数据
            if (action == LoadListener.ACTION_MORE) {
                // If no first page was stored yet, mDatas is null and this append does nothing.
                mDatas?.addAll(it)
            } else {
                mDatas = it
            }
            if (mDatas.isNullOrEmpty()) {
                mBinding.recordTitle.gone()
            } else {
                mBinding.recordTitle.visible()
            }
            loadCompleted(action, it)
        }
    }


    /**
     * Dates go on the x axis through the formatter. The extra bottom offset leaves room for labels
     * drawn by the custom renderer, which uses the right-axis transformer.
     */
    private fun initChart() {
        ChartHelper.initChart(mBinding.chart)
        mBinding.chart.xAxis.valueFormatter = DateAxisValueFormatter(mBinding.chart)
        mBinding.chart.setExtraBottomOffset(16f)
        val viewPortHandler: ViewPortHandler = mBinding.chart.viewPortHandler
        val transformer = mBinding.chart.getTransformer(
            YAxis.AxisDependency.RIGHT
        )
        mBinding.chart.setXAxisRenderer(
            CustomXAxisRenderer(
                viewPortHandler, mBinding.chart.xAxis, transformer
            )
        )

        // The second chart is set up only in record mode, the only mode where initChartData fills
        // it.
        if (args.recordMode) {
            ChartHelper.initChart(mBinding.heartChart)
            mBinding.heartChart.xAxis.valueFormatter = DateAxisValueFormatter(mBinding.heartChart)
            mBinding.heartChart.setExtraBottomOffset(16f)
            val viewPortHandler: ViewPortHandler = mBinding.heartChart.viewPortHandler
            val transformer = mBinding.heartChart.getTransformer(
                YAxis.AxisDependency.RIGHT
            )
            mBinding.heartChart.setXAxisRenderer(
                CustomXAxisRenderer(
                    viewPortHandler, mBinding.heartChart.xAxis, transformer
                )
            )
        }
    }

    /**
     * Updates mCurrentChartType before redrawing and then marks the chosen tab button as active.
     */
    private fun switchChart(type:Int) {
        if (type == mCurrentChartType) return

        mCurrentChartType = type
        initChartData(type)

        if (type == 1) {
            CustomTabUtils.setTabButton(mBinding.bloodPresureBtn, mBinding.heartBtn)
        } else {
            CustomTabUtils.setTabButton(mBinding.heartBtn, mBinding.bloodPresureBtn)
        }
    }

    /**
     * Each point uses its list index as x, its value as y and checktime as entry data. In record
     * mode both charts are drawn at once and type is ignored; otherwise one chart shows the lines
     * for type.
     */
    private fun initChartData(type:Int) {
        if (args.recordMode) {
            mBinding.chart.setNoDataText("暂无血压数据")
            mBinding.heartChart.setNoDataText("暂无心率数据")
            mBinding.heartChart.visible()
            // With no data, both charts are cleared and redrawn so they show their no-data text.
            if (bpressures.isEmpty()) {
                mBinding.chart.data = null
                mBinding.chart.invalidate()
                mBinding.heartChart.data = null
                mBinding.heartChart.invalidate()
            } else {
                mBinding.heartChart.visible()

                val values1 = arrayListOf<Entry>()
                val values2 = arrayListOf<Entry>()
                bpressures.forEachIndexed { index, item ->
                    values1.add(Entry(index.toFloat(), item.sys.toFloat(), item.checktime))
                    values2.add(Entry(index.toFloat(), item.dia.toFloat(), item.checktime))
                }

                val set1 = LineDataSet(values1, "收缩压")
                ChartHelper.setLineDataSet(set1, Color.parseColor("#7cb5ec"))
                val set2 = LineDataSet(values2, "舒张压")
                ChartHelper.setLineDataSet(set2, Color.parseColor("#f7a35c"))
                mBinding.chart.data = LineData(set1, set2)
                // Beyond six points only six are visible at a time, so 10 records show a six-point
                // window.
                if (bpressures.size > 6) {
                    mBinding.chart.setVisibleXRangeMaximum(6f)  // 设置窗口显示6条
                }

                mBinding.chart.invalidate()

                val values3 = arrayListOf<Entry>()
                bpressures.forEachIndexed { index, item ->
                    values3.add(Entry(index.toFloat(), item.heartRate.toFloat(), item.checktime))
                }
                val set3 = LineDataSet(values3, "心率")
                ChartHelper.setLineDataSet(set3, Color.parseColor("#7cb5ec"))
                mBinding.heartChart.data = LineData(set3)
                if (bpressures.size > 6) {
                    mBinding.heartChart.setVisibleXRangeMaximum(6f)  // 设置窗口显示6条
                }


                // Shifts the view toward the last points by a large negative x offset. On a 1080
                // px wide screen where 16 dp is 48 px, itemWidth is 1080 − 8 = 1072, and 10 points
                // translate by −10720.
                if (bpressures.size > 6) {
                    val matrix = mBinding.chart.viewPortHandler.matrixTouch
                    val itemWidth: Int = (mContext.getScreenWidth() - (mContext.dp2px(16) / 6))
                    matrix.setTranslate(-(itemWidth*bpressures.size).toFloat(), 0F)
                    mBinding.chart.viewPortHandler.refresh(matrix, mBinding.chart, false)
                }

                // The heart chart's shift and redraw run in a 50 ms delayed post, after the blood
                // pressure chart has been handled.
                Handler().postDelayed({
                    if (bpressures.size > 6) {
                        val matrix = mBinding.heartChart.viewPortHandler.matrixTouch
                        val itemWidth: Int = (mContext.getScreenWidth() - (mContext.dp2px(16) / 6))
                        matrix.setTranslate(-(itemWidth*bpressures.size).toFloat(), 0F)
                        mBinding.heartChart.viewPortHandler.refresh(matrix, mBinding.heartChart, false)
                    }

                    mBinding.heartChart.invalidate()
                }, 50)
            }
            return
        }

        val chart = mBinding.chart
        // In entry mode an empty list hides the chart and shows the no-data image instead.
        if (bpressures.isEmpty()) {
            if (type == 1) {
                chart.setNoDataText("暂无血压数据")
            } else {
                chart.setNoDataText("暂无心率数据")
            }
            chart.setData(null)
            chart.invalidate()
            chart.gone()
            mBinding.noDataImage.visible()
        } else {
            chart.visible()
            mBinding.noDataImage.gone()

            // Only the sets for the chosen type are added, so switching tabs replaces the chart
            // data rather than adding to it.
            val lineData = LineData()
            if (type == 1) {
                val values1 = arrayListOf<Entry>()
                val values2 = arrayListOf<Entry>()
                bpressures.forEachIndexed { index, item ->
                    values1.add(Entry(index.toFloat(), item.sys.toFloat(), item.checktime))
                    values2.add(Entry(index.toFloat(), item.dia.toFloat(), item.checktime))
                }

                val set1 = LineDataSet(values1, "收缩压")
                ChartHelper.setLineDataSet(set1, Color.parseColor("#7cb5ec"))
                val set2 = LineDataSet(values2, "舒张压")
                ChartHelper.setLineDataSet(set2, Color.parseColor("#f7a35c"))
                lineData.addDataSet(set1)
                lineData.addDataSet(set2)
            } else {
                val values3 = arrayListOf<Entry>()
                bpressures.forEachIndexed { index, item ->
                    values3.add(Entry(index.toFloat(), item.heartRate.toFloat(), item.checktime))
                }
                val set3 = LineDataSet(values3, "心率")
                ChartHelper.setLineDataSet(set3, Color.parseColor("#7cb5ec"))
                lineData.addDataSet(set3)
            }
            chart.setData(lineData)

            if (bpressures.size > 6) {
                chart.setVisibleXRangeMaximum(6f)  // 设置窗口显示6条
            }

            chart.invalidate()

            // Same scroll toward the last points as in record mode, applied to the single chart
            // right away.
            if (bpressures.size > 6) {
                val matrix = chart.viewPortHandler.matrixTouch
                val itemWidth: Int = (mContext.getScreenWidth() - (mContext.dp2px(16) / 6))
                matrix.setTranslate(-(itemWidth*bpressures.size).toFloat(), 0F)
                chart.viewPortHandler.refresh(matrix, chart, false)
            }
        }
    }


    /**
     * The title is fixed; the passed title is ignored.
     */
    override fun getPageTitle(title: String): String = "血压记录"
}
