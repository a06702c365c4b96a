/*
 * Binds each CircleGroup to its row purely through data binding; the child groups are not read
 * here.
 */
package com.dorrafen.watch.circle.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrafen.watch.R
import com.dorrafen.watch.circle.entity.CircleGroup
import com.dorrafen.watch.databinding.AdapterCircleGroupItemBinding

class CircleGroupItemAdapter :
    BaseQuickAdapter<CircleGroup, BaseDataBindingHolder<AdapterCircleGroupItemBinding>>(R.layout.adapter_circle_group_item) {

    override fun convert(
        holder: BaseDataBindingHolder<AdapterCircleGroupItemBinding>,
        item: CircleGroup
    ) {
        // Applying pending bindings at once makes the row show the new group before it is drawn.
        holder.dataBinding?.run {
            setData(item)
            executePendingBindings()
        }
    }

}
