/*
 * Medication record screen with a fixed toolbar title; its view setup, data request and observer
 * hooks are all empty, and it uses a plain BaseViewModel.
 */
package com.dorrafen.watch.record.drug

import androidx.fragment.app.viewModels
import com.dorrafen.watch.base.mvvm.v.BaseFragment
import com.dorrafen.watch.base.mvvm.vm.BaseViewModel
import com.dorrafen.watch.databinding.FragmentDrugBinding

class DrugFragment : BaseFragment<FragmentDrugBinding,BaseViewModel>(){
    override val mViewModel: BaseViewModel by viewModels()

    /**
     * The passed title is ignored, so this page always shows the same text.
     */
    override fun getPageTitle(title: String): String? {
        return "用药记录"
    }

    override fun FragmentDrugBinding.initView() {

    }

    override fun initRequestData() {
    }

    override fun initObserve() {

    }

}
