/*
 * Binds image items: the shared author row and time, a first picture that is always loaded, and a
 * second one shown only when present. HomeAdapter routes an item here only when img1 is non-blank
 * and img1_flag is "2", so img1 needs no check. Taps on either picture pass the tapped view and
 * its URL to onClickImage.
 */
package com.dorrafen.watch.home.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrafen.watch.R
import com.dorrafen.watch.base.ktx.gone
import com.dorrafen.watch.base.ktx.visible
import com.dorrafen.watch.entity.Remark

class ImageProvider(override val itemViewType: Int = Remark.IMAGE,
                    override val layoutId: Int = R.layout.adapter_provider_image,
                    var optionListener: OnClickOptionListener) : BaseItemProvider<Remark>() {

    override fun convert(holder: BaseViewHolder, item: Remark) {
        holder.setIsRecyclable(false)

        setBasicInfo(holder,item)

        val img1 = holder.getView<ImageView>(R.id.img1)
        Glide.with(img1).load(item.img1).placeholder(R.drawable.user_icon).into(img1)

        img1.setOnClickListener {
            optionListener.onClickImage(img1, item.img1)
        }

        val img2 = holder.getView<ImageView>(R.id.img2)
        if (!item.img2.isNullOrBlank()) {
            img2.visible()
            Glide.with(img2).load(item.img2).placeholder(R.drawable.user_icon).into(img2)
            img2.setOnClickListener {
                optionListener.onClickImage(img2, item.img2)
            }
        } else {
            // Gone removes img2 from the layout; the holder is not recycled, so no stale listener
            // needs clearing.
            img2.gone()
        }
    }
}
