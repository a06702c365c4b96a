@file:JvmName("HomeAdapterKt")

package com.dorrafen.watch.home.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrafen.watch.R
import com.dorrafen.watch.entity.Remark

/**
 * Shared binding of time, avatar and name for the providers. A null roles_info or desc gives a
 * gray avatar and a fixed error name.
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
