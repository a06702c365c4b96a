/*
 * Binds each BloodFat record to an adapter_blood_fat row, showing its formatted creation time and
 * four numeric fields as text. LoadMoreModule lets the list append further pages.
 */
package com.dorrafen.watch.record.bloodfat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrafen.watch.R
import com.dorrafen.watch.entity.BloodFat
import com.dorrafen.watch.utils.HealthYunHelper

class BloodfatAdapter : BaseQuickAdapter<BloodFat, BaseViewHolder>(R.layout.adapter_blood_fat),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: BloodFat) {
        // created_at must be non-null, or the !! throws while the row binds.
        holder.setText(R.id.time, HealthYunHelper.getDateFormatValue(item.created_at!!))
        holder.setText(R.id.tv_gt, "${item.gt}")
        holder.setText(R.id.tv_tc, "${item.tc}")
        holder.setText(R.id.tv_ldc_c, "${item.ldc_c}")
        holder.setText(R.id.tv_hdc_c, "${item.hdc_c}")
    }
}
