/*
 * Checks the blood fat and uric acid screens: saving the form, refusing empty fields, editing and
 * deleting through the row sheet, paging, a failed refresh, and recordMode. Each result is checked
 * on both sides: in the records the backend holds, read through items, and in the list and charts
 * on screen. login, api and the dialog helpers come from RecordScreens; api reaches the backend as
 * the logged-in user.
 */
package com.dorrafen.watch.record

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorrafen.watch.R
import com.dorrafen.watch.entity.BloodFat
import com.dorrafen.watch.main.activity.MainActivity
import com.dorrafen.watch.main.activity.MainFragment
import com.dorrafen.watch.main.activity.MainFragmentDirections
import com.dorrafen.watch.record.bloodfat.BloodfatFragment
import com.dorrafen.watch.record.bloodpressure.PushDialog
import com.dorrafen.watch.record.uricacid.UricacidFragment
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonArray
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class BloodfatUricacidTest : RecordScreens() {
    private val fat = "/api/v1/medical/blood-fat"
    private val uric = "/api/v1/medical/uric-acid"
    /**
     * limit=100 gets every record a test creates in one page; only the items array of the answer
     * is read.
     */
    private fun items(path: String): JsonArray = api("GET", "$path?page=1&limit=100").asJsonObject["items"].asJsonArray

    /**
     * Only gt and the time vary; tc, ldc_c and hdc_c are fixed, so the chart and list checks
     * depend on gt alone.
     */
    private fun addFat(gt: String, time: String) =
        api("POST", fat, """{"gt":"$gt","tc":"4.2","ldc_c":"2.5","hdc_c":"1.3","created_at":"$time"}""")

    private fun addUric(ua: String, time: String) =
        api("POST", uric, """{"ua":"$ua","scr":"80","su":"5","is_gout":0,"created_at":"$time"}""")

    /** Takes the navigation action as the Record (recordMode false) or Me (true) tab does. */
    private fun MainActivity.go(uricacid: Boolean, recordMode: Boolean = false) {
        // Uses the same generated directions as the tabs, so recordMode arrives as a navigation
        // argument. The 300 ms frame lets the first list load land.
        nav().navigate(
            if (uricacid) MainFragmentDirections.actionMainFragmentToUricacidFragment(recordMode)
            else MainFragmentDirections.actionMainFragmentToBloodfatFragment(recordMode)
        )
        frameAfter(this, 300)
    }

    /**
     * centerEditText!! throws if the row has no centre edit field.
     */
    private fun SuperTextView.type(text: String) = centerEditText!!.setText(text)

    /** A tap; clickNoRepeat takes a view's next tap only after 500 ms of wall-clock time. */
    private fun View.tap() {
        performClick()
        idle(600)
    }

    private fun RecyclerView.rows() = (adapter as BaseQuickAdapter<*, *>).data

    private fun RecyclerView.text(position: Int, id: Int) =
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()

    /** Taps a list row as the user does, and returns the edit sheet it opens. */
    private fun MainActivity.tapRow(list: RecyclerView, position: Int): BottomSheetDialog {
        // Lays out the rows first; otherwise the view holder lookup returns null.
        frameAfter(this, 100)
        list.findViewHolderForAdapterPosition(position)!!.itemView.tap()
        return latestDialog() as BottomSheetDialog
    }

    private fun <T : View> Dialog.view(id: Int): T = findViewById(id)!!

    /**
     * Returns the y values of one data set of the chart, in entry order.
     */
    private fun LineChart.ys(set: Int) = data.dataSets[set].let { s -> (0 until s.entryCount).map { s.getEntryForIndex(it).y } }

    @Test
    fun bloodFatSaveStoresTheFormAndListsAndChartsIt() {
        val main = login()
        main.go(uricacid = false)
        val b = (main.currentFragment() as BloodfatFragment).mBinding
        b.recordView.stvGt.type("1.7")
        b.recordView.stvTc.type("5.1")
        b.recordView.stvLdcC.type("3.2")
        b.recordView.stvHdcC.type("1.2")
        // The time row opens a picker; confirming writes the picked time into the row, which is
        // read back to compare with the stored created_at.
        b.recordView.createAt.tap()
        latestDialog().click("确定")
        val time = b.recordView.createAt.rightTextView.text.toString()
        b.saveBtn.tap()

        val stored = items(fat).single().asJsonObject
        assertEquals(listOf("1.7", "5.1", "3.2", "1.2", time), listOf("gt", "tc", "ldc_c", "hdc_c", "created_at").map { stored[it].asString })
        // Saving opens the push dialog; cancelling it at the end closes it and stays on the blood
        // fat screen.
        val push = latestDialog() as PushDialog
        frameAfter(main, 100)
        assertEquals(View.VISIBLE, b.recordTitle.visibility)
        assertEquals("1.7", b.recyclerView.text(0, R.id.tv_gt))
        // chart1 holds gt as set 0 and tc as set 1; chart2 holds ldc_c and hdc_c, and the second
        // tab shows it in place of chart1.
        assertEquals(listOf(1.7f), b.chart1.ys(0))
        assertEquals(listOf(5.1f), b.chart1.ys(1))
        b.tabBtn2.tap()
        assertEquals(View.GONE, b.chart1.visibility)
        assertEquals(View.VISIBLE, b.chart2.visibility)
        assertEquals(listOf(3.2f, 1.2f), listOf(b.chart2.ys(0).single(), b.chart2.ys(1).single()))
        push.findViewById<View>(R.id.cancel_button).performClick()
        idle()
        assertTrue(!push.isShowing && main.currentFragment() is BloodfatFragment)
    }

    @Test
    fun bloodFatRefusesEachEmptyFieldWithItsMessage() {
        val main = login()
        main.go(uricacid = false)
        val h = (main.currentFragment() as BloodfatFragment).mBinding
        val rows = listOf(h.recordView.stvGt to "请输入甘油三酯", h.recordView.stvTc to "请输入总胆固醇",
            h.recordView.stvLdcC to "请输入低密度脂蛋白胆固醇", h.recordView.stvHdcC to "请输入高密度脂蛋白胆固醇")
        // Each round taps save with the first empty field still blank, checks that field's
        // message, then fills it. Round 1 has all four empty and shows the gt message; round 4 has
        // only hdc_c empty. The 500 ms sleep keeps the repeated save taps apart in wall-clock
        // time.
        for ((row, message) in rows) {
            Thread.sleep(500)
            h.saveBtn.tap()
            assertEquals(message, ShadowToast.getTextOfLatestToast())
            row.type("1")
        }
        // No round got past validation, so the backend holds no record.
        assertEquals(0, items(fat).size())
    }

    @Test
    fun bloodFatRowEditsWithTheDialogsOwnTimeAndDeletes() {
        val main = login()
        addFat("1.1", "2024-01-02 08:30")
        main.go(uricacid = false)
        val b = (main.currentFragment() as BloodfatFragment).mBinding
        val sheet = main.tapRow(b.recyclerView, 0)
        val gt = sheet.view<SuperTextView>(R.id.stv_gt)
        // The sheet is filled from the row, including the row's own time rather than the current
        // time.
        assertEquals("1.1", gt.centerEditValue)
        assertEquals("2024-01-02 08:30", sheet.view<SuperTextView>(R.id.create_at).rightTextView.text.toString())
        gt.type("2.2")
        sheet.view<View>(R.id.save_btn).tap()

        val stored = items(fat).single().asJsonObject
        // The edit keeps the original time, and the chart shows the new value.
        assertEquals("2.2" to "2024-01-02 08:30", stored["gt"].asString to stored["created_at"].asString)
        assertTrue(!sheet.isShowing)
        assertEquals(listOf(2.2f), b.chart1.ys(0))

        // Another tap opens a new sheet; deleting, once confirmed, empties both the backend and
        // the list.
        val again = main.tapRow(b.recyclerView, 0)
        again.view<View>(R.id.delete_btn).tap()
        latestDialog().click("确定")
        idle(300)
        assertEquals(0, items(fat).size())
        assertEquals(0, b.recyclerView.rows().size)
    }

    @Test
    fun listLoadsTenNewestFirstThenTheNextPage() {
        val main = login()
        // 12 records, days 10 to 21. The first page holds the 10 newest, 21 down to 12, and one
        // load-more appends 11 and 10. The chart has all 12 in ascending order.
        for (day in 10..21) addFat("$day", "2024-01-$day 08:00")
        main.go(uricacid = false)
        val f = main.currentFragment() as BloodfatFragment
        val list = f.mBinding.recyclerView
        assertEquals((21 downTo 12).map { "$it" }, list.rows().map { (it as BloodFat).gt })
        (list.adapter as BaseQuickAdapter<*, *>).loadMoreModule.loadMoreToLoading()
        idle(300)
        assertEquals((21 downTo 10).map { "$it" }, list.rows().map { (it as BloodFat).gt })
        assertEquals((10..21).map { it.toFloat() }, f.mBinding.chart1.ys(0))
    }

    @Test
    fun aFailedRefreshStopsTheSpinner() {
        val main = login()
        addFat("1.4", "2024-02-01 09:00")
        main.go(uricacid = false)
        val f = main.currentFragment() as BloodfatFragment
        backend.stop()
        // The refresh is called directly while the backend is stopped; after the failed request
        // the spinner must be off.
        f.onRefresh()
        idle(2000)
        assertEquals(false, f.mBinding.swipeRefreshLayout.isRefreshing)
        backend = com.dorrafen.watch.backend.BackendServer.start(0)
    }

    @Test
    fun uricAcidSaveNeedsUricAcidThenStoresTheFormAndListsAndChartsIt() {
        val main = login()
        main.go(uricacid = true)
        val b = (main.currentFragment() as UricacidFragment).mBinding
        // Without uric acid, save only toasts and nothing reaches the backend.
        b.saveBtn.tap()
        assertEquals("请输入尿酸", ShadowToast.getTextOfLatestToast())
        assertEquals(0, items(uric).size())

        b.recordView.stvUa.type("420")
        b.recordView.stvScr.type("90")
        b.recordView.stvSu.type("6.1")
        // Tapping the gout row turns it on, so it is stored as "1" and shown in the list with the
        // asserted text.
        b.recordView.stvIsGout.tap()
        val time = b.recordView.createAt.rightTextView.text.toString()
        // save was already tapped above, so the sleep keeps the two taps apart in wall-clock time.
        Thread.sleep(500)
        b.saveBtn.tap()
        val push = latestDialog() as PushDialog

        val stored = items(uric).single().asJsonObject
        assertEquals(listOf("420", "90", "6.1", "1", time), listOf("ua", "scr", "su", "is_gout", "created_at").map { stored[it].asString })
        frameAfter(main, 100)
        assertEquals("是", b.recyclerView.text(0, R.id.tv_is_gout))
        assertEquals(listOf(420f), b.chart1.ys(0))
        b.tabBtn2.tap()
        assertEquals(View.VISIBLE, b.chart2.visibility)
        assertEquals(listOf(90f), b.chart2.ys(0))
        // go_to_home closes the dialog and returns to MainFragment.
        push.findViewById<View>(R.id.go_to_home).performClick()
        idle()
        assertTrue(!push.isShowing && main.currentFragment() is MainFragment)
    }

    @Test
    fun uricAcidWithTheOptionalFieldsBlankIsStoredListedAndCharted() {
        val main = login()
        main.go(uricacid = true)
        val b = (main.currentFragment() as UricacidFragment).mBinding
        b.recordView.stvUa.type("410")
        b.saveBtn.tap()
        frameAfter(main, 100)
        // Blank optional fields are stored and listed as empty strings, and chart2 gets no point
        // for them.
        assertEquals(listOf("410", "", ""), listOf(R.id.tv_ua, R.id.tv_scr, R.id.tv_su).map { b.recyclerView.text(0, it) })
        assertEquals(listOf(410f), b.chart1.ys(0))
        assertEquals(0, b.chart2.data.dataSets[0].entryCount)
    }

    @Test
    fun uricAcidRowEditsWithTheDialogsOwnTimeAndDeletes() {
        val main = login()
        addUric("400", "2024-03-04 07:15")
        main.go(uricacid = true)
        val b = (main.currentFragment() as UricacidFragment).mBinding
        val sheet = main.tapRow(b.recyclerView, 0)
        sheet.view<SuperTextView>(R.id.stv_ua).type("380")
        sheet.view<SuperTextView>(R.id.stv_is_gout).tap()
        sheet.view<View>(R.id.save_btn).tap()

        val stored = items(uric).single().asJsonObject
        // The edit stores the new value and the gout flag but keeps the record's original time.
        assertEquals(listOf("380", "1", "2024-03-04 07:15"), listOf("ua", "is_gout", "created_at").map { stored[it].asString })
        assertEquals(listOf(380f), b.chart1.ys(0))

        main.tapRow(b.recyclerView, 0).view<View>(R.id.delete_btn).tap()
        latestDialog().click("确定")
        idle(300)
        assertEquals(0, items(uric).size())
        assertEquals(0, b.recyclerView.rows().size)
    }

    @Test
    fun recordModeHidesTheFormTabsAndSaveBarAndShowsChartsAndList() {
        val main = login()
        addFat("1.4", "2024-02-01 09:00")
        addUric("350", "2024-02-01 09:00")
        for (uricacid in listOf(false, true)) {
            main.go(uricacid, recordMode = true)
            val root = main.currentFragment().requireView()
            // In recordMode, the form, the chart tabs and the bottom bar are gone, while both
            // charts, the list title and the list with its one record show. navigateUp returns to
            // the main screen for the other screen's round.
            for (id in listOf(R.id.record_view, R.id.chart_tab_view, R.id.bottom_view)) {
                assertEquals(View.GONE, root.findViewById<View>(id).visibility)
            }
            for (id in listOf(R.id.chart1, R.id.chart2, R.id.record_title)) {
                assertEquals(View.VISIBLE, root.findViewById<View>(id).visibility)
            }
            assertEquals(1, root.findViewById<RecyclerView>(R.id.recyclerView).rows().size)
            main.nav().navigateUp()
            idle()
        }
    }
}
