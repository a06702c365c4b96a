/*
 * Shows a paged list of symptom records and, unless opened in record mode, a form for picking
 * symptom tags, a time and free text and saving them as a new record. initView wires the views and
 * passes this fragment to init as the LoadListener whose loadListData fetches each page.
 * initRequestData first loads the tag groups into flow tag layouts. Tag taps toggle entries in two
 * lists that saveSymptoms joins into a request. Delete and add outcomes come back through
 * requestSuccess and requestFail, keyed by DELETE and ADD.
 */
package com.dorrafen.watch.record.symptom

import android.content.DialogInterface
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrafen.watch.base.ktx.clickNoRepeat
import com.dorrafen.watch.base.ktx.dp2px
import com.dorrafen.watch.base.ktx.gone
import com.dorrafen.watch.base.ktx.toast
import com.dorrafen.watch.base.ktx.visible
import com.dorrafen.watch.common.BaseListFragment
import com.dorrafen.watch.common.LoadListener
import com.dorrafen.watch.databinding.FragmentSymptomBinding
import com.dorrafen.watch.databinding.FragmentSymptomTitleViewBinding
import com.dorrafen.watch.entity.SymptomRequest
import com.dorrafen.watch.entity.SymptomTagGroup
import com.dorrafen.watch.entity.Symptoms
import com.dorrafen.watch.record.FlowTagAdapter
import com.dorrafen.watch.record.StringUtils
import com.dorrafen.watch.record.bloodpressure.PushDialog
import com.dorrafen.watch.utils.HealthYunHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.xuexiang.xui.widget.dialog.DialogLoader
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout

