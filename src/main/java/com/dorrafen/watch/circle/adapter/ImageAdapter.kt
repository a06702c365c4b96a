/*
 * Shows a list of image strings as cells in a circle row, sizing every cell once when its holder
 * is created.
 */
package com.dorrafen.watch.circle.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrafen.watch.R
import com.dorrafen.watch.base.ktx.dp2px
import com.dorrafen.watch.base.ktx.getScreenWidth
import com.dorrafen.watch.databinding.AdapterImageItemBinding

class ImageAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseDataBindingHolder<AdapterImageItemBinding>>(
        R.layout.adapter_image_item, data
    ) {

    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<AdapterImageItemBinding>,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Width is the screen less 13 dp per side. Several images give square cells a third of
        // that wide; one image fills it at half height, e.g. 1080 − 2×39 = 1002 gives 334×334 or
        // 1002×501.
        val contentWidth = context.getScreenWidth() - context.dp2px(13) * 2
        var width = contentWidth
        val height = if (data.size > 1) {
            width = contentWidth / 3
            width
        } else {
            contentWidth / 2
        }
        viewHolder.dataBinding?.root?.layoutParams =
            ViewGroup.LayoutParams(width, height)
    }

    override fun convert(
        holder: BaseDataBindingHolder<AdapterImageItemBinding>, item: String
    ) {
        holder.dataBinding?.run {
            setData(item)
            executePendingBindings()
        }
    }

}
