/*
 * Binds one blood pressure reading to a list row. The row gets a background color and icon chosen
 * by period_n, the formatted check time, and the systolic, diastolic and heart rate values, with
 * "/" for missing ones. BloodPresureDayAdapter builds one of these for each day row, using that
 * day's readings.
 */
package com.dorrafen.watch.record.bloodpressure

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrafen.watch.R
import com.dorrafen.watch.entity.BloodPresure

class BloodPresureAdapter(datas: MutableList<BloodPresure>) : BaseQuickAdapter<BloodPresure, BaseViewHolder>(R.layout.adapter_item_bloodpresure, datas) {

    override fun convert(holder: BaseViewHolder, item: BloodPresure) {
        // Only period_n 1, 2 and 3 set a background and an icon. Any other value sets neither, so
        // the row keeps whatever the view already had.
        when(item.period_n){
            1 -> {
                holder.itemView.setBackgroundColor(Color.parseColor("#FFF9F0"))
                holder.setImageResource(R.id.icon,R.drawable.icon_bp_1)
            }
            2 -> {
                holder.itemView.setBackgroundColor(Color.parseColor("#FFF0F0"))
                holder.setImageResource(R.id.icon,R.drawable.icon_bp_2)
            }
            3 -> {
                holder.itemView.setBackgroundColor(Color.parseColor("#F0F4FF"))
                holder.setImageResource(R.id.icon,R.drawable.icon_bp_3)
            }
        }
        //时间
        holder.setText(R.id.create_at,item.formate_checktime)

        //收缩压
        if (item.hpresure > 0) {
            // A zero or negative value shows "/".
            holder.setText(R.id.hpresure,item.hpresure.toString())
        }else{
            holder.setText(R.id.hpresure,"/")
        }
        //舒张压
        if (item.lpresure > 0) {
            // Diastolic follows the same rule as systolic: a value of 0 or below shows "/".
            holder.setText(R.id.lpresure,item.lpresure.toString())
        }else{
            holder.setText(R.id.lpresure,"/")
        }
        //心率
        if (item.hb > 0) {
            // Heart rate uses the same positive-only rule: hb = 72 shows "72", while hb = 0 shows
            // "/".
            holder.setText(R.id.hb,item.hb.toString())
        }else{
            holder.setText(R.id.hb,"/")
        }
    }
}
