/*
 * Shows a uric acid record screen: an entry form that saves new readings, a paged list whose items
 * open an edit/delete dialog, and two line charts, one for uric acid (chart1) and one for
 * creatinine (chart2), switched by tabs. initView wires the form, item clicks and tabs, seeds both
 * charts with one sample point, then hands the swipe layout and list to the base class, which
 * calls loadListData for each page. Each page result rebuilds both charts from the accumulated
 * listData. Save and delete calls pass a key (ADD, UPDATE, DELETE), and requestSuccess switches on
 * that key to choose the follow-up. In record mode the form, tabs and bottom bar are hidden and
 * only chart2 is shown.
 */
package com.dorrafen.watch.record.uricacid

import android.graphics.Color
import android.graphics.Matrix
import android.os.Handler
import android.view.View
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
import com.dorrafen.watch.databinding.FragmentUricacidBinding
import com.dorrafen.watch.entity.UricAcid
import com.dorrafen.watch.entity.UricAcidRequest
import com.dorrafen.watch.record.CustomTabUtils
import com.dorrafen.watch.record.StringUtils
import com.dorrafen.watch.record.bloodpressure.PushDialog
import com.dorrafen.watch.utils.HealthYunHelper
import com.dorrafen.watch.utils.chart.ChartHelper
import com.dorrafen.watch.utils.chart.CustomXAxisRenderer
import com.dorrafen.watch.utils.chart.DateAxisValueFormatter
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.ViewPortHandler
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.xuexiang.xui.widget.dialog.DialogLoader

