/*
 * Tests the check-report screen. Pictures are written into the app's external pictures folder,
 * where the album pick is expected to find them. The form is then filled and saved, and results
 * are read back through the app's own Retrofit ReportApi service and by downloading the stored
 * image URLs. Login runs before each test. openReport assigns main, which previewed needs in order
 * to see the activity started when a photo is tapped.
 */
package com.dorrafen.watch.report

import android.os.Environment
import android.util.Base64
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import com.dorrafen.watch.AppTest
import com.dorrafen.watch.R
import com.dorrafen.watch.api.ApiService
import com.dorrafen.watch.base.network.RetrofitFactory
import com.dorrafen.watch.base.network.UIState
import com.dorrafen.watch.entity.CheckReport
import com.dorrafen.watch.entity.CheckReportRequest
import com.dorrafen.watch.main.activity.MainActivity
import com.dorrafen.watch.main.activity.MainFragmentDirections
import com.dorrafen.watch.record.report.ReportAdapter
import com.dorrafen.watch.record.report.ReportApi
import com.dorrafen.watch.record.report.ReportFragment
import com.dorrafen.watch.repository.ApiRepository
import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder
import com.xuexiang.xui.widget.imageview.preview.enitity.IPreviewInfo
import com.xuexiang.xui.widget.imageview.preview.ui.PreviewActivity
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

