/*
 * Binds each CheckReport to a row that shows its formatted check time, its title and up to three
 * images in a nine-grid view, with load-more support from LoadMoreModule. A tap on any image in
 * the grid goes to the adapter's own item click listener, so the caller handles image taps and row
 * clicks in the same place.
 */
package com.dorrafen.watch.record.report

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrafen.watch.R
import com.dorrafen.watch.base.imageload.ImageLoadHelper
import com.dorrafen.watch.entity.CheckReport
import com.dorrafen.watch.utils.HealthYunHelper
import com.xuexiang.xui.widget.imageview.nine.NineGridImageView
import com.xuexiang.xui.widget.imageview.nine.NineGridImageViewAdapter

class ReportAdapter : BaseQuickAdapter<CheckReport, BaseViewHolder>(R.layout.adapter_report), LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: CheckReport) {
        holder.setText(
            R.id.time,
            HealthYunHelper.getDateFormatValue(item.checktime)
        )

        holder.setText(R.id.tv_title, item.title)

        // 九宫格图片
        val ngl = holder.getView<NineGridImageView<String>>(R.id.ngl_images)
        // A new grid adapter is set on every bind, and it loads each cell's path into its
        // ImageView through ImageLoadHelper.
        ngl.adapter = object : NineGridImageViewAdapter<String>() {
            override fun onDisplayImage(context: Context?, imageView: ImageView?, photo: String?) {
                ImageLoadHelper.load(imageView!!, photo!!)
            }
        }
        // Only non-blank paths are collected, in the order path, path2, path3. For example, with
        // path set, path2 blank and path3 set, the grid shows two images.
        val list = arrayListOf<String>()
        if (!item.path.isNullOrBlank()) list.add(item.path!!)
        if (!item.path2.isNullOrBlank()) list.add(item.path2!!)
        if (!item.path3.isNullOrBlank()) list.add(item.path3!!)
        ngl.setImagesData(list)

        ngl.setItemImageClickListener { _, _, _ ->
            getOnItemClickListener()?.onItemClick(this, holder.itemView, holder.layoutPosition)
        }
    }
}