class UricacidFragment : BaseListFragment<FragmentUricacidBinding, UricacidViewModel, UricAcid>(),
    LoadListener {
    private val mAdapter: UricacidAdapter by lazy { UricacidAdapter() }
    /**
     * Holds every record loaded so far: a refresh page replaces it, a load-more page is appended,
     * and the whole list is then fed to the charts.
     */
    lateinit var listData: MutableList<UricAcid>
    /**
     * Position of the last tapped list item, written on each tap.
     */
    private var clickPosition = 0
    /**
     * Built on the first showTimePicker call and reused afterwards.
     */
    private var datePickerDialog: CardDatePickerDialog? = null

    /**
     * 1 means chart1 is shown and 2 means chart2; it starts at 1, so a first tap on tabBtn1 does
     * nothing.
     */
    private var mCurrentChartType = 1

    private val args: UricacidFragmentArgs by navArgs()
    override val mViewModel: UricacidViewModel by viewModels()
    /**
     * Assigned only when a list item is tapped; requestSuccess dismisses it for UPDATE and DELETE,
     * which only this dialog's buttons trigger.
     */
    private lateinit var updateUricacidDialog: UpdateUricacidDialog

    override fun initObserve() {
        super.initObserve()

    }

    override fun FragmentUricacidBinding.initView() {
        // Record mode skips the form and the item-click wiring, so this screen offers no save or
        // edit path in that mode.
        if (args.recordMode) {
            mBinding.recordView.root.gone()
            mBinding.chartTabView.gone()
            mBinding.chart2.visible()
            mBinding.bottomView.gone()
        } else {
            initViews()
            mAdapter.setOnItemClickListener { adapter, _, position ->
                clickPosition = position

                // Each tap builds a new dialog for the tapped record. Its delete button asks for
                // confirmation first. Its update button goes through the same save path as the
                // form, which sends an update because the record carries a non-zero id.
                updateUricacidDialog = UpdateUricacidDialog(mContext).setUricAcid((adapter.getItem(position) as UricAcid))
                    .setOnClickListener(object : UpdateUricacidDialog.OnDialogClickListener {
                        override fun onClickDelete(id: Int) {
                            deleteUricAcid(id)
                        }

                        override fun onClickUpdate(uricAcid: UricAcid) {
                            saveUricacid(uricAcid)
                        }

                    }).build().also {
                        it.show()
                    }
            }


            mBinding.saveBtn.clickNoRepeat {
                // A fresh UricAcid keeps uric_acid_id 0, so saveUricacid adds it as a new record.
                val uricAcid = UricAcid()
                uricAcid.ua = mBinding.recordView.stvUa.centerEditValue
                uricAcid.scr = mBinding.recordView.stvScr.centerEditValue
                uricAcid.su = mBinding.recordView.stvSu.centerEditValue
                // The gout checkbox is sent as 1 when checked and 0 otherwise.
                if (mBinding.recordView.stvIsGout.checkBoxIsChecked) {
                    uricAcid.is_gout = 1
                } else {
                    uricAcid.is_gout = 0
                }
                // Reads the text set by initViews or by the time picker.
                uricAcid.created_at =
                    mBinding.recordView.createAt.rightTextView.text.toString()

                saveUricacid(uricAcid)
            }
        }
        initChart(mBinding.chart1)
        initChart(mBinding.chart2)
        //初始化图表
        val charts = mutableListOf<UricAcid>()
        // A single sample point gives both charts a data set before the first page arrives, so the
        // update branch in initChartData later finds data on chart1 and chart2.
        charts.add(
            UricAcid(
                uric_acid_id = 0,
                ua = "50",
                scr = "50",
                su = "30",
                created_at = "2023-01-28 01:23",
            )
        )
        initChartData(charts)
        mBinding.tabBtn1.clickNoRepeat {
            switchChart(1)
        }
        mBinding.tabBtn2.clickNoRepeat {
            switchChart(2)
        }


        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = mAdapter


        // Hands refresh and paging to the base class, with this fragment as the LoadListener it
        // calls back.
        init(
            mBinding.swipeRefreshLayout,
            mBinding.recyclerView,
            mAdapter,
            this@UricacidFragment,
            args.recordMode
        )
    }

    override fun initRequestData() {
        super.initRequestData()
    }


    /**
     * 告知需要加载列表数据
     */
    override fun loadListData(action: Int, page: Int, limit: Int) {
        // Each call observes a new LiveData for this page; the list title and charts update
        // whenever it emits.
        mViewModel.getUricAcidList(page, limit).observe(viewLifecycleOwner) {
            // action 2 为加载更多，追加到已有数据
            if (action == LoadListener.ACTION_MORE) {
                listData.addAll(it.toMutableList())
            } else {
                listData = it.toMutableList()
            }

            if (listData.isEmpty()) {
                mBinding.recordTitle.gone()
            } else {
                mBinding.recordTitle.visible()
            }
            //初始化图表
            initChartData(listData)
            // loadCompleted gets only this page's items, while the charts get the accumulated
            // list.
            loadCompleted(action, it)
        }
    }

    fun saveUricacid(uricAcid: UricAcid) {
        val ua = uricAcid.ua
        // Only ua is required; scr and su may be blank or null and are sent as they are.
        if (ua.isNullOrBlank()) {
            mContext.toast("请输入尿酸")
            return
        }
        val scr = uricAcid.scr
        val su = uricAcid.su
        // The date comes from the passed record: the entry form's field, or the item dialog's.
        val createdAt =
            uricAcid.created_at!!
        showLoading()
        // The loading indicator shown here is hidden again in requestSuccess or requestFail.
        val uricAcidRequest = UricAcidRequest(
            ua = ua,
            scr = scr,
            su = su,
            is_gout = uricAcid.is_gout,
            created_at = createdAt
        )
        //新加
        if (uricAcid.uric_acid_id == 0) {
            // The observers are empty; results are handled in requestSuccess and requestFail,
            // which switch on the key passed here.
            mViewModel.addUricAcid(
                uricAcidRequest, ADD
            ).observe(viewLifecycleOwner) {
            }
        } else {
            mViewModel.updateUricAcid(
                uricAcid.uric_acid_id, uricAcidRequest, UPDATE
            ).observe(viewLifecycleOwner) {
            }
        }
    }


    /**
     * 显示确认删除的弹窗
     */
    fun deleteUricAcid(id: Int) {
        // Nothing is deleted until the confirm button is pressed; cancel only closes the prompt.
        DialogLoader.getInstance().showConfirmDialog(
            context,
            "确定要删除该条记录吗？",
            "确定",
            { dialog, _ ->
                dialog.dismiss()
                showLoading()
                mViewModel.deleteUricAcid(id, DELETE)
            },
            "取消",
            { dialog, _ ->
                dialog.dismiss()
            })
    }

    override fun requestSuccess(message: String?, key: String?) {
        dismissLoading()
        when (key) {
            ADD -> {
                // After an add, the list reloads and a push dialog appears; its go button
                // navigates up out of this screen.
                onRefresh()
                PushDialog(mContext, false).also {
                    it.setOnClickGoListener(object : PushDialog.OnClickGoListener {
                        override fun onClickGo() {
                            router.navigateUp()
                        }
                    })
                }.show()

            }

            UPDATE -> {
                // Safe to reach only because UPDATE and DELETE start from the item dialog, which
                // assigns this field.
                updateUricacidDialog.dismiss()
                onRefresh()
            }

            DELETE -> {
                updateUricacidDialog.dismiss()
                onRefresh()
            }
        }
    }

    override fun requestFail(message: String?, key: String?) {
        // Only hides the loading indicator; open dialogs and form values stay as they were.
        dismissLoading()
    }

    private fun initViews() {
        //设置编辑框文字靠尾部对齐
        mBinding.recordView.stvUa.centerEditText!!.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        mBinding.recordView.stvSu.centerEditText!!.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        mBinding.recordView.stvScr.centerEditText!!.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        // Seeds the date field that saveBtn reads as created_at, in case the picker is never
        // opened.
        mBinding.recordView.createAt.rightTextView.text = HealthYunHelper.getCurrentDate()
        mBinding.recordView.createAt.clickNoRepeat {
            showTimePicker()
        }
        // The row toggles its own checkbox on each click, and saveBtn reads the checked state.
        mBinding.recordView.stvIsGout.setOnSuperTextViewClickListener {
            it.setCheckBoxChecked(!it.checkBoxIsChecked)
        }
    }

    private fun showTimePicker() {
        if (datePickerDialog == null) {
            datePickerDialog = CardDatePickerDialog.builder(mContext)
                .setTitle("选择日期时间")
                .setDisplayType(HealthYunHelper.getDateDisplayList())
                .showBackNow(false)
                .setBackGroundModel(0)
                .setThemeColor(Color.parseColor("#38A8FA"))
                .setTouchHideable(true)
                .setChooseDateModel(1)
                .setOnChoose { millisecond ->
                    var time = StringUtils.conversionTime(millisecond, "yyyy-MM-dd HH:mm")
                    // The chosen milliseconds are formatted as yyyy-MM-dd HH:mm and written to the
                    // field that saveBtn reads.
                    mBinding.recordView.createAt.rightTextView.text = time
                }
                .build()
        }
        // After showing, the dialog is treated as a BottomSheetDialog and its behavior made
        // non-hideable, so it cannot be swiped away.
        datePickerDialog?.show()
        (datePickerDialog as BottomSheetDialog).behavior.isHideable = false
    }

    /**
     * 初始化自定义的折线图
     */
    private fun initChart(chart: LineChart) {
        // Both charts get the same setup: shared base styling, dates as x labels, a 16 extra
        // bottom offset and a custom x axis renderer built on the right axis transformer.
        ChartHelper.initChart(chart)
        //X轴按日期格式显示
        chart.xAxis.valueFormatter = DateAxisValueFormatter(chart)
        chart.setExtraBottomOffset(16f)
        //自定义X轴渲染器
        chart.xAxisRenderer = CustomXAxisRenderer(
            chart.viewPortHandler, chart.xAxis, chart
                .getTransformer(YAxis.AxisDependency.RIGHT)
        )
    }

    /**
     * 切换图表
     */
    private fun switchChart(type: Int) {
        // Repeated taps on the current tab are ignored.
        if (type == mCurrentChartType) return
        mCurrentChartType = type

        // Any type other than 1 shows chart2.
        if (type == 1) {
            // 切换到尿酸图表
            CustomTabUtils.setTabButton(mBinding.tabBtn1, mBinding.tabBtn2)
            mBinding.chart1.visible()
            mBinding.chart2.gone()

        } else {
            // 切换到肌酐图表
            CustomTabUtils.setTabButton(mBinding.tabBtn2, mBinding.tabBtn1)
            mBinding.chart1.gone()
            mBinding.chart2.visible()

        }

    }

    /**
     * 初始化折线图数据
     */
    fun initChartData(datas: List<UricAcid>) {
        val chart1 = mBinding.chart1
        val chart2 = mBinding.chart2
        val ua = ArrayList<Entry>()
        val scr = ArrayList<Entry>()

        // Reversing puts the list's last item at x 0 and its first item at the largest x; e.g. [A,
        // B, C] plots C at 0, B at 1 and A at 2, and each entry carries its created_at as data.
        for ((index, data) in datas.reversed().iterator().withIndex()) {
            // Every item needs a numeric ua string (a blank scr is not plotted); a null value or non-numeric text
            // stops the whole redraw.
            ua.add(Entry(index.toFloat(), data.ua!!.toFloat(), data.created_at))
            // scr gets a point only if it parses to a number above 0, so "", "0" or non-numeric
            // text leave a gap; kept points reuse the ua index, so both charts share x positions.
            if ((data.scr?.toFloatOrNull() ?: 0f) > 0) {
                scr.add(Entry(index.toFloat(), data.scr!!.toFloat(), data.created_at))
            }

        }

        // Update path: reuses chart1's first data set and expects chart2 to have data as well,
        // which holds because both are filled together in the else branch.
        if (chart1.data != null && chart1.data!!.dataSets.size > 0) {
            var set = chart1.data!!.dataSets[0] as LineDataSet
            set.values = ua
            set.notifyDataSetChanged()
            chart1.data!!.notifyDataChanged()
            chart1.notifyDataSetChanged()

            set = chart2.data!!.dataSets[0] as LineDataSet
            set.values = scr
            set.notifyDataSetChanged()
            chart2.data!!.notifyDataChanged()
            chart2.notifyDataSetChanged()

        } else {
            // First call: builds one data set per chart, each with its own line color.
            var set = LineDataSet(ua, "尿酸")
            ChartHelper.setLineDataSet(set, Color.parseColor("#F60C0C"), false)
            val dataSets: ArrayList<ILineDataSet> = ArrayList()
            dataSets.add(set)
            var lineData = LineData(dataSets)
            chart1.data = lineData
            //初始化折线图信息
            set = LineDataSet(scr, "肌酐")
            ChartHelper.setLineDataSet(set, Color.parseColor("#8B5DD9"), false)
            val dataSets2: ArrayList<ILineDataSet> = ArrayList()
            dataSets2.add(set)
            lineData = LineData(dataSets2)
            chart2.data = lineData
        }
        //限制可视的最大范围
        ChartHelper.setVisibleXRangeMaximum(chart1, datas.size)
        ChartHelper.setVisibleXRangeMaximum(chart2, datas.size)

        //设置图表偏移量
        if (datas.size > 6) {
            val viewPortHandler = chart1.viewPortHandler
            val m: Matrix = viewPortHandler.matrixTouch
            val x = (((mContext.getScreenWidth() - dp2px(
                mContext, 16
            ) / 6) * datas.size)).toFloat()
            m.setTranslate(-x, 0f)
            viewPortHandler.refresh(m, chart1, false)

        }
        chart1.invalidate()

        // chart2 gets the same shift and its redraw 100 ms later through a Handler on the current
        // thread's looper; its refresh call requests invalidation, unlike chart1's.
        Handler().postDelayed({
            if (datas.size > 6) {
                val viewPortHandler: ViewPortHandler = chart2.viewPortHandler
                val m: Matrix = viewPortHandler.matrixTouch
                val x = (((mContext.getScreenWidth() - dp2px(
                    mContext, 16
                ) / 6) * datas.size)).toFloat()
                m.setTranslate(-x, 0f)
                viewPortHandler.refresh(m, chart2, true)
            }
            chart2.invalidate()
        }, 100)

    }

    override fun getPageTitle(title: String): String {
        // The title argument is ignored, so this page always shows the same fixed title.
        return "尿酸记录"
    }


}
