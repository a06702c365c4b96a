/*
 * Shows one summary card per record type and opens that type's detail screen on tap. initView
 * makes each card a click target for onClick, initRequestData asks MeViewModel for the report, and
 * the reportInfo observer from initObserve fills each card with readings or a prompt text. The
 * observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed.
 */
package com.dorrafen.watch.record

import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.dorrafen.watch.R
import com.dorrafen.watch.base.mvvm.v.BaseFragment
import com.dorrafen.watch.databinding.FragmentRecordBinding
import com.dorrafen.watch.me.MeViewModel
import com.xuexiang.xui.widget.actionbar.TitleBar

class RecordFragment : BaseFragment<FragmentRecordBinding, MeViewModel>(),View.OnClickListener {

    companion object {
        // 线程安全的懒加载单例
        val instance: RecordFragment by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RecordFragment()
        }

        fun newInstance(): RecordFragment {
            return RecordFragment()
        }
    }



    /**
     * viewModels scopes this MeViewModel to this fragment.
     */
    override val mViewModel: MeViewModel by viewModels<MeViewModel>()
    /**
     * Ignores the passed title and always returns the fixed page title.
     */
    override fun getPageTitle(title: String): String {
        return "记录"
    }

    override fun initTitleBar(): TitleBar? {
        // The !! throws if the base class returns no title bar; resource id 0 clears the left
        // icon.
        val titleBar = super.initTitleBar()!!
        titleBar.setLeftImageResource(0)
        return titleBar
    }

    override fun FragmentRecordBinding.initView() {
        mBinding.bloodpressure.setOnClickListener(this@RecordFragment)
        mBinding.drug.setOnClickListener(this@RecordFragment)
        mBinding.bloodfat.setOnClickListener(this@RecordFragment)
        mBinding.symptom.setOnClickListener(this@RecordFragment)
        mBinding.uricacid.setOnClickListener(this@RecordFragment)
        mBinding.report.setOnClickListener(this@RecordFragment)
    }

    override fun initObserve() {
        mViewModel.reportInfo.observe(viewLifecycleOwner, Observer {
            // Blood pressure and blood fat count as present only when the section is non-null and
            // its string id is non-blank; otherwise the card shows its label alone.
            if (it.blood_presure != null && !it.blood_presure.id.isNullOrBlank()) {
                mBinding.bloodpressureValue.text = "${it.blood_presure.hpresure}/${it.blood_presure.lpresure}"
                mBinding.heartValue.text = "心率:${it.blood_presure.hb}"
            } else {
                mBinding.bloodpressureValue.text = "血压"
                mBinding.heartValue.text = "心率"
            }
            if (it.blood_fat != null && !it.blood_fat.blood_fat_id.isNullOrBlank()) {
                mBinding.bloodfatValue.text = "甘油三酯:${it.blood_fat.gt}\n低密度:${it.blood_fat.ldc_c}"
            } else {
                mBinding.bloodfatValue.text = "血脂"
            }
            // Uric acid, symptoms and check report use a numeric id above zero as the presence
            // test instead.
            if (it.uric_acid != null && it.uric_acid.uric_acid_id > 0) {
                mBinding.uricacidValue.text = "尿酸:${it.uric_acid.ua}\n肌酐:${it.uric_acid.scr}"
            } else {
                mBinding.uricacidValue.text = "尿酸\n慎吃药，易伤肾"
            }
            // Null or empty drug lists show the prompt text.
            if (!it.drugs.isNullOrEmpty()) {
                val stringBuilder = StringBuilder()
                var i = 0
                // i tracks the index so a newline goes only between names: drugs A, B, C give
                // "A\nB\nC" with no trailing break.
                it.drugs.forEach { drug ->
                    stringBuilder.append(drug.drug_name)
                    if (i < it.drugs.size - 1) {
                        stringBuilder.append("\n")
                    }
                    i++
                }
                mBinding.drugValue.text = stringBuilder.toString()
            } else {
                mBinding.drugValue.text = "记录用药\n才能指导停换药"
            }
            if (it.symptoms != null && it.symptoms.id > 0) {
                mBinding.symptomValue.text =it.symptoms.symptoms
            } else {
                mBinding.symptomValue.text = "勾选症状\n告诉我您的痛点"
            }

            // Title and content are joined with one space.
            if (it.check_report != null && it.check_report.id > 0) {
                mBinding.reportValue.text =
                    it.check_report.title + " " + it.check_report.content
            } else {
                mBinding.reportValue.text = "报告存档\n不定期解读"
            }
        })
    }

    /**
     * The result arrives through the reportInfo observer, not as a return value.
     */
    override fun initRequestData() {
        mViewModel.getReportInfo("/api/v1/user/report/report-info")
    }

    /**
     * Each card id maps to one navigation action; any other view id does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.bloodpressure -> {
                router.navigate(R.id.action_mainFragment_to_bloodPressureFragment)
            }
            R.id.drug -> {
                router.navigate(R.id.action_mainFragment_to_drugFragment)
            }
            R.id.bloodfat -> {
                router.navigate(R.id.action_mainFragment_to_bloodfatFragment)
            }
            R.id.symptom -> {
                router.navigate(R.id.action_mainFragment_to_symptomFragment)
            }
            R.id.uricacid -> {
                router.navigate(R.id.action_mainFragment_to_uricacidFragment)
            }
            R.id.report -> {
                router.navigate(R.id.action_mainFragment_to_reportFragment)
            }
        }
    }
}