class ReportTest : AppTest() {
    /**
     * The bytes are decoded once; pictures appends a distinct last byte to each copy so the
     * uploaded files can be told apart.
     */
    private val png = Base64.decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", 0
    )
    private lateinit var main: MainActivity

    /** Puts n small PNG pictures (with distinct bytes) in the folder the album hands back. */
    private fun pictures(n: Int): List<File> {
        // !! fails the test if the external pictures folder is unavailable.
        val dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        // File i is named p<i>.png and holds the PNG bytes plus the single byte i.
        return (1..n).map { File(dir, "p$it.png").apply { writeBytes(png + byteArrayOf(it.toByte())) } }
    }

    /**
     * A fresh service with a fixed base URL and the app's common header, separate from the
     * screen's own calls.
     */
    private fun api() = RetrofitFactory.instance.createService(ReportApi::class.java, "https://api.example", ApiService.commonHeader)

    /**
     * Page 1 with 10 per page; !! fails the test if the reply has no data.
     */
    private fun serverReports(): List<CheckReport> = runBlocking { api().getCheckReportList(1, 10).data!!.items }

    /**
     * Every seeded report gets the same check time and an empty third field, and keeps the image
     * URLs in the order given.
     */
    private fun seed(title: String, vararg images: String) = runBlocking {
        api().addCheckReport(CheckReportRequest("2024-03-05 08:30", title, "", images.toList()))
    }

    /**
     * Fetches the raw bytes so they can be compared with the original file.
     */
    private fun download(url: String): ByteArray =
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }

    @Before
    fun login() {
        loginAs()
    }

    private fun openReport(recordMode: Boolean? = null): ReportFragment {
        main = openMain()
        // Without recordMode the plain action is used; with it, the generated directions pass the
        // flag as an argument.
        if (recordMode == null) main.nav().navigate(R.id.action_mainFragment_to_reportFragment)
        else main.nav().navigate(MainFragmentDirections.actionMainFragmentToReportFragment(recordMode))
        idle(300)
        return main.currentFragment() as ReportFragment
    }

    private fun View.tap() {
        performClick()
        idle(300)
    }

    /**
     * Measures and lays out the list at a fixed 1000x4000 so it attaches row views the tests can
     * read.
     */
    private fun ReportFragment.rows() = mBinding.recyclerView.also { it.measure(0, 0); it.layout(0, 0, 1000, 4000) }

    private fun ReportFragment.shown() = (mBinding.recyclerView.adapter as ReportAdapter).data.map { it.title }

    private fun previewed(): Pair<Int, List<String>> {
        // Takes the next started intent and requires that it open PreviewActivity.
        val intent = nextStarted(main)!!
        assertEquals(PreviewActivity::class.java.name, intent.component!!.className)
        val images = intent.getParcelableArrayListExtra<IPreviewInfo>(PreviewActivity.KEY_IMAGES)!!
        // Returns the tapped index, or -1 if it is missing, and the URLs of all images handed to
        // the preview.
        return intent.getIntExtra(PreviewActivity.KEY_INDEX, -1) to images.map { it.url }
    }

    @Test
    fun addAReportWithPhotosAndTheListShowsIt() {
        pictures(2)
        val report = openReport()
        report.mBinding.stvTitle.centerEditText!!.setText("血常规")
        report.mBinding.stvAddImage.tap()
        // Both pictures written by pictures(2) appear in the form's grid.
        assertEquals(2, report.mBinding.nglImages.childCount)
        report.mBinding.saveBtn.tap()
        idle(500)

        val saved = serverReports().single()
        assertEquals("血常规", saved.title)
        // The saved check time equals the text shown in the time field.
        assertEquals(report.mBinding.createAt.rightTextView.text.toString(), saved.checktime)
        val row = report.rows().getChildAt(0)
        assertEquals("血常规", row.findViewById<android.widget.TextView>(R.id.tv_title).text.toString())
        assertEquals(2, row.findViewById<android.view.ViewGroup>(R.id.ngl_images).childCount)
        assertEquals(View.VISIBLE, report.mBinding.recordTitle.visibility)
    }

    @Test
    fun theSavedRequestCarriesThePickedTimeAndUpToThreeUploadedImagesInOrder() {
        val files = pictures(4)
        val report = openReport()
        report.mBinding.stvTitle.centerEditText!!.setText("B超")
        // Setting the shown text is enough to set the check time that is sent.
        report.mBinding.createAt.rightTextView.text = "2024-03-05 08:30"
        report.mBinding.stvAddImage.tap()
        report.mBinding.saveBtn.tap()
        idle(500)

        val saved = serverReports().single()
        assertEquals("2024-03-05 08:30", saved.checktime)
        // Four pictures were written, but only path, path2 and path3 exist; each must match files
        // 0 to 2 in order.
        val paths = listOf(saved.path!!, saved.path2!!, saved.path3!!)
        paths.forEachIndexed { i, url ->
            assertTrue(url.startsWith(backend.baseUrl() + "/uploads/"))
            assertArrayEquals(files[i].readBytes(), download(url))
        }
    }

    @Test
    fun aMissingTitleOrNoPhotoIsRefused() {
        val report = openReport()
        report.mBinding.saveBtn.tap()
        // The title is checked before the images, so an empty form reports the missing title
        // first.
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast())
        report.mBinding.stvTitle.centerEditText!!.setText("血常规")
        Thread.sleep(500)
        report.mBinding.saveBtn.tap()
        assertEquals("请添加检查报告的图片", ShadowToast.getTextOfLatestToast())
        assertTrue(serverReports().isEmpty())
    }

    @Test
    fun tappingAPhotoInTheFormOrTheListPreviewsThatPhoto() {
        val files = pictures(3)
        seed("血常规", "http://img.example/a.png", "http://img.example/b.png")
        val report = openReport()
        report.mBinding.stvAddImage.tap()
        report.mBinding.nglImages.getChildAt(2).tap()
        // The third thumbnail opens the preview at index 2, with the file URIs of all three
        // pictures.
        assertEquals(2 to files.map { android.net.Uri.fromFile(it).toString() }, previewed())

        // The first list row is the seeded report with two image URLs.
        val grid = report.rows().getChildAt(0).findViewById<android.view.ViewGroup>(R.id.ngl_images)
        grid.getChildAt(0).tap()
        val dialog = latestDialog()
        val images = dialog.findViewById<LinearLayout>(R.id.images_layout)
        assertEquals("血常规", dialog.findViewById<android.widget.TextView>(R.id.tv_title).text.toString())
        images.getChildAt(1).tap()
        // The second image in the dialog opens the preview at index 1, with the report's URLs in
        // seeded order.
        assertEquals(1 to listOf("http://img.example/a.png", "http://img.example/b.png"), previewed())
    }

    @Test
    fun tappingAReportOpensItsDialogAndDeleteAsksThenRemovesIt() {
        seed("血常规", "http://img.example/a.png")
        seed("尿常规", "http://img.example/b.png")
        val report = openReport()
        // The list shows the newest report first, so row 1 is 血常规, the one deleted below.
        report.rows().getChildAt(1).tap()
        latestDialog().click("删除")
        // Cancelling the confirmation keeps both reports.
        latestDialog().click("取消")
        assertEquals(2, serverReports().size)

        report.rows().getChildAt(1).tap()
        latestDialog().click("删除")
        latestDialog().click("确定")
        idle(300)
        assertEquals(listOf("尿常规"), serverReports().map { it.title })
        // The list updates after the delete to match the backend.
        assertEquals(listOf("尿常规"), report.shown())
    }

    @Test
    fun readOnlyModeHidesTheFormAndTheSaveBar() {
        seed("血常规", "http://img.example/a.png")
        val report = openReport(recordMode = true)
        // Read-only mode hides the form and the save bar but still lists the reports.
        assertEquals(View.GONE, report.mBinding.recordView.visibility)
        assertEquals(View.GONE, report.mBinding.bottomView.visibility)
        assertEquals(listOf("血常规"), report.shown())
    }

    @Test
    fun uploadImageReturnsTheAddressOfTheStoredFile() {
        val file = pictures(1).single()
        val state = MutableLiveData<UIState>()
        // Uploads the file under the key "upload" and returns the address of the stored image,
        // whose bytes must equal the original file.
        val url = runBlocking { ApiRepository(state).uploadImage(file.path, "upload") }.img_url
        assertArrayEquals(file.readBytes(), download(url))
        // The state LiveData is expected to carry the key passed to uploadImage.
        assertEquals("upload", state.value!!.key)
    }
}
