/*
 * Shows each detail entry as an optional image and an optional text, hiding whichever part is null
 * or blank so it takes no space.
 */
package com.dorrafen.watch.circle.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrafen.watch.R
import com.dorrafen.watch.base.imageload.ImageLoadHelper
import com.dorrafen.watch.base.ktx.gone
import com.dorrafen.watch.base.ktx.visible
import com.dorrafen.watch.circle.entity.CircleDetailItem

class CircleDetailItemAdapter :
    BaseQuickAdapter<CircleDetailItem, BaseViewHolder>(R.layout.adapter_circle_detail_item) {

    override fun convert(holder: BaseViewHolder, item: CircleDetailItem) {
        val imageview = holder.getView<ImageView>(R.id.image)
        val desc = holder.getView<TextView>(R.id.text)
        // Both branches set visibility explicitly because a recycled holder keeps the state left
        // by an earlier item.
        if (item.image.isNullOrBlank()) {
            imageview.gone()
        } else {
            // The user_icon drawable is the placeholder shown while the image loads.
            ImageLoadHelper.loadImage(imageview, item.image, placeholderRes = R.drawable.user_icon)
            imageview.visible()
        }
        if (item.desc.isNullOrBlank()) {
            desc.gone()
        } else {
            desc.text = item.desc
            desc.visible()
        }
    }


}
