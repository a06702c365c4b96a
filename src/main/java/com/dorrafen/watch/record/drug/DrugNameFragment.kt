/*
 * Drug name screen: a RecyclerView lists the drug names from DrugViewModel, and a unit picker is
 * offered as an action sheet. Both lists load when initRequestData runs, which asks the view model
 * to fetch units and then observes the drug name LiveData. The header stays hidden until a
 * non-empty name list arrives. The picker reads drugUnitList at the moment it is tapped, so it
 * shows whatever units the view model holds then.
 */
package com.dorrafen.watch.record.drug

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrafen.watch.R
import com.dorrafen.watch.base.ktx.gone
import com.dorrafen.watch.base.ktx.visible
import com.dorrafen.watch.base.mvvm.v.BaseFragment
import com.dorrafen.watch.common.ActionSheetDialog
import com.dorrafen.watch.databinding.FragmentDrugNameBinding

/**
 * 药物名称
 */
class DrugNameFragment : BaseFragment<FragmentDrugNameBinding, DrugViewModel>() {

    override val mViewModel: DrugViewModel by viewModels()
    private val mAdapter by lazy { DrugNameAdapter() }

    override fun FragmentDrugNameBinding.initView() {
        initTitle(toolbarLayout.materialToolbar, "用药", R.drawable.ic_arrow_back_24dp)

        // Hidden from the start so no header appears over an empty list before the first result.
        mBinding.drugNameHeader.gone()
        //设置RecyclerView管理器
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)

        //设置adapter
        mBinding.recyclerView.adapter = mAdapter

        //点击register事件
        mAdapter.setOnItemClickListener { adapter, view, position ->

        }

        mBinding.selectUnit.setOnClickListener {
            showSelectUnitDialog()
        }
    }

    override fun initRequestData() {
        super.initRequestData()
        mViewModel.loadDrugUnitList()
        // Bound to viewLifecycleOwner so the observer is removed when the view is destroyed, not
        // only when the fragment is.
        mViewModel.getDrugNameList().observe(viewLifecycleOwner) {
            // On a null or empty result only the header is hidden; the adapter keeps whatever rows
            // it already had.
            if (it.isNullOrEmpty()) {
                mBinding.drugNameHeader.gone()
            } else {
                mBinding.drugNameHeader.visible()
                mAdapter.setList(it)
            }
        }
    }

    override fun initObserve() {

    }

    private fun showSelectUnitDialog() {
        // Labels are added in the same order as drugUnitList, so an index passed to the item
        // callback points at the same unit in that list.
        val items = mutableListOf<String>()
        for (unit in mViewModel.drugUnitList){
            items.add(unit.unit_name)
        }
        ActionSheetDialog(requireContext())
            .build()
            .apply {
                setTitle("选择剂量单位")
                setItems(items) { item, index ->

                }
                setCancelShow()
                show()
            }
    }
}
