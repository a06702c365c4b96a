/*
 * Lists, charts and edits a user's blood lipid records, each holding the four values gt, tc, ldc_c
 * and hdc_c plus a created_at time. The base list fragment calls loadListData for each refresh or
 * further page. The result is kept in listData, drawn into two line charts by initChartData and
 * handed back through loadCompleted. Saving from the entry form, or updating and deleting from the
 * item dialog, sends a view model request with an ADD, UPDATE or DELETE key. requestSuccess then
 * switches on that key to refresh the list and close or open dialogs. A recordMode navigation
 * argument chooses between a read-only view that shows both charts and the editable view with
 * form, tabs and item clicks.
 */
package com.dorrafen.watch.record.bloodfat

import android.annotation.SuppressLint
import android.graphics.Color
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
import com.dorrafen.watch.databinding.FragmentBloodfatBinding
import com.dorrafen.watch.entity.BloodFat
import com.dorrafen.watch.entity.BloodfatRequest
import com.dorrafen.watch.record.CustomTabUtils
import com.dorrafen.watch.record.StringUtils
import com.dorrafen.watch.record.bloodpressure.PushDialog
import com.dorrafen.watch.utils.HealthYunHelper
import com.dorrafen.watch.utils.chart.ChartHelper
import com.dorrafen.watch.utils.chart.CustomXAxisRenderer
import com.dorrafen.watch.utils.chart.DateAxisValueFormatter
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.xuexiang.xui.widget.dialog.DialogLoader

/**
 * Implementing LoadListener and passing itself to init lets the base class call loadListData with
 * the action, page number and page size.
 */
