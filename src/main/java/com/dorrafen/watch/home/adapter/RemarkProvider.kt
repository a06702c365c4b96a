/*
 * Binds notice items, which HomeAdapter routes here for cat_type 1. It splits the remark text at
 * its first blank line into a title and an expandable body.
 */
package com.dorrafen.watch.home.adapter

import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrafen.watch.R
import com.dorrafen.watch.base.ktx.gone
import com.dorrafen.watch.base.ktx.visible
import com.dorrafen.watch.entity.Remark
import com.xuexiang.xui.widget.textview.ExpandableTextView

class RemarkProvider(
    override val itemViewType: Int = Remark.REMARK,
    override val layoutId: Int = R.layout.adapter_provider_remark
) : BaseItemProvider<Remark>() {

    override fun convert(holder: BaseViewHolder, item: Remark) {
        holder.setIsRecyclable(false)
        setBasicInfo(holder, item)

        //遵循公告说明+过程说明的格式
        var i = item.remark.indexOf("\n\n")
        // A blank line with LF endings is tried first; for example, "Notice\n\nStep 1" gives the
        // title "Notice" and the body "Step 1", skipping the two separator characters.
        if (i != -1) {
            holder.getView<View>(R.id.title).visible()

            holder.setText(R.id.title, item.remark.substring(0, i))
            holder.getView<ExpandableTextView>(R.id.expand_text_view).text =
                item.remark.substring(i + 2)
        } else {
            // CRLF text contains no "\n\n", so it reaches this branch, which skips four separator
            // characters.
            i = item.remark.indexOf("\r\n\r\n")
            if (i != -1) {
                holder.getView<View>(R.id.title).visible()
                holder.setText(R.id.title, item.remark.substring(0, i))
                holder.getView<ExpandableTextView>(R.id.expand_text_view).text =
                    item.remark.substring(i + 2 * 2)
            } else {
                // With no separator, the title is hidden and the whole remark becomes the body.
                holder.getView<View>(R.id.title).gone()
                holder.getView<ExpandableTextView>(R.id.expand_text_view).text = item.remark
            }
        }
    }
}
