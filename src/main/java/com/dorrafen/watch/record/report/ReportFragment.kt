/*
 * Shows a paged list of check reports and, unless the navigation argument recordMode is set, a
 * form for adding a report with a title, a date-time and up to three photos. Photos picked in the
 * album are kept in selectedPhotos and shown in a nine-grid. saveCheckReport reads them with the
 * title and date, calls the view model and refreshes the list when the returned LiveData emits.
 * Tapping a list item opens an UpdateReportDialog whose delete action goes through a confirm
 * dialog to the view model. That delete outcome and failed adds come back through requestSuccess
 * and requestFail, matched by the ADD and DELETE keys, while the base list class drives paging
 * through loadListData.
 */
package com.dorrafen.watch.record.report

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrafen.watch.R
import com.dorrafen.watch.base.imageload.ImageLoadHelper
import com.dorrafen.watch.base.ktx.clickNoRepeat
import com.dorrafen.watch.base.ktx.gone
import com.dorrafen.watch.base.ktx.toast
import com.dorrafen.watch.base.ktx.visible
import com.dorrafen.watch.common.BaseListFragment
import com.dorrafen.watch.common.LoadListener
import com.dorrafen.watch.databinding.FragmentReportBinding
import com.dorrafen.watch.entity.CheckReport
import com.dorrafen.watch.record.StringUtils
import com.dorrafen.watch.utils.HealthYunHelper
import com.dorrafen.watch.utils.MyGlideEngine
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.xuexiang.xui.widget.dialog.DialogLoader
import com.xuexiang.xui.widget.imageview.nine.NineGridImageView
import com.xuexiang.xui.widget.imageview.nine.NineGridImageViewAdapter
import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder

class ReportFragment: BaseListFragment<FragmentReportBinding,ReportViewModel,CheckReport>(),LoadListener {
    private val mAdapter: ReportAdapter by lazy { ReportAdapter() }
    override val mViewModel: ReportViewModel by viewModels()
    /**
     * Current album selection; it is handed back to the picker so the album reopens with these
     * photos, and its paths are what saveCheckReport sends to addCheckReport.
     */
    private var selectedPhotos = arrayListOf<Photo>()
    private val args :ReportFragmentArgs by navArgs()
    /**
     * Assigned by every load that is not ACTION_MORE; append loads add to whatever the last
     * replacing load stored.
     */
    lateinit var listData: MutableList<CheckReport>
    /**
     * Kept in a field so the delete callback, created before the dialog is built, can dismiss that
     * same instance.
     */
    var updateReportDialog: UpdateReportDialog? = null
    /**
     * Built on first use in showTimePicker, so later taps show the same instance.
     */
    private var datePickerDialog: CardDatePickerDialog? = null

    override fun initRequestData() {
        super.initRequestData()

    }

    override fun FragmentReportBinding.initView() {
        // In record mode only the list is shown, the input views are hidden
        if(args.recordMode){
            mBinding.recordView.gone()
            mBinding.bottomView.gone()
        }else{
            // Starts at the current date and is overwritten by the picker; saveCheckReport parses
            // whatever text is here.
            mBinding.createAt.rightTextView.text = HealthYunHelper.getCurrentDate()
            mBinding.createAt.clickNoRepeat {
                showTimePicker()
            }
            mBinding.stvTitle.centerEditText!!.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            // The returned adapter is already set on the grid inside the call.
            initNineGridImageAdapter()
            mBinding.stvAddImage.clickNoRepeat {
                onSelectImage()
            }
            mBinding.saveBtn.clickNoRepeat {
                saveCheckReport()
            }
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = mAdapter
        // Hands the refresh layout, list and adapter to the base list class, with this fragment as
        // the LoadListener whose loadListData fetches pages.
        init(
            mBinding.swipeRefreshLayout,
            mBinding.recyclerView,
            mAdapter,
            this@ReportFragment,
            args.recordMode
        )

        mAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.getItem(position) as CheckReport
            // A new dialog is built on each tap and replaces the earlier reference.
            updateReportDialog = UpdateReportDialog(mContext).setCheckReport(data)
                .setOnClickListener(object :UpdateReportDialog.OnDialogClickListener{
                    // Closes the dialog, then asks before deleting the report
                    override fun onClickDelete(id:Int) {
                        updateReportDialog?.dismiss()
                        deleteCheckReport(id)
                    }
                }).build()
            updateReportDialog?.show()
        }
    }
    private fun initNineGridImageAdapter(): NineGridImageViewAdapter<Photo> {
        val imageAdapter: NineGridImageViewAdapter<Photo> =
            object : NineGridImageViewAdapter<Photo>() {
                override fun onDisplayImage(context: Context?, imageView: ImageView?, photo: Photo?) {
                    ImageLoadHelper.load(imageView!!,photo!!.uri)
                }
            }
        mBinding.nglImages.setAdapter(imageAdapter)
        // A tap opens a preview over all grid images, starting at the tapped position.
        mBinding.nglImages.setItemImageClickListener { imageView, position, images ->
            PreviewBuilder.from(imageView.context as Activity)
                .setImgs(HealthYunHelper.computeBoundsBackward(images as List<Photo>,mBinding.nglImages as NineGridImageView<Photo>))
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setProgressColor(R.color.blue)
                .setType(PreviewBuilder.IndicatorType.Number)
                .start()
        }
        return imageAdapter
    }