class BloodfatFragment :
  BaseListFragment<FragmentBloodfatBinding, BloodfatViewModel, BloodFat>(), LoadListener {
  /**
   *  1. 甘油三脂 、总胆固醇
   *  2. 低密度脂蛋白胆固醇 、高密度脂蛋白胆固醇
   */
  private var mCurrentChartType = 1
  /**
   * The one adapter instance is given both to the recycler view and to the base list helper in
   * init, so both work on the same items.
   */
  private val mAdapter by lazy { BloodfatAdapter() }
  /**
   * Holds every record loaded so far; it is the full list, not the last page, that initChartData
   * draws.
   */
  lateinit var listData: MutableList<BloodFat>
  /**
   * Rebuilt on every item click; requestSuccess dismisses whichever instance was built last.
   */
  private lateinit var updateBloodFatDialog: UpdateBloodFatDialog

  private val args: BloodfatFragmentArgs by navArgs()
  override val mViewModel: BloodfatViewModel by viewModels()
  /**
   * Ignores the passed title and always returns the fixed page title.
   */
  override fun getPageTitle(title: String): String {
    return "血脂记录"
  }

  override fun initObserve() {
    super.initObserve()
  }

  @SuppressLint("SetTextI18n")
  override fun FragmentBloodfatBinding.initView() {
    // Record mode shows the second chart too and hides the entry form and tabs. The list loads in
    // both modes; initLoading (LoadSir pages) follows record mode. Item clicks and saving are
    // wired only outside record mode.
    if (args.recordMode) {
      mBinding.recordView.root.gone()
      mBinding.chartTabView.gone()
      mBinding.chart2.visible()
      mBinding.bottomView.gone()
    } else {
      initViews()
      mAdapter.setOnItemClickListener { adapter, _, position ->
        clickPosition = position
        // Each click builds a fresh dialog from the tapped item. Delete turns the id string into
        // an Int, which throws if the id is not numeric.
        updateBloodFatDialog =
          UpdateBloodFatDialog(mContext).setBloodFat(adapter.getItem(position) as BloodFat)
            .setOnClickListener(object : UpdateBloodFatDialog.OnDialogClickListener {
              override fun onClickDelete(id: String) {
                deleteBloodFat(id.toInt())
              }

              override fun onClickUpdate(bloodFat: BloodFat) {
                saveBloodFat(bloodFat)
              }

            }).build()
        updateBloodFatDialog.show()
      }
      // A new BloodFat has no blood_fat_id, so saveBloodFat takes the add branch for the form's
      // button.
      mBinding.saveBtn.clickNoRepeat {
        val bloodFat = BloodFat()
        bloodFat.gt = mBinding.recordView.stvGt.centerEditValue
        bloodFat.tc = mBinding.recordView.stvTc.centerEditValue
        bloodFat.ldc_c = mBinding.recordView.stvLdcC.centerEditValue
        bloodFat.hdc_c = mBinding.recordView.stvHdcC.centerEditValue
        // The date text is the current date set in initViews, or the time the picker last wrote
        // there.
        bloodFat.created_at = mBinding.recordView.createAt.rightTextView.text.toString()
        saveBloodFat(bloodFat)
      }

    }
    // Both charts are set up in either mode, because initChartData writes to both of them.
    initChart(mBinding.chart1)
    initChart(mBinding.chart2)
    // Giving the charts data sets here means later initChartData calls find chart1.data present
    // and only swap values into the existing sets.
    val mDatas = mutableListOf<BloodFat>()
    mDatas.add(BloodFat(null, "50.5", "50.5", "30.5", "50.5", "2023-01-28 01:23"))
    initChartData(mDatas)
    mBinding.tabBtn1.clickNoRepeat {
      switchChart(1)
    }
    mBinding.tabBtn2.clickNoRepeat {
      switchChart(2)
    }
    mBinding.recyclerView.apply {
      layoutManager = LinearLayoutManager(this@BloodfatFragment.context)
      adapter = mAdapter
    }
    // The list and its loading, with initLoading on only in record mode, are wired after the
    // charts and adapter exist.
    init(
      refreshLayout = mBinding.swipeRefreshLayout,
      recyclerView = mBinding.recyclerView,
      adapter = mAdapter,
      loadListener = this@BloodfatFragment,
      initLoading = args.recordMode
    )
  }

  override fun initRequestData() {
    super.initRequestData()
  }

  override fun loadListData(action: Int, pageNo: Int, pageSize: Int) {
    mViewModel.getBloodfatList(pageNo, pageSize).observe(viewLifecycleOwner) {
      // Load more appends a further page; any other action replaces the list. listData is lateinit,
      // so an append before the first replace would throw.
      if (action == LoadListener.ACTION_MORE) {
        listData.addAll(it.toMutableList())
      } else {
        listData = it.toMutableList()
      }
      // The record heading shows only when at least one record has been loaded.
      if (listData.isEmpty()) {
        mBinding.recordTitle.gone()
      } else {
        mBinding.recordTitle.visible()
      }
      initChartData(listData)
      // loadCompleted gets just the page returned by this call, while the charts get the whole
      // accumulated list.
      loadCompleted(action, it)
    }
  }

  private var clickPosition: Int = 0
  /**
   * The four values are checked in order gt, tc, ldc_c, hdc_c. The first blank one shows its toast
   * and returns, so no request or loading indicator starts. A null created_at throws at the !!
   * below.
   */
  private fun saveBloodFat(bloodFat: BloodFat) {
    if (bloodFat.gt.isNullOrBlank()) {
      mContext.toast("请输入甘油三酯")
      return
    }

    if (bloodFat.tc.isNullOrBlank()) {
      mContext.toast("请输入总胆固醇")
      return
    }

    if (bloodFat.ldc_c.isNullOrBlank()) {
      mContext.toast("请输入低密度脂蛋白胆固醇")
      return
    }
    if (bloodFat.hdc_c.isNullOrBlank()) {
      mContext.toast("请输入高密度脂蛋白胆固醇")
      return
    }
    // The request time comes from bloodFat.created_at: the form's date field, or the edit dialog's.
    val createAt: String = bloodFat.created_at!!

    // The loading indicator shown here is hidden in requestSuccess or requestFail.
    showLoading()
    val bloodfatRequest =
      BloodfatRequest(bloodFat.gt!!, bloodFat.tc!!, bloodFat.ldc_c!!, bloodFat.hdc_c!!, createAt)

    // A blank id means a new record, sent with key ADD. Otherwise the id is parsed to Int and sent
    // with key UPDATE. The observers are empty, and the key later picks the branch in
    // requestSuccess.
    if (bloodFat.blood_fat_id.isNullOrBlank()) {
      mViewModel.addBloodfat(bloodfatRequest, ADD).observe(viewLifecycleOwner) {}
    } else {
      mViewModel.updateBloodfat(
        bloodFat.blood_fat_id!!.toInt(),
        bloodfatRequest,
        UPDATE
      )
        .observe(viewLifecycleOwner) {}
    }

  }

  /**
   * Only the confirm button shows loading and sends the request; cancel just closes the prompt.
   */
  private fun deleteBloodFat(id: Int) {
    DialogLoader.getInstance().showConfirmDialog(
      context,
      "确定要删除该条记录吗？",
      "确定",
      { dialog, _ ->
        dialog.dismiss()
        showLoading()
        // This key must match the DELETE branch in requestSuccess.
        mViewModel.deleteBloodfat(id, DELETE)
      },
      "取消",
      { dialog, _ -> dialog.dismiss() }
    )
  }

  /**
   * Loading is hidden for every key, and any key other than ADD, UPDATE or DELETE does nothing
   * more.
   */
  override fun requestSuccess(message: String?, key: String?) {
    dismissLoading()
    when (key) {
      ADD -> {
        // After an add, the list reloads and a PushDialog opens; its go action leaves this screen
        // through navigateUp.
        onRefresh()
        val pushDialog = PushDialog(mContext, false)
        pushDialog.setOnClickGoListener(object : PushDialog.OnClickGoListener {
          override fun onClickGo() {
            router.navigateUp()
          }
        })
        pushDialog.show()
      }
      DELETE, UPDATE -> {
        // updateBloodFatDialog is lateinit and is only assigned on an item click. These keys must
        // therefore arrive only after a row was tapped.
        updateBloodFatDialog.dismiss()
        onRefresh()
      }
    }
  }

  /**
   * On failure only the loading indicator closes, so an open edit dialog and the form's values
   * stay as they were.
   */
  override fun requestFail(message: String?, key: String?) {
    dismissLoading()
  }


  /**
   * Built on first use in showTimePicker and reused after that, so it keeps its settings across
   * openings.
   */
  private var datePickerDialog: CardDatePickerDialog? = null

  @SuppressLint("SetTextI18n")
  private fun initViews() {
    mBinding.recordView.stvGt.centerEditText!!.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
    mBinding.recordView.stvTc.centerEditText!!.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
    mBinding.recordView.stvLdcC.centerEditText!!.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
    mBinding.recordView.stvHdcC.centerEditText!!.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
    mBinding.recordView.createAt.rightTextView.text = HealthYunHelper.getCurrentDate()
    mBinding.recordView.createAt.clickNoRepeat {
      showTimePicker()
    }
  }


  /**
   * The chosen time is written to the date field in yyyy-MM-dd HH:mm form, which saveBloodFat then
   * reads. After each show the dialog is cast to BottomSheetDialog and made non-hideable.
   */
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
        .setOnChoose {
          val date = StringUtils.conversionTime(it, "yyyy-MM-dd HH:mm")
          mBinding.recordView.createAt.rightTextView.text = date
        }
        .build()
    }
    datePickerDialog?.show()
    (datePickerDialog as BottomSheetDialog).behavior.isHideable = false
  }

  private fun initChart(chart: LineChart) {
    ChartHelper.initChart(chart)
    val xAxis: XAxis = chart.xAxis
    xAxis.valueFormatter = DateAxisValueFormatter(chart)
    chart.extraBottomOffset = 16f
    val viewPortHandler = chart.viewPortHandler
    // The custom X axis renderer uses the right axis transformer.
    val transformer = chart.getTransformer(YAxis.AxisDependency.RIGHT)
    // The X axis renderer is replaced after the formatter and offset are set, and it gets the
    // chart's own view port handler and axis.
    chart.xAxisRenderer = CustomXAxisRenderer(viewPortHandler, xAxis, transformer)
  }

  /**
   * Choosing the tab already shown returns early. Otherwise the chosen tab's button goes first to
   * setTabButton, and only its chart stays visible.
   */
  private fun switchChart(type: Int) {
    if (type == mCurrentChartType) {
      return
    }
    mCurrentChartType = type
    if (mCurrentChartType == 1) {
      CustomTabUtils.setTabButton(mBinding.tabBtn1, mBinding.tabBtn2)
      mBinding.chart1.visible()
      mBinding.chart2.gone()
    } else {
      CustomTabUtils.setTabButton(mBinding.tabBtn2, mBinding.tabBtn1)
      mBinding.chart1.gone()
      mBinding.chart2.visible()
    }
  }

  /**
   * The list is reversed before indexing, so for datas [A, B, C] the x positions are C=0, B=1,
   * A=2. Each entry keeps created_at as its data. A null or non-numeric value throws.
   */
  fun initChartData(datas: List<BloodFat>) {
    val chart1 = mBinding.chart1
    val chart2 = mBinding.chart2
    val values1 = ArrayList<Entry>()
    val values2 = ArrayList<Entry>()
    val values3 = ArrayList<Entry>()
    val values4 = ArrayList<Entry>()
    datas.reversed().forEachIndexed { i, bloodFat ->
      values1.add(Entry(i.toFloat(), bloodFat.gt!!.toFloat(), bloodFat.created_at))
      values2.add(Entry(i.toFloat(), bloodFat.tc!!.toFloat(), bloodFat.created_at))
      values3.add(Entry(i.toFloat(), bloodFat.ldc_c!!.toFloat(), bloodFat.created_at))
      values4.add(Entry(i.toFloat(), bloodFat.hdc_c!!.toFloat(), bloodFat.created_at))
    }
    // chart2 is only checked through chart1, since the else branch always gives both charts their
    // data together.
    if (chart1.data != null && chart1.data.dataSets.size > 0) {
      val set1 = chart1.data.dataSets[0] as LineDataSet
      val set2 = chart1.data.dataSets[1] as LineDataSet
      set1.values = values1
      set2.values = values2
      set1.notifyDataSetChanged()
      set2.notifyDataSetChanged()
      chart1.data.notifyDataChanged()
      chart1.notifyDataSetChanged()

      val set3 = chart2.data.dataSets[0] as LineDataSet
      val set4 = chart2.data.dataSets[1] as LineDataSet
      set3.values = values3
      set4.values = values4
      set3.notifyDataSetChanged()
      set4.notifyDataSetChanged()
      chart2.data.notifyDataChanged()
      chart2.notifyDataSetChanged()
    } else {
      val dataSet1 = LineDataSet(values1, "甘油三脂")
      val dataSet2 = LineDataSet(values2, "总胆固醇")
      ChartHelper.setLineDataSet(dataSet1, Color.parseColor("#F60C0C"), true)
      ChartHelper.setLineDataSet(dataSet2, Color.parseColor("#8B5DD9"), true)
      // chart1 holds gt and tc, and its sets are the ones built with true.
      chart1.data = LineData(dataSet1, dataSet2)



      val dataSet3 = LineDataSet(values3, "低密度脂蛋白")
      val dataSet4 = LineDataSet(values4, "高密度脂蛋白")
      ChartHelper.setLineDataSet(dataSet3, Color.parseColor("#f7a35c"), false)
      ChartHelper.setLineDataSet(dataSet4, Color.parseColor("#7cb5ec"), false)
      // chart2 holds ldc_c and hdc_c, with false passed when building its sets.
      chart2.data = LineData(dataSet3, dataSet4)
    }

    // The visible range is set from the record count given here, on both charts.
    ChartHelper.setVisibleXRangeMaximum(chart1, datas.size)
    ChartHelper.setVisibleXRangeMaximum(chart2, datas.size)
    //移动到最后一个位置
    if (datas.size > 6) {
      val matrix = chart1.viewPortHandler.matrixTouch
      val value = mContext.getScreenWidth() - dp2px(mContext, 16) / 6
      val distanceX = -(datas.size * value).toFloat()
      matrix.setTranslate(distanceX, 0f)
      chart1.viewPortHandler.refresh(matrix, chart1, false)
    }
    chart1.invalidate()
    // chart2 is shifted 100 ms later through a Handler, with the same distance as chart1 but with
    // true passed to refresh.
    Handler().postDelayed(Runnable {
      //移动到最后一个位置
      if (datas.size > 6) {
        val matrix = chart2.viewPortHandler.matrixTouch
        val value = mContext.getScreenWidth() - dp2px(mContext, 16) / 6
        val distanceX = -(datas.size * value).toFloat()
        matrix.setTranslate(distanceX, 0f)
        chart2.viewPortHandler.refresh(matrix, chart2, true)
      }
      chart2.invalidate()
    }, 100)
  }


}