class SymptomFragment : BaseListFragment<FragmentSymptomBinding, SymptomViewModel, Symptoms>(),
    LoadListener {
    override fun getPageTitle(title: String): String = "症状记录"
    override val mViewModel: SymptomViewModel by viewModels()
    override var mPageSize: Int = 20
    private val mAdapter by lazy { SymptomAdapter() }
    private var datePickerDialog: CardDatePickerDialog? = null
    private val args: SymptomFragmentArgs by navArgs()
    lateinit var listData: MutableList<Symptoms>
    /**
     * Stays null until initTagsView runs; collectSymptoms and saveSymptoms dereference it with !!,
     * so tags must load before any tap.
     */
    private var tagsId: MutableList<Int>? = null
    /**
     * Holds the titles of the selected tags; collectSymptoms adds and removes entries here in step
     * with tagsId.
     */
    private var symptoms: MutableList<String>? = null

    override fun FragmentSymptomBinding.initView() {
        // Record mode hides the form and the bottom bar and sets no item click listener, so list
        // items cannot be deleted from this mode.
        if (args.recordMode) {
            mBinding.recordView.gone()
            mBinding.bottomView.gone()
        } else {
            // The default text must match the "yyyy-MM-dd HH:mm" pattern that saveSymptoms parses
            // back.
            mBinding.createAt.rightTextView.text = HealthYunHelper.getCurrentDate()
            mBinding.createAt.clickNoRepeat { showTimePicker() }
            mAdapter.setOnItemClickListener { adapter, _, position ->
                val symptoms = adapter.getItem(position) as Symptoms
                deleteSymptoms(symptoms.id)
            }
            mBinding.saveBtn.clickNoRepeat { saveSymptoms() }
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = mAdapter
        init(
            mBinding.swipeRefreshLayout,
            mBinding.recyclerView,
            mAdapter,
            this@SymptomFragment,
            args.recordMode
        )
    }

    override fun initRequestData() {
        mViewModel.getSymptomTags().observe(viewLifecycleOwner, Observer {
            initTagsView(it)
        })
        super.initRequestData()
    }

    private fun saveSymptoms() {
        try {
            // Converts the shown time to milliseconds and divides by 1000 to send seconds, e.g.
            // 1700000000000 becomes 1700000000.
            val timestamp =
                StringUtils.conversionTime(mBinding.createAt.rightTextView.text.toString(), "yyyy-MM-dd HH:mm")
                    ?.div(1000)
            // With no tag selected the save stops here, so free text alone is never sent.
            if (symptoms.isNullOrEmpty()) {
                mContext.toast("请选择症状")
                return
            }
            val otherText = mBinding.inputView.getContentText()
            val symptomText = StringBuffer()
            // Joins with commas and no trailing comma, e.g. ["a","b"] gives "a,b"; other text "c"
            // then makes "a,b,c".
            symptoms!!.forEachIndexed { index, s ->
                symptomText.append(s)
                if (index != symptoms!!.size - 1) symptomText.append(",")
            }
            if (!otherText.isNullOrBlank()) symptomText.append("," + otherText)
            // The loading view is hidden again in the observer below, in requestFail for ADD, or
            // in the catch block.
            showLoading()
            mViewModel.addSymptom(
                SymptomRequest(
                    timestamp.toString(),
                    symptomText.toString(),
                    tagsId
                ), ADD
            ).observe(viewLifecycleOwner, Observer {
                dismissLoading()
                // Reloads the list so the new record shows, then offers the dialog whose go button
                // leaves this screen.
                onRefresh()
                PushDialog(mContext, false).run {
                    setOnClickGoListener(object : PushDialog.OnClickGoListener {
                        override fun onClickGo() {
                            router.navigateUp()
                        }

                    })
                    show()
                }
            })
        } catch (e: Exception) {
            // Any exception while building or sending the request only hides the loading view,
            // with no message.
            dismissLoading()
        }
    }

    private fun deleteSymptoms(id: Int) {
        DialogLoader.getInstance().showConfirmDialog(
            context,
            "确定要删除该条记录吗？",
            "确定",
            { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                showLoading()
                // No observer is attached here; the result arrives in requestSuccess or
                // requestFail under the DELETE key.
                mViewModel.deleteSymptom(id, DELETE)
            },
            "取消"
        ) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
    }

    override fun loadListData(action: Int, page: Int, limit: Int) {
        mViewModel.getSymptomList(page, limit, GET).observe(
            viewLifecycleOwner,
            Observer { list ->
                if (action == LoadListener.ACTION_MORE)
                    // Load more appends the next page; any other action replaces the list, so the
                    // first load must not be 2 or listData is still unset.
                    listData.addAll(list.toMutableList())
                else
                    listData = list.toMutableList()
                // The section title is shown only when at least one record is loaded.
                if (listData.isEmpty()) mBinding.recordTitle.gone()
                else mBinding.recordTitle.visible()
                // Only the page just fetched is passed on, not the combined listData.
                loadCompleted(action, list)
            }
        )
    }

    override fun requestSuccess(message: String?, key: String?) {
        // Only DELETE needs handling here; the success of an add is handled by the observer in
        // saveSymptoms.
        when (key) {
            DELETE -> {
                dismissLoading()
                onRefresh()
            }
        }
    }

    override fun requestFail(message: String?, key: String?) {
        when (key) {
            ADD -> {
                dismissLoading()
            }
            DELETE -> {
                dismissLoading()
            }
        }
        // Loading is dismissed first, then the base class handles the failure as well.
        super.requestFail(message, key)
    }

    override fun initObserve() {
        super.initObserve()

    }

    private fun initTagsView(data: List<SymptomTagGroup>) {
        // Rebuilding clears the old views and resets both selection lists, so a reload discards
        // any earlier picks.
        mBinding.tagsLayout.removeAllViews()
        tagsId = mutableListOf()
        symptoms = mutableListOf()
        data.forEach {
            val child = it.child
            // Groups without child tags get neither a title nor a tag layout.
            if (child.isNullOrEmpty()) return@forEach
            FragmentSymptomTitleViewBinding.inflate(LayoutInflater.from(mContext)).run {
                titleText.text = it.title
                mBinding.tagsLayout.addView(this.root)
            }
            FlowTagLayout(mContext).run {
                setBackgroundColor(Color.WHITE)
                setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_MULTI)
                val adapter = FlowTagAdapter(mContext)
                this.setAdapter(adapter)
                child.forEach { tag ->
                    adapter.addTag(tag.title)
                }
                // Toggle the tapped tag in the selection
                setOnTagSelectListener { _, position, _ ->
                    val id = child[position].id
                    // Position indexes child because the adapter received the tags in the same
                    // order.
                    collectSymptoms(id, child[position].title)
                }
                mBinding.tagsLayout.addView(this)
            }
            // Each group ends with a white spacer 13dp tall.
            mBinding.tagsLayout.addView(View(mContext).apply {
                setBackgroundColor(Color.WHITE)
            }, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mContext.dp2px(13)))
        }
    }

    private fun collectSymptoms(id: Int, symptom: String) {
        // Toggles the tag in both lists: tapping id 5 once adds it with its title, and tapping it
        // again removes both.
        if (tagsId!!.contains(id)) {
            tagsId!!.remove(id)
            symptoms!!.remove(symptom)
        } else {
            tagsId!!.add(id)
            symptoms!!.add(symptom)
        }
    }


    private fun showTimePicker() {
        // The dialog is built only once and then reused on later taps.
        if (null == datePickerDialog) {
            datePickerDialog = CardDatePickerDialog.builder(mContext)
                .setTitle("选择日期时间")
                .setDisplayType(HealthYunHelper.getDateDisplayList())
                .showBackNow(false)
                .setBackGroundModel(0)
                .setThemeColor(Color.parseColor("#38A8FA"))
                .setTouchHideable(true)
                .setChooseDateModel(1)
                .setOnChoose {
                    // Writes the chosen time as text, converted with the same pattern that
                    // saveSymptoms parses.
                    val timestamp = StringUtils.conversionTime(it, "yyyy-MM-dd HH:mm")
                    mBinding.createAt.rightTextView.text = timestamp
                }.build()
        }
        // After the dialog is shown, its bottom sheet behavior is made non-hideable so it cannot
        // be dragged away; the cast requires the dialog to be a BottomSheetDialog.
        datePickerDialog?.show()
        (datePickerDialog as BottomSheetDialog).behavior.isHideable = false
    }
}
