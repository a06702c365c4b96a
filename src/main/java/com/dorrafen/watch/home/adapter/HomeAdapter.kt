/*
 * Picks one of three item providers for each row of the home list, and holds the author-row
 * binding those providers share. getItemType maps each Remark to a view type, and the base adapter
 * finds the provider registered with that type. That provider's convert then fills the row,
 * calling setBasicInfo first.
 */
package com.dorrafen.watch.home.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrafen.watch.R
import com.dorrafen.watch.entity.Remark

class HomeAdapter(var optionListener: OnClickOptionListener) :
    BaseProviderMultiAdapter<Remark>() {

    /**
     * Registering a provider ties it to its itemViewType; the two providers that take a listener
     * share the adapter's listener.
     */
    init {
        addItemProvider(RemarkProvider())
        addItemProvider(ImageProvider(optionListener = optionListener))
        addItemProvider(ContentProvider(optionListener = optionListener))
    }

    /**
     * The returned type must equal a provider's itemViewType. Any unknown cat_type falls back to
     * Remark.CONTENT.
     */
    override fun getItemType(data: List<Remark>, position: Int): Int {
        val remark = data[position]
        return when (remark.cat_type) {
            1 -> {
                Remark.REMARK
            }

            2 -> {
                // Both a non-blank img1 and img1_flag "2" are needed; for example, img1 set with
                // flag "1" gives CONTENT.
                if (!remark.img1.isNullOrBlank() && remark.img1_flag == "2") {
                    Remark.IMAGE
                } else {
                    Remark.CONTENT
                }
            }

            else -> {
                Remark.CONTENT
            }
        }
    }
}

/**
 * Fills the time, avatar and name; when roles_info or its desc is null, it shows a gray avatar and
 * fixed error text instead.
 */
fun setBasicInfo(holder: BaseViewHolder, item: Remark) {
    holder.setText(R.id.time, item.created_at)
    if (item.roles_info != null) {
        if (item.roles_info?.desc != null) {
            Glide.with(holder.getView<View>(R.id.avatar)).load(item.roles_info?.desc!!.img)
                .placeholder(R.drawable.user_icon)
                .centerCrop()
                .into(holder.getView<ImageView>(R.id.avatar))
            holder.setText(R.id.name, item.roles_info?.desc?.name)
        } else {
            holder.setImageResource(R.id.avatar, R.color.gray_light)
            holder.setText(R.id.name, "头像加载出错")
        }
    } else {
        holder.setImageResource(R.id.avatar, R.color.gray_light)
        holder.setText(R.id.name, "头像加载出错")
    }
}
