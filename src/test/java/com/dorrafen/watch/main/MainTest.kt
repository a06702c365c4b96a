/*
 * Checks the MainActivity shell: the bottom bar and the ViewPager2 pages following each other, the
 * Record and Me tabs with their summaries and navigation, and the settings screen's logout and
 * account deletion. storeReading writes one blood pressure reading to the backend as the user, so
 * a newly opened activity loads it. page looks up a tab's fragment by simple class name, inside
 * the first child of the main nav host.
 */
package com.dorrafen.watch.main

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.dorrafen.watch.AppTest
import com.dorrafen.watch.R
import com.dorrafen.watch.base.utils.SpUtils
import com.dorrafen.watch.login.LoginActivity
import com.dorrafen.watch.main.activity.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MainTest : AppTest() {

    private fun storeReading(token: String) {
        // The reading whose values the Record and Me tabs are checked for: 128/82, with a heart
        // rate of 70.
        val body = """{"hpresure":128,"lpresure":82,"hb":70,"checktime":"2026-12-01 08:30"}"""
        OkHttpClient().newCall(
            Request.Builder().url(backend.baseUrl() + "/api/v1/medical/blood-presure")
                .header("Authorization", "Bearer $token")
                .post(body.toRequestBody("application/json".toMediaType())).build()
        ).execute().close()
    }

    private fun MainActivity.tab(itemId: Int) {
        findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = itemId
        idle()
    }

    private fun MainActivity.pager() = findViewById<ViewPager2>(R.id.viewpage)

    private fun MainActivity.text(id: Int) = (pager().rootView.findViewById<TextView>(id)).text.toString()

    private fun MainActivity.page(index: Int): View =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
            .childFragmentManager.fragments.first().childFragmentManager.fragments
            .first { it.javaClass.simpleName == listOf("HomeFragment", "RecordFragment", "CircleFragment", "MeFragment")[index] }
            .requireView()

    @Test
    fun barAndPagesFollowEachOther() {
        loginAs()
        val main = openMain()
        val bar = main.findViewById<BottomNavigationView>(R.id.nav_view)
        assertEquals(4, bar.menu.size())
        main.tab(R.id.circleFragment)
        // The Circle item is the third in the bar, so the pager moves to index 2.
        assertEquals(2, main.pager().currentItem)
        val mainFragment = main.currentFragment() as com.dorrafen.watch.main.activity.MainFragment
        // Moving the page in code must move the bar as well, so the bar follows the pager and not
        // only the other way round; the Me item carries a badge of 33.
        mainFragment.openTabPage(3)
        idle()
        assertEquals(R.id.meFragment, bar.selectedItemId)
        assertEquals(33, bar.getBadge(R.id.meFragment)!!.number)
    }

    @Test
    fun recordTabShowsTheSummaryAndOpensEachRecordScreen() {
        val user = loginAs()
        val main = openMain()
        main.tab(R.id.recordFragment)
        // Before any reading, the field shows its label. The reading is then stored and a new
        // activity opened, because the first one already loaded its summary.
        assertEquals("血压", main.page(1).findViewById<TextView>(R.id.bloodpressure_value).text.toString())
        storeReading(user.auth)
        val again = openMain()
        again.tab(R.id.recordFragment)
        assertEquals("128/82", again.page(1).findViewById<TextView>(R.id.bloodpressure_value).text.toString())
        assertEquals("心率:70", again.page(1).findViewById<TextView>(R.id.heart_value).text.toString())
        val cards = mapOf(
            R.id.bloodpressure to R.id.bloodPressureFragment, R.id.drug to R.id.drugFragment,
            R.id.bloodfat to R.id.bloodfatFragment, R.id.symptom to R.id.symptomFragment,
            R.id.uricacid to R.id.uricacidFragment, R.id.report to R.id.reportFragment
        )
        // Each card navigates at once, with no idle, and popBackStack returns to the main screen
        // before the next card.
        for ((card, destination) in cards) {
            again.page(1).findViewById<View>(card).performClick()
            assertEquals(destination, again.nav().currentDestination!!.id)
            again.nav().popBackStack()
            idle()
        }
    }

    @Test
    fun meTabShowsTheUserAndOpensRecordModeAndSettings() {
        val user = loginAs()
        storeReading(user.auth)
        val main = openMain()
        main.tab(R.id.meFragment)
        val me = main.page(3)
        assertEquals(user.nickname, me.findViewById<TextView>(R.id.name).text.toString())
        assertTrue(me.findViewById<TextView>(R.id.bloodpressure_value).text.toString().startsWith("血压:128/82"))
        me.findViewById<View>(R.id.uricacid).performClick()
        assertEquals(R.id.uricacidFragment, main.nav().currentDestination!!.id)
        // Opened from the Me tab, the uric acid screen receives recordMode true.
        assertEquals(true, main.nav().currentBackStackEntry!!.arguments!!.getBoolean("recordMode"))
        main.nav().popBackStack()
        idle()
        // Finds the title text, takes the last child group of its parent and clicks that group's
        // first child, which leads to the settings screen.
        main.findViewById<View>(R.id.nav_view).rootView.findText("个人中心")!!.parent.let { bar ->
            ((bar as android.view.ViewGroup).getChildAt(bar.childCount - 1) as android.view.ViewGroup).getChildAt(0).performClick()
        }
        idle()
        assertEquals(R.id.settingsFragment, main.nav().currentDestination!!.id)
    }

    private fun openSettings(): MainActivity {
        val main = openMain()
        // Goes to settings through the navigation action directly, not through the Me tab.
        main.nav().navigate(R.id.action_mainFragment_to_settingsFragment)
        idle()
        return main
    }

    @Test
    fun logoutClearsTheSessionAndOpensLogin() {
        loginAs()
        val main = openSettings()
        main.findViewById<View>(R.id.stv_logout).performClick()
        latestDialog().click("确定")
        assertEquals(false, SpUtils.getBoolean("is_login", true))
        // Logout writes an empty token rather than removing it; a missing key would return the
        // null default.
        assertEquals("", SpUtils.getString("token", null))
        assertEquals(LoginActivity::class.java.name, nextStarted(main)!!.component!!.className)
        assertTrue(main.isFinishing)
    }

    @Test
    fun deleteAccountRemovesTheUserOnTheBackendThenLogsOut() {
        val first = loginAs()
        val main = openSettings()
        main.findViewById<View>(R.id.stv_delete_user).performClick()
        latestDialog().click("确定")
        assertEquals(false, SpUtils.getBoolean("is_login", true))
        assertTrue(main.isFinishing)
        // Logging in again gives a different uid, so the deleted user is gone on the backend and a
        // new session is stored.
        assertNotEquals(first.uid, loginAs().uid)
        assertFalse(SpUtils.getString("token", "").isNullOrEmpty())
    }
}
