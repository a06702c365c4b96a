/*
 * Tests the blood-pressure screen end to end against the test backend. Each test logs in first and
 * may seed readings through authenticated HTTP calls. It then opens the screen the way a user
 * would, from a bottom-bar tab of the main screen, and drives the screen's wheels, date picker,
 * option sheet and list rows. Finally it checks both the records the backend stored and what the
 * screen, its list and its charts show. The api helper is the only path to the backend; seed
 * writes through it and stored reads through it. openFromTab must run before anything that reads
 * main, because it is the only place that assigns that field.
 */
package com.dorrafen.watch.record.bloodpressure

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrafen.watch.AppTest
import com.dorrafen.watch.R
import com.dorrafen.watch.main.activity.MainActivity
import com.dorrafen.watch.main.activity.MainFragment
import com.dorrafen.watch.me.MeFragment
import com.dorrafen.watch.record.RecordFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.github.mikephil.charting.charts.LineChart
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.xuexiang.xui.widget.picker.wheelview.WheelView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class BloodPressureTest : AppTest() {
    private lateinit var token: String
    /**
     * Assigned only by openFromTab, so checks on main.currentFragment() are valid only after a
     * test has opened the screen.
     */
    private lateinit var main: MainActivity

    @Before
    fun login() {
        // The !! makes setup fail at once if login yields no auth token, instead of later requests
        // going out unauthorised.
        token = loginAs().auth!!
    }

    /**
     * Builds a request from the backend base URL plus path; a null body sends no request body, as
     * a GET needs. The call returns only the "data" member of the JSON reply, and use closes the
     * response even when parsing throws.
     */
    private fun api(method: String, path: String, body: String? = null): JsonElement {
        val request = Request.Builder().url(backend.baseUrl() + path).header("Authorization", "Bearer $token")
            .method(method, body?.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"] }
    }

    /**
     * The request appends ":00" to time, so callers pass "yyyy-MM-dd HH:mm". extra is pasted raw
     * after checktime, so it must start with a comma, for example ,"measurement_part":"右手".
     */
    private fun seed(hp: Int, lp: Int, hb: Int, time: String, extra: String = "") =
        api("POST", "/api/v1/medical/blood-presure", """{"hpresure":$hp,"lpresure":$lp,"hb":$hb,"checktime":"$time:00"$extra}""")

    /** The readings the stand-in holds, newest first. */
    private fun stored(): List<JsonObject> =
        api("GET", "/api/v1/medical/blood-presure/list?page=1&limit=100").asJsonObject["items"].asJsonArray
            .flatMap { it.asJsonObject["datas"].asJsonArray.map(JsonElement::getAsJsonObject) }

    /** Opens a tab of the main screen and taps its blood-pressure card. */
    private fun openFromTab(tab: Int): BloodPressureFragment {
        // Each call starts a fresh MainActivity and stores it in main, replacing any earlier one.
        main = openMain()
        // Setting the selected item switches tabs the same way a tap on the bottom bar does.
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = tab
        idle()
        // The tab pages are child fragments of the current fragment; the Me tab id picks
        // MeFragment, and any other id picks RecordFragment.
        val page = (main.currentFragment()).childFragmentManager.fragments
            .first { if (tab == R.id.meFragment) it is MeFragment else it is RecordFragment }
        // Both pages use the same R.id.bloodpressure id for their card, so one lookup serves
        // either tab.
        page.requireView().findViewById<View>(R.id.bloodpressure).performClick()
        idle()
        // The cast fails the test if the tap did not navigate to the blood-pressure screen.
        return main.currentFragment() as BloodPressureFragment
    }

    /**
     * The record tab gives the editable screen; the Me tab gives the read-only one tested at the
     * end.
     */
    private fun open() = openFromTab(R.id.recordFragment)

    /**
     * requireView throws if the fragment's view has not been created yet.
     */
    private fun Fragment.view(id: Int): View = requireView().findViewById(id)

    private fun View.tap() {
        // idle after the click runs the work the click posted before the test checks the result.
        performClick()
        idle()
    }

    /** Drags the wheel by whole rows (positive: to larger values) and lets it settle. */
    private fun WheelView.turn(rows: Int) {
        // One timestamp serves as downTime for all four events, and each event time is offset from
        // it by dt.
        val t = SystemClock.uptimeMillis()
        val y0 = height / 2f
        // The drag assumes a row is one fifth of the wheel's height, and positive rows move the
        // finger up. For height 500 and rows 5, y0 is 250 and y1 is 250 - 5*100 = -250.
        val y1 = y0 - rows * (height / 5f)
        // Down, a move to the target after 500 ms, a second move at the same spot at 5000 ms, then
        // up 1 ms later; the release therefore follows a long pause at the final position rather
        // than the drag itself.
        for ((action, dt, y) in listOf(Triple(MotionEvent.ACTION_DOWN, 0L, y0), Triple(MotionEvent.ACTION_MOVE, 500L, y1),
                Triple(MotionEvent.ACTION_MOVE, 5000L, y1), Triple(MotionEvent.ACTION_UP, 5001L, y1))) {
            dispatchTouchEvent(MotionEvent.obtain(t, t + dt, action, width / 2f, y, 0))
        }
        idle()
    }

    /**
     * Flattens each day group's inner list into one list of rows, top to bottom, formatted
     * "hp/lp/hb", such as "125/78/71". Only child views currently attached to the lists are read.
     */
    private fun rows(list: RecyclerView): List<String> = (0 until list.childCount).map { list.getChildAt(it) }
        .mapNotNull { it.findViewById<RecyclerView>(R.id.child_recycler_view) }
        .flatMap { day -> (0 until day.childCount).map { day.getChildAt(it) } }
        .map { row -> listOf(R.id.hpresure, R.id.lpresure, R.id.hb).joinToString("/") { row.findViewById<TextView>(it).text } }

    /**
     * Returns null when the chart has no data. Otherwise each data set becomes its label followed
     * by its y values as whole numbers, such as "收缩压[125]".
     */
    private fun chartSets(bp: Fragment, id: Int = R.id.chart) =
        (bp.view(id) as LineChart).data?.dataSets?.map { set -> set.label + (0 until set.entryCount).map { set.getEntryForIndex(it).y.toInt() } }

    /** Turns the open date picker's day wheel and confirms it. */
    private fun pickAnotherDay() {
        // Relies on the tap just before this call having opened the date picker as the newest
        // dialog.
        val picker = latestDialog()
        // Walks the dialog's view tree one level per step and stops when a level has no children
        // (ifEmpty gives null). flatten then yields the views in breadth-first order.
        val day = generateSequence(listOf(picker.window!!.decorView)) { views -> views.flatMap { v ->
            if (v is android.view.ViewGroup) (0 until v.childCount).map(v::getChildAt) else listOf() }.ifEmpty { null } }
            .flatten().filterIsInstance<NumberPicker>().elementAt(2)
        // Scrolling moves the day away from the current one, so the confirmed time differs from
        // before; callers assert exactly that.
        day.scrollBy(0, 200)
        picker.click("确定")
    }

    @Test
    fun recordAReadingFromTheWheelsTimeOptionsAndSymptom() {
        val bp = open()
        (bp.view(R.id.options1) as WheelView).turn(5)
        (bp.view(R.id.options2) as WheelView).turn(-2)
        (bp.view(R.id.options3) as WheelView).turn(1)
        val time = bp.view(R.id.time) as TextView
        val now = time.text.toString()
        bp.view(R.id.time_layout).tap()
        pickAnotherDay()
        assertNotEquals(now, time.text.toString())

        bp.view(R.id.select_options).tap()
        val sheet = latestDialog()
        listOf("左手", "药前血压", "按时服药", "戒烟", "确定").forEach { sheet.click(it) }
        assertEquals("按时服药,戒烟", (bp.view(R.id.tv_habits) as TextView).text)
        (bp.view(R.id.desc_edit) as TextView).text = "头晕"
        bp.view(R.id.save_btn).tap()

        val saved = stored().single()
        // The wheels start at 120/80/70, the defaults saved in the next test, and are turned +5,
        // -2 and +1 rows, giving 125, 78 and 71.
        assertEquals(listOf(125, 78, 71), listOf("hpresure", "lpresure", "hb").map { saved[it].asInt })
        // The stored check time is the shown text with ":00" appended.
        assertEquals("${time.text}:00", saved["checktime"].asString)
        assertEquals(listOf("左手", "药前血压", "按时服药,戒烟", "头晕"),
            listOf("measurement_part", "medication_or_not", "habits", "symptom").map { saved[it].asString })
        // No measurement-timing option was picked in the sheet, so that field stays JSON null.
        assertTrue(saved["measurement_timing"].isJsonNull)
        // After the save, the newest dialog is the push notice.
        val push = latestDialog().window!!.decorView
        assertEquals(listOf("您好有新的推送", "您的测量数据已在", "首页更新"),
            listOf(R.id.tv1, R.id.tv2, R.id.tv3).map { push.findViewById<TextView>(it).text.toString() })
        // The home remarks must now include the new reading as systolic/diastolic in mmHg.
        assertTrue(api("GET", "/api/v1/home/remarks").toString().contains("125/78 mmHg"))
        assertEquals(listOf("125/78/71"), rows(bp.view(R.id.recyclerView) as RecyclerView))
        assertEquals(listOf("收缩压[125]", "舒张压[78]"), chartSets(bp))
        // Tapping 返回 on the push notice must lead back to the main screen.
        latestDialog().click("返回")
        assertTrue(main.currentFragment() is MainFragment)
    }

    @Test
    fun savingTheDefaultsKeepsTheRecentTags() {
        // extra begins with a comma, as seed requires; the seeded tags should be preset in the
        // form.
        seed(130, 85, 75, "2024-03-01 09:00", ""","measurement_part":"右手","habits":"不熬夜,少喝酒"""")
        val bp = open()
        assertEquals(View.VISIBLE, bp.view(R.id.flow_tag_layout).visibility)
        assertEquals("右手", (bp.view(R.id.tv_measurement_part) as TextView).text)
        // The seeded reading has no medication_or_not, and that row is expected to stay hidden.
        assertEquals(View.GONE, bp.view(R.id.rl_medication_or_not).visibility)
        bp.view(R.id.select_options).tap()
        val sheet = latestDialog()
        val habits = sheet.window!!.decorView.findViewById<android.view.ViewGroup>(R.id.flow_tag_habits)
        // Only the habit tags named in the seeded comma list are selected in the sheet.
        assertEquals(listOf("不熬夜", "少喝酒"), (0 until habits.childCount).map(habits::getChildAt)
            .filter { it.isSelected }.map { (it as TextView).text.toString() })
        // Cancelling leaves the preset tags in place, so the save below should still store them.
        sheet.click("取消")

        bp.view(R.id.save_btn).tap()
        // Newest first, so the reading made now comes before the seeded reading from 2024-03-01.
        val saved = stored().first()
        // Untouched wheels save their defaults.
        assertEquals(listOf(120, 80, 70), listOf("hpresure", "lpresure", "hb").map { saved[it].asInt })
        assertEquals((bp.view(R.id.time) as TextView).text.toString() + ":00", saved["checktime"].asString)
        assertEquals(listOf("右手", "不熬夜,少喝酒"), listOf("measurement_part", "habits").map { saved[it].asString })
    }

    @Test
    fun theChartTabsShowPressureOrHeartRateWithTimeAndDateLabels() {
        seed(130, 85, 75, "2024-03-01 09:00")
        seed(118, 76, 68, "2024-03-02 20:15")
        val bp = open()
        // Points run oldest to newest: 130 from 03-01, then 118 from 03-02.
        assertEquals(listOf("收缩压[130, 118]", "舒张压[85, 76]"), chartSets(bp))
        val chart = bp.view(R.id.chart) as LineChart
        // x value 1 is the second reading, labelled with its time and then its date on a new line.
        assertEquals("20:15\n03/02", chart.xAxis.valueFormatter.getFormattedValue(1f))
        // Draws into an offscreen 400x300 bitmap to run the render path, including the label
        // formatter; the test fails only if drawing throws.
        chart.draw(Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)))
        bp.view(R.id.heart_btn).tap()
        // The heart button replaces both pressure sets with a single heart-rate set.
        assertEquals(listOf("心率[75, 68]"), chartSets(bp))
        bp.view(R.id.blood_presure_btn).tap()
        assertEquals(listOf("收缩压[130, 118]", "舒张压[85, 76]"), chartSets(bp))
    }

    @Test
    fun withoutReadingsTheChartGivesWayToTheNoDataImage() {
        val bp = open()
        // In the editable screen, an empty history hides the chart and the record title and shows
        // the no-data image.
        assertEquals(View.GONE, bp.view(R.id.chart).visibility)
        assertEquals(View.VISIBLE, bp.view(R.id.no_data_image).visibility)
        assertEquals(View.GONE, bp.view(R.id.record_title).visibility)
    }

    @Test
    fun theListGroupsReadingsByDayAndPages() {
        // Twelve morning readings, one per day, with systolic 120 + day (121 to 132), plus a
        // second evening reading on day 12.
        for (d in 1..12) seed(120 + d, 80, 70, "2024-03-%02d 08:00".format(d))
        seed(150, 95, 90, "2024-03-12 21:30")
        val bp = open()
        val list = bp.view(R.id.recyclerView) as RecyclerView
        val adapter = list.adapter as BloodPresureDayAdapter
        // The first load holds ten day groups, days 12 down to 3, newest first.
        assertEquals((12 downTo 3).map { "2024-03-%02d".format(it) }, adapter.data.map { it.day })
        // Within a day the 21:30 reading comes before the 08:00 one, which is 120 + 12 = 132.
        assertEquals(listOf("150/95/90", "132/80/70"), rows(list).take(2))
        // Starts the next page load directly, as scrolling to the end would.
        adapter.loadMoreModule.loadMoreToLoading()
        idle()
        // drop(10) skips the first page's groups, leaving the two older days that were appended.
        assertEquals(listOf("2024-03-02", "2024-03-01"), adapter.data.drop(10).map { it.day })
    }

    @Test
    fun editAReadingFromTheListThenDeleteIt() {
        seed(130, 85, 75, "2024-03-01 09:00", ""","measurement_part":"左手","habits":"戒烟","symptom":"头痛"""")
        val bp = open()
        val list = bp.view(R.id.recyclerView) as RecyclerView
        // Taps the first row of the first day group and returns the edit dialog's root view.
        fun openRow(): View {
            list.getChildAt(0).findViewById<RecyclerView>(R.id.child_recycler_view).getChildAt(0).tap()
            return latestDialog().window!!.decorView
        }
        var dialog = openRow()
        // The wheel index is the value minus 60, so 130 sits at index 70.
        assertEquals(130 - 60, dialog.findViewById<WheelView>(R.id.options1).currentItem)
        assertEquals("2024-03-01 09:00", dialog.findViewById<TextView>(R.id.time).text)
        assertEquals("左手", dialog.findViewById<TextView>(R.id.tv_measurement_part).text)
        assertEquals("戒烟", dialog.findViewById<TextView>(R.id.tv_habits).text)
        assertEquals("头痛", dialog.findViewById<TextView>(R.id.desc_edit).text.toString())
        // Turning back 10 rows takes 130 to 120, the value expected in the stored record.
        dialog.findViewById<WheelView>(R.id.options1).turn(-10)
        dialog.findViewById<TextView>(R.id.desc_edit).text = "好转"
        dialog.findViewById<View>(R.id.time_layout).tap()
        pickAnotherDay()
        val time = dialog.findViewById<TextView>(R.id.time).text.toString()
        assertNotEquals("2024-03-01 09:00", time)
        dialog.findViewById<View>(R.id.save_btn).tap()
        val saved = stored().single()
        // All fields are compared as strings; the numeric hpresure reads as "120".
        assertEquals(listOf("120", "$time:00", "左手", "戒烟", "好转"),
            listOf("hpresure", "checktime", "measurement_part", "habits", "symptom").map { saved[it].asString })
        // Diastolic and heart rate were not touched, so they stay at 85 and 75.
        assertEquals(listOf("120/85/75"), rows(list))
        assertEquals(listOf("收缩压[120]", "舒张压[85]"), chartSets(bp))

        dialog = openRow()
        // Delete first asks for confirmation; only 确定 removes the record.
        dialog.findViewById<View>(R.id.delete_btn).tap()
        val confirm = latestDialog()
        assertTrue(confirm.window!!.decorView.findText("确定要删除该条记录吗？") != null)
        confirm.click("确定")
        assertEquals(listOf<JsonObject>(), stored())
        assertEquals(listOf<String>(), rows(list))
        // With the last reading gone, the chart has no data and chartSets returns null.
        assertEquals(null, chartSets(bp))
    }

    @Test
    fun readOnlyModeFromTheMeTabShowsBothChartsAndTheList() {
        seed(130, 85, 75, "2024-03-01 09:00")
        val bp = openFromTab(R.id.meFragment)
        // Read-only mode hides the header, the chart switch buttons and the bottom bar.
        for (id in listOf(R.id.header_view, R.id.chart_btn_view, R.id.bottom_view)) assertEquals(View.GONE, bp.view(id).visibility)
        assertEquals(listOf("收缩压[130]", "舒张压[85]"), chartSets(bp))
        // Unlike the editable screen, heart rate has its own chart shown alongside the pressure
        // chart.
        assertEquals(listOf("心率[75]"), chartSets(bp, R.id.heart_chart))
        assertEquals(View.VISIBLE, bp.view(R.id.heart_chart).visibility)
        assertEquals(listOf("130/85/75"), rows(bp.view(R.id.recyclerView) as RecyclerView))
    }

    @Test
    fun readOnlyModeWithoutReadingsShowsBothChartsEmpty() {
        val bp = openFromTab(R.id.meFragment)
        for (id in listOf(R.id.chart, R.id.heart_chart)) {
            // Unlike the editable screen, which swaps in the no-data image, read-only mode keeps
            // both charts visible, each with no data.
            assertEquals(View.VISIBLE, bp.view(id).visibility)
            assertEquals(null, chartSets(bp, id))
        }
    }
}
