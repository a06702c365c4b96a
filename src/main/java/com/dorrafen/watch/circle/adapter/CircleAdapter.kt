/*
 * Binds each CircleItem to its data-binding row and, when the item has images, fills the nested
 * image list with a fresh ImageAdapter on every bind. Paging comes from the library's
 * LoadMoreModule interface.
 */
package com.dorrafen.watch.circle.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrafen.watch.R
import com.dorrafen.watch.base.ktx.gone
import com.dorrafen.watch.base.ktx.visible
import com.dorrafen.watch.circle.entity.CircleItem
import com.dorrafen.watch.databinding.AdapterCircleBinding

class CircleAdapter :
    BaseQuickAdapter<CircleItem, BaseDataBindingHolder<AdapterCircleBinding>>(R.layout.adapter_circle),
    LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<AdapterCircleBinding>,
        item: CircleItem
    ) {
        val binding = holder.dataBinding
        binding?.setData(item)
        binding?.executePendingBindings()
        // Null or empty images hide the nested list, so a recycled row does not keep showing an
        // earlier item's pictures.
        if (item.images != null && item.images!!.isNotEmpty()) {
            binding?.imageRecylerView?.visible()
            // One image gets a single column; two or more share three, so five images lay out as
            // rows of three and two.
            val spanCount = if (item.images!!.size > 1) 3 else 1
            val manager = GridLayoutManager(context, spanCount)
            binding?.imageRecylerView?.run {
                layoutManager = manager
                setHasFixedSize(true)
                adapter = ImageAdapter(item.images as MutableList<String>)
            }
        } else {
            binding?.imageRecylerView?.gone()
        }
    }

}
