/*
 * Builds and shows a bottom sheet for one CheckReport. Callers set the report and an optional
 * listener, then call build before show or dismiss. build creates the dialog and reads
 * checkReport, so setCheckReport must come first. buildViews fills in the title and formatted time
 * and adds one full-width 180 dp image for each non-blank path. Each image opens a preview of all
 * of them.
 */
package com.dorrafen.watch.record.report

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.dorrafen.watch.R
import com.dorrafen.watch.base.imageload.ImageLoadHelper
import com.dorrafen.watch.base.ktx.clickNoRepeat
import com.dorrafen.watch.base.ktx.dp2px
import com.dorrafen.watch.databinding.DialogCheckreportEditBinding
import com.dorrafen.watch.entity.CheckReport
import com.dorrafen.watch.entity.PreviewImageInfo
import com.dorrafen.watch.utils.HealthYunHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder

/**
 * Shows one report (title, time, its images) in a bottom sheet; a tap on an image previews it, and
 * delete hands the report's id to the listener.
 */
class UpdateReportDialog(private val context: Context) {

    private lateinit var bottomSheetDialog: BottomSheetDialog
    private var onClickListener: OnDialogClickListener? = null
    private lateinit var checkReport: CheckReport
    private lateinit var mBinding: DialogCheckreportEditBinding

    fun setCheckReport(checkReport: CheckReport) = apply { this.checkReport = checkReport }

    fun setOnClickListener(onClickListener: OnDialogClickListener) = apply {
        this.onClickListener = onClickListener
    }

    fun build() = apply {
        bottomSheetDialog = BottomSheetDialog(context)
        bottomSheetDialog.setContentView(buildViews())
        // Opens the sheet expanded rather than at its peek height.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Throws if build has not run, since bottomSheetDialog is lateinit.
     */
    fun show() = bottomSheetDialog.show()
    fun dismiss() = bottomSheetDialog.dismiss()

    private fun buildViews(): View {
        mBinding = DialogCheckreportEditBinding.inflate(LayoutInflater.from(context))
        mBinding.tvTitle.text = checkReport.title
        mBinding.tvTime.text = HealthYunHelper.getDateFormatValue(checkReport.checktime)
        // Null or blank paths are dropped. For example, path and path3 set with path2 empty give
        // two urls, so list indexes stop matching path numbers.
        val urls = listOf(checkReport.path, checkReport.path2, checkReport.path3).filterNot { it.isNullOrBlank() }
        val views = urls.map { url ->
            ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, context.dp2px(180))
                    .apply { bottomMargin = context.dp2px(8) }
                // url!! holds because the filter above removed nulls.
                ImageLoadHelper.load(this, url!!)
                mBinding.imagesLayout.addView(this)
            }
        }
        views.forEachIndexed { index, view ->
            view.setOnClickListener {
                // Rects are read at tap time, so the preview starts from each image's current
                // screen position. Index i of infos matches both urls and views.
                val infos = views.mapIndexed { i, v -> PreviewImageInfo(urls[i], Rect().also { v.getGlobalVisibleRect(it) }) }
                // context must be an Activity here, or the cast throws on tap.
                PreviewBuilder.from(context as Activity)
                    .setImgs(infos)
                    .setCurrentIndex(index)
                    .setSingleFling(true)
                    .setProgressColor(R.color.blue)
                    .setType(PreviewBuilder.IndicatorType.Number)
                    .start()
            }
        }
        // The listener gets only the id; dismissing the sheet is left to the caller.
        mBinding.deleteBtn.clickNoRepeat {
            onClickListener?.onClickDelete(checkReport.id)
        }
        return mBinding.root
    }

    interface OnDialogClickListener {
        fun onClickDelete(id: Int)
    }
}
