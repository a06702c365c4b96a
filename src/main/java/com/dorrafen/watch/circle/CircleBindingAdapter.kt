/*
 * Binding adapter for RecyclerViews that set the adapter and groupDatas attributes: it attaches
 * the given CircleGroupItemAdapter and fills it with the group list on each binding.
 */
package com.dorrafen.watch.circle

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dorrafen.watch.circle.adapter.CircleGroupItemAdapter
import com.dorrafen.watch.circle.entity.CircleGroup

@BindingAdapter(value = ["adapter", "groupDatas"], requireAll = false)
fun bindGroupHeader(recyclerView: RecyclerView, adapter: CircleGroupItemAdapter, data: MutableList<CircleGroup>) {
    recyclerView.setHasFixedSize(true)
    recyclerView.adapter = adapter
    adapter.setList(data)
}
