/*
 * Binds a list of strings into flow-layout tags: each item inflates adapter_item_flow_tag, its
 * tv_tag TextView is the holder, and convert writes the string into it.
 */
package com.dorrafen.watch.record

import android.content.Context
import android.view.View
import android.widget.TextView

import com.dorrafen.watch.R
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter

/**
 * @description: FlowLayout列表适配器
 */
class FlowTagAdapter(context: Context) :
    BaseTagAdapter<String, TextView>(context) {
    /**
     * A null convertView yields a null holder, and convert then leaves the text unset.
     */
    override fun newViewHolder(convertView: View?): TextView? {
        return convertView?.findViewById<TextView>(R.id.tv_tag)
    }

    override fun getLayoutId(): Int {
        return R.layout.adapter_item_flow_tag
    }

    override fun convert(holder: TextView?, item: String, position: Int) {
        holder?.text = item
    }
}
