/*
 * Binds each Symptoms record to the adapter_symptom row, showing its formatted check time and
 * symptom text, and adds paging through LoadMoreModule.
 */
package com.dorrafen.watch.record.symptom

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrafen.watch.R
import com.dorrafen.watch.entity.Symptoms
import com.dorrafen.watch.utils.HealthYunHelper

class SymptomAdapter :
    BaseQuickAdapter<Symptoms, BaseViewHolder>(R.layout.adapter_symptom),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: Symptoms) {
        // checktime is formatted by HealthYunHelper before it is shown.
        holder.setText(R.id.time, HealthYunHelper.getDateFormatValue(item.checktime))
        holder.setText(R.id.tv_symptom, item.symptoms)
    }
}
