/*
 * Lists DrugName items with the adapter_drug_name layout, setting each row's drug_name text view
 * from the item's drug_name.
 */
package com.dorrafen.watch.record.drug

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrafen.watch.R
import com.dorrafen.watch.entity.DrugName

class DrugNameAdapter : BaseQuickAdapter<DrugName, BaseViewHolder>(R.layout.adapter_drug_name) {
    override fun convert(holder: BaseViewHolder, item: DrugName) {
        holder.setText(R.id.drug_name, item.drug_name)
    }
}
