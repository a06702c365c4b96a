/*
 * Binds every Remark with a single layout, unlike the provider-based HomeAdapter: the author row
 * and time, then an optional title and an expandable text body. The avatar and name logic repeats
 * setBasicInfo, but it loads through ImageLoadHelper. Its fallback is the user icon and a fixed
 * name, not a gray avatar and error text.
 */
package com.dorrafen.watch.home.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrafen.watch.R
import com.dorrafen.watch.base.imageload.ImageLoadHelper
import com.dorrafen.watch.base.ktx.gone
import com.dorrafen.watch.base.ktx.visible
import com.dorrafen.watch.entity.Remark
import com.xuexiang.xui.widget.textview.ExpandableTextView

class RemarkAdapter(data: MutableList<Remark>) : BaseQuickAdapter<Remark, BaseViewHolder>(
    R.layout.adapter_remark, data
) {

    override fun convert(holder: BaseViewHolder, item: Remark) {
        holder.setText(R.id.time, item.created_at)
        // A null roles_info and a roles_info without desc both get the same fallback.
        if (item.roles_info != null) {
            if (item.roles_info?.desc != null) {
                ImageLoadHelper.loadImage(
                    holder.getView<ImageView>(R.id.avatar), item.roles_info?.desc!!.img,
                    placeholderRes = R.drawable.user_icon
                )
                holder.setText(R.id.name, item.roles_info?.desc?.name)
            } else {
                holder.setImageResource(R.id.avatar, R.drawable.user_icon)
                holder.setText(R.id.name, "护士小姐")
            }
        }else{
            holder.setImageResource(R.id.avatar, R.drawable.user_icon)
            holder.setText(R.id.name, "护士小姐")
        }

        // Only cat_type 1 shows a title and takes its text from remark; any other cat_type takes
        // content, as HomeAdapter falls back to 2 for an unknown one.
        if (item.cat_type == 1) {
            // Holders here stay recyclable, so title visibility is set in both branches to undo
            // the previous item's state.
            holder.getView<View>(R.id.title).visible()
            holder.setText(R.id.title, item.title)
            holder.getView<ExpandableTextView>(R.id.expand_text_view).text = item.remark
        } else {
            holder.getView<View>(R.id.title).gone()
            holder.getView<ExpandableTextView>(R.id.expand_text_view).text = item.content
        }
    }
}
