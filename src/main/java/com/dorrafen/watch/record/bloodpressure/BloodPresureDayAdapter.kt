/*
 * Shows blood pressure readings grouped by day. Each row holds the day text and a nested list
 * bound by a new BloodPresureAdapter over that day's readings. A click on a nested reading goes to
 * one listener, along with the day row's position, the reading's position within that day, and the
 * reading itself. LoadMoreModule adds load-more paging at the end of the outer list.
 */
package com.dorrafen.watch.record.bloodpressure

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrafen.watch.R
import com.dorrafen.watch.entity.BloodPresure
import com.dorrafen.watch.entity.BloodPresureRecord

class BloodPresureDayAdapter : BaseQuickAdapter<BloodPresureRecord, BaseViewHolder>(R.layout.adapter_item_bloodpresure_day), LoadMoreModule {

    interface OnChildItemClickListener {
        fun onItemClick(
            parentPosition: Int,
            childPosition: Int,
            item: BloodPresure
        )
    }

    /**
     * The listener is read when a click happens, not when a row is bound, so one set after binding
     * still receives clicks. While it is null, child clicks are ignored.
     */
    private var onChildItemClickListener: OnChildItemClickListener? = null

    fun setOnChildItemClickListener(listener: OnChildItemClickListener) {
        this.onChildItemClickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: BloodPresureRecord) {

        holder.setText(R.id.time, item.day)
        // A new child adapter is made on every bind, so a recycled row shows only the readings of
        // the day it is now bound to.
        val childAdapter = BloodPresureAdapter(item.datas as MutableList<BloodPresure>)
        holder.getView<RecyclerView>(R.id.child_recycler_view).run {
            setHasFixedSize(true)
            adapter = childAdapter
        }
        childAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (onChildItemClickListener != null) {
                    // layoutPosition is read when the click happens, so it gives the day row's
                    // current place in the outer list.
                    onChildItemClickListener!!.onItemClick(holder.layoutPosition,position,adapter.getItem(position) as BloodPresure)
                }
            }
        })
    }
}