    private fun showTimePicker(){
        if(datePickerDialog == null){
            datePickerDialog = CardDatePickerDialog.builder(mContext)
                .setTitle("选择日期时间")
                .setDisplayType(HealthYunHelper.getDateDisplayList())
                .showBackNow(false)
                .setBackGroundModel(0)
                .setThemeColor(Color.parseColor("#38A8FA"))
                .setTouchHideable(true)
                .setChooseDateModel(1)
                .setOnChoose {
                    val time = StringUtils.conversionTime(it,"yyyy-MM-dd HH:mm")
                    mBinding.createAt.rightTextView.text = time
                }.build()
        }
        datePickerDialog?.show()
        (datePickerDialog as BottomSheetDialog).behavior.isHideable = false
    }

    private fun onSelectImage(){
        EasyPhotos.createAlbum(
            this,
            true,
            false,
            MyGlideEngine.getInstance()
        )
            .setFileProviderAuthority("com.dorrafen.watch.fileprovider")
            .setCameraLocation(0)
            .setPuzzleMenu(false)
            .setVideo(false)
            .setCount(3)
            .setSelectedPhotos(selectedPhotos)
            .start(object : SelectCallback() {
                override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {
                    // Clears and refills the same list object, so the reference passed to
                    // setSelectedPhotos on the next opening holds the new selection.
                    selectedPhotos.clear()
                    selectedPhotos.addAll(photos)
                    mBinding.nglImages.setImagesData(photos)

                }

                override fun onCancel() {

                }

            })
    }

    private fun saveCheckReport(){
        val title = mBinding.stvTitle.centerEditValue
        // A blank title or an empty photo list shows a toast and stops before any loading
        // indicator or request.
        if(title.isNullOrBlank()){
            mContext.toast("请输入标题")
            return
        }
        if(selectedPhotos.isEmpty()){
            mContext.toast("请添加检查报告的图片")
            return
        }

        // The indicator is hidden either by the observer below or by requestFail with the ADD key.
        showLoading()
        // The text was written in this pattern by the picker or set by getCurrentDate, and it is
        // parsed with the same pattern before being sent.
        val createTimeString = StringUtils.conversionTime(mBinding.createAt.getRightTextView().text.toString(),"yyyy-MM-dd HH:mm").toString()
        val photoList = mutableListOf<String>()
        for(photo in selectedPhotos){
            photoList.add(photo.path)
        }
        val addCheckReport = mViewModel.addCheckReport(
            createTimeString,
            title,
            "",
            photoList,
            ADD
        )
        // Each save registers a new observer tied to the view lifecycle; on emission the indicator
        // is hidden and the list refreshed.
        addCheckReport.observe(viewLifecycleOwner) {
            dismissLoading()
            onRefresh()
        }
    }

    private fun deleteCheckReport(id:Int){
           DialogLoader.getInstance().showConfirmDialog(
            context,
            "确定要删除该条记录吗？",
            "确定",
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                showLoading()
                // No observer here: the result arrives through requestSuccess or requestFail under
                // the DELETE key.
                mViewModel.deleteReport(id, DELETE)
            },
            "取消",
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
            }
        )
    }

    override fun initObserve() {
        super.initObserve()

    }

    /**
     * The argument is ignored; the title is fixed.
     */
    override fun getPageTitle(title:String): String? {
        return "报告记录"
    }
    override fun loadListData(action: Int, page: Int, limit: Int) {
        // Every page request returns its own LiveData, observed for the lifetime of the view.
        val resultList = mViewModel.getCheckReportList(page,limit, GET)
        resultList.observe(viewLifecycleOwner){
            // action 2 appends the next page, anything else replaces the list
            if(action == LoadListener.ACTION_MORE){
                listData.addAll(it.toMutableList())
            }else{
                listData = it.toMutableList()
            }
            // The section title follows the accumulated list, so it stays visible after an append
            // even if the new page is empty.
            if(listData.isEmpty()){
                mBinding.recordTitle.gone()
            }else{
                mBinding.recordTitle.visible()
            }
            // The base class gets only the page just fetched, not listData.
            loadCompleted(action,it)
        }
    }

    override fun requestSuccess(message: String?, key: String?) {
        // Only deletes are handled here; a successful add is handled by the observer in
        // saveCheckReport.
        if(key == DELETE){
            dismissLoading()
            onRefresh()
        }
    }

    override fun requestFail(message: String?, key: String?) {
        if(key == ADD){
            dismissLoading()
        }else if(key == DELETE){
            dismissLoading()
        }
        // The base failure handling runs for every key, after any loading indicator for ADD or
        // DELETE is cleared.
        super.requestFail(message, key)
    }
}
