/*
 * Binds each UricAcid record to one row of the adapter_uricacid layout, with paging through
 * LoadMoreModule. Each row shows the formatted time, the three readings and the gout flag.
 */
package com.dorrafen.watch.record.uricacid

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrafen.watch.R
import com.dorrafen.watch.entity.UricAcid
import com.dorrafen.watch.utils.HealthYunHelper

class UricacidAdapter : BaseQuickAdapter<UricAcid, BaseViewHolder>(R.layout.adapter_uricacid),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: UricAcid) {
        holder.setText(
            R.id.time,
            HealthYunHelper.getDateFormatValue(item.created_at!!)
        )
        holder.setText(R.id.tv_ua, item.ua.toString())
        // A missing scr or su value shows as an empty cell.
        holder.setText(R.id.tv_scr, item.scr.orEmpty())
        holder.setText(R.id.tv_su, item.su.orEmpty())
        // An is_gout of 1 shows "是", and any other value shows "否".
        if (item.is_gout==1){
            holder.setText(R.id.tv_is_gout,"是")
        }else{
            holder.setText(R.id.tv_is_gout,"否")
        }
    }
}
