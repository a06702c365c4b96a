/*
 * Renders each Option as a tag text view in the content item's flow layout, styled by whether it
 * was already chosen.
 */
package com.dorrafen.watch.home.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.dorrafen.watch.R
import com.dorrafen.watch.entity.Option
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter

class OptionAdapter(context: Context) :
    BaseTagAdapter<Option?, TextView>(context) {

    override fun newViewHolder(convertView: View?): TextView? {
        // Finds the text view inside the layout returned by getLayoutId.
        return convertView?.findViewById(R.id.tv_tag)
    }

    override fun convert(holder: TextView?, item: Option?, position: Int) {
        holder?.text = item?.name
        // Only has_clicked 1 gets the selected style; any other value, or a null item, gets the
        // plain one.
        if (item?.has_clicked == 1) {
            holder?.setBackgroundResource(R.drawable.select_option_bg)
            holder?.setTextColor(Color.parseColor("#ffffff"))
        } else {
            holder?.setBackgroundResource(R.drawable.select_option_btn)
            holder?.setTextColor(Color.parseColor("#2197F6"))
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.adapter_item_option
    }

}
