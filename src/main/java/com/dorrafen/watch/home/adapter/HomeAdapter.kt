package com.dorrafen.watch.home.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.dorrafen.watch.entity.Remark

class HomeAdapter(var optionListener: OnClickOptionListener) :
    BaseProviderMultiAdapter<Remark>() {

    init {
        addItemProvider(RemarkProvider())
        addItemProvider(ImageProvider(optionListener = optionListener))
        addItemProvider(ContentProvider(optionListener = optionListener))
    }

    /**
     * The returned type must equal a provider's itemViewType. 1 is RemarkProvider, 3 is
     * ImageProvider, and 2 is ContentProvider. Any unknown cat_type falls back to 2.
     */
    override fun getItemType(data: List<Remark>, position: Int): Int {
        val remark = data[position]
        return when (remark.cat_type) {
            1 -> {
                1
            }

            2 -> {
                // A cat_type 2 item with a blank img1 or any other img1_flag goes to the content
                // layout.
                if (!remark.img1.isNullOrBlank() && remark.img1_flag == "2") {
                    3
                } else {
                    2
                }
            }

            else -> {
                2
            }
        }
    }
}
