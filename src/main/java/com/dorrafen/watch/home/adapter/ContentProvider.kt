/*
 * Binds a text item of the home list: the shared author row and time, body text, an optional
 * picture, an optional row of option tags and an optional click-through link. HomeAdapter sends
 * cat_type 2 items that do not qualify as images here, and any unknown cat_type too. Each tap goes
 * to the OnClickOptionListener given at construction.
 */
package com.dorrafen.watch.home.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrafen.watch.R
import com.dorrafen.watch.base.imageload.ImageLoadHelper
import com.dorrafen.watch.base.ktx.gone
import com.dorrafen.watch.base.ktx.visible
import com.dorrafen.watch.entity.Remark
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout

class ContentProvider(
    override val itemViewType: Int = Remark.CONTENT,
    override val layoutId: Int = R.layout.adapter_provider_content,
    var optionListener: OnClickOptionListener
) : BaseItemProvider<Remark>() {

    override fun convert(holder: BaseViewHolder, item: Remark) {
        // Keeps the holder out of recycling, so the link click listener, which is set only when a
        // link exists, cannot stay attached when the holder shows a later item.
        holder.setIsRecyclable(false)

        setBasicInfo(holder, item)

        holder.setText(R.id.content, item.content)

        if (!item.img1.isNullOrBlank()) {
            val imageView = holder.getView<ImageView>(R.id.image)
            imageView.visible()
            ImageLoadHelper.loadImage(
                imageView, item.img1,
                placeholderRes = R.drawable.user_icon
            )
        } else {
            holder.getView<ImageView>(R.id.image).gone()
        }

        val flowLayout = holder.getView<FlowTagLayout>(R.id.flow_tag_layout)
        if (item.options.isNullOrEmpty()) {
            flowLayout.gone()
        } else {
            flowLayout.visible()
            // A fresh tag adapter is made on each bind, and it gets the same list as item.options,
            // so a tag's position is also its index into item.options, which the click lambda
            // relies on.
            val optionAdapter = OptionAdapter(context)
            flowLayout.adapter = optionAdapter
            optionAdapter.addTags(item.options)
            flowLayout.setOnTagClickListener { parent, view, position ->
                optionListener.onClickOption(item.options!![position])
            }
        }

        if (!item.link.isNullOrBlank()) {
            holder.getView<View>(R.id.content_view).setOnClickListener {
                optionListener.onClickItem(item.link)
            }
        }


    }

}
