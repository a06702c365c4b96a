/*
 * Renders a personal-center page with three parts: a title bar with a settings action, user data
 * bound from a JSON string kept in shared preferences, and six summary rows. initRequestData asks
 * the view model for report info, and the reportInfo observer registered in initObserve fills each
 * row. A row falls back to a fixed prompt when its section is null or carries no valid id. Tapping
 * a row reaches onClick through the listeners set in initView and navigates to that section's
 * screen.
 */
package com.dorrafen.watch.me

import android.view.View
import androidx.fragment.app.viewModels
import com.dorrafen.watch.R
import com.dorrafen.watch.base.mvvm.v.BaseFragment
import com.dorrafen.watch.base.utils.GsonUtils
import com.dorrafen.watch.base.utils.SpUtils
import com.dorrafen.watch.constants.SpKey
import com.dorrafen.watch.databinding.FragmentMeBinding
import com.dorrafen.watch.entity.UserInfo
import com.dorrafen.watch.main.activity.MainFragmentDirections
import com.xuexiang.xui.widget.actionbar.TitleBar

class MeFragment : BaseFragment<FragmentMeBinding, MeViewModel>(),View.OnClickListener{

    companion object{
        /**
         * A shared instance is created lazily under a lock on first access, while newInstance
         * returns a fresh fragment on every call.
         */
        val instance:MeFragment by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
            MeFragment()
        }
        fun newInstance():MeFragment{
            return MeFragment()
        }
    }

    override val mViewModel: MeViewModel by viewModels()

    override fun initTitleBar(): TitleBar? {
        // The !! throws if the base class yields no title bar.
        val titleBar= super.initTitleBar()!!
        titleBar.setTitle("个人中心")
        titleBar.setLeftImageResource(0)
        titleBar.addAction(object : TitleBar.ImageAction(R.drawable.ic_menu_settings_24dp) {
            override fun performAction(view: View?) {
                router.navigate(R.id.action_mainFragment_to_settingsFragment)
            }
        })
        return titleBar
    }

    /**
     * One listener object serves all six rows, and onClick tells them apart by view id.
     */
    override fun FragmentMeBinding.initView() {
        mBinding.bloodpressure.setOnClickListener(this@MeFragment)
        mBinding.drug.setOnClickListener(this@MeFragment)
        mBinding.bloodfat.setOnClickListener(this@MeFragment)
        mBinding.symptom.setOnClickListener(this@MeFragment)
        mBinding.uricacid.setOnClickListener(this@MeFragment)
        mBinding.report.setOnClickListener(this@MeFragment)
    }

    override fun initObserve() {
        // Falls back to an empty string when no user info is stored, and the parsed object is
        // bound directly to the layout.
        val userInfo=GsonUtils().fromLocalJson(SpUtils.getString(SpKey.USER_INFO, ""),
            UserInfo::class.java)
        mBinding.setUserData(userInfo)
        // Applies the binding now rather than waiting for the next frame.
        mBinding.executePendingBindings()
        // Tied to the view lifecycle, so updates stop once the fragment's view is destroyed.
        mViewModel.reportInfo.observe(viewLifecycleOwner){
           // A null section and a blank id both show the placeholder. The elvis branch runs only
           // when blood_presure is null, because the inner block yields Unit. Example: 120, 80 and
           // 70 give 血压:120/80, then full-width spaces, then 心率:70.
           it.blood_presure?.let { bloodPresure ->
               if(bloodPresure.id.isNullOrBlank()){
                   mBinding.bloodpressureValue.text="暂无数据"
               }else{
                   mBinding.bloodpressureValue.text="血压:"+bloodPresure.hpresure+"/"+bloodPresure.lpresure+"　　心率:"+bloodPresure.hb
               }
           }?:let {
               mBinding.bloodpressureValue.text="暂无数据"
           }
            it.blood_fat?.let { bloodFat ->
                if(bloodFat.blood_fat_id.isNullOrBlank()){
                    mBinding.bloodfatValue.text="血脂降到多少达标，要看血压血糖和症状"
                }else{
                    mBinding.bloodfatValue.text="甘油三酯:"+bloodFat.gt+"    低密度:"+bloodFat.ldc_c
                }
            }?: let {
                mBinding.bloodfatValue.text="血脂降到多少达标，要看血压血糖和症状"
            }
            // Unlike the string ids checked above, uric acid and the sections below treat an id of
            // zero or less as no data.
            it.uric_acid?.let { uricAcid ->
                if(uricAcid.uric_acid_id >0){
                    mBinding.uricacidValue.text="尿酸:"+uricAcid.ua+"    肌酐:"+uricAcid.scr
                }else{
                    mBinding.uricacidValue.text="也不是越低越好，降到什么程度有讲究"
                }
            }?: let {
                mBinding.uricacidValue.text="也不是越低越好，降到什么程度有讲究"
            }
            it.drugs?.let { drugs ->
                if(drugs.isNotEmpty()){
                    // one drug name per line
                    var i=0
                    val drugNames=StringBuilder()
                    // The counter skips the separator after the last name, so two drugs A and B
                    // give A, newline, B, with no trailing newline.
                    drugs.forEach { drug ->
                        drugNames.append(drug.drug_name)
                        if(i < drugs.size-1){
                            drugNames.append("\n")
                        }
                        i++
                    }
                    mBinding.drugValue.text=drugNames.toString()
                }else{
                    mBinding.drugValue.text="综合三高数据、用药、症状，指导用药停药"
                }
            }?: let {
                mBinding.drugValue.text="综合三高数据、用药、症状，指导用药停药"
            }
            it.symptoms?.let { symptoms ->
                if(symptoms.id > 0){
                    mBinding.symptomValue.text=symptoms.symptoms
                }else{
                    mBinding.symptomValue.text="有无症状，即使血压一样，治疗方法不同"
                }
            }?: let {
                mBinding.symptomValue.text="有无症状，即使血压一样，治疗方法不同"
            }
            it.check_report?.let { report ->
                if(report.id> 0){
                    mBinding.reportValue.text=report.title+" "+report.content
                }else{
                    mBinding.reportValue.text="永久免费保存，归档报告的好去处"
                }
            }?: let {
                mBinding.reportValue.text="永久免费保存，归档报告的好去处"
            }
        }
    }

    override fun initRequestData() {
        // Only starts the request; the row texts are set by the reportInfo observer registered in
        // initObserve.
        mViewModel.getReportInfo("/api/v1/user/report/report-info")
    }

    override fun onClick(view: View?) {
        // A null view or an unlisted id matches no branch, so the click is ignored.
        when(view?.id){
            R.id.bloodpressure->{
                val action= MainFragmentDirections.actionMainFragmentToBloodPressureFragment(true)
                router.navigate(action)
            }
            R.id.drug->{
                // The drug screen is the only one reached by a bare action id, without the true
                // argument that the other rows pass.
                router.navigate(R.id.action_mainFragment_to_drugFragment)
            }
            R.id.bloodfat->{
                val action= MainFragmentDirections.actionMainFragmentToBloodfatFragment(true)
                router.navigate(action)
            }
            R.id.symptom->{
                val action= MainFragmentDirections.actionMainFragmentToSymptomFragment(true)
                router.navigate(action)
            }
            R.id.uricacid->{
                val action= MainFragmentDirections.actionMainFragmentToUricacidFragment(true)
                router.navigate(action)
            }
            R.id.report->{
                val action= MainFragmentDirections.actionMainFragmentToReportFragment(true)
                router.navigate(action)
            }
        }
    }
}
