/*
 * Checks HomeFragment's feed inside MainActivity: which view each kind of row uses, the reload on
 * a 30-second timer, option clicks and their repeat toast, the six shortcuts, link routing and the
 * image preview. login stores the user's token so that post can write records to the backend as
 * that user while the screen runs. Activities opened through open are paused in pauseMain after
 * each test, which stops the feed timer. standInMissingScreens swaps any destination whose class
 * fails to load for a plain Fragment, so navigation can be checked by destination id alone.
 */
package com.dorrafen.watch.home

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import com.dorrafen.watch.AppTest
import com.dorrafen.watch.R
import com.dorrafen.watch.api.ApiService
import com.dorrafen.watch.entity.Option
import com.dorrafen.watch.entity.Remark
import com.dorrafen.watch.home.adapter.HomeAdapter
import com.dorrafen.watch.home.adapter.OnClickOptionListener
import com.dorrafen.watch.main.activity.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.xuexiang.xui.widget.imageview.preview.enitity.IPreviewInfo
import com.xuexiang.xui.widget.imageview.preview.ui.PreviewActivity
import com.xuexiang.xui.widget.textview.ExpandableTextView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

class HomeTest : AppTest() {
    /**
     * Stays empty until login runs; a post made before then sends "Bearer " with no token.
     */
    private var token = ""
    /**
     * Holds every controller that open builds, so that pauseMain can pause each of them.
     */
    private val opened = mutableListOf<ActivityController<MainActivity>>()

    /** As openMain, keeping the controller: a test's end pauses the screen, which stops the feed's timer. */
    private fun open(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { opened += it; idle() }.get()

    @After
    fun pauseMain() = opened.forEach { it.pause() }

    /** Posts to the stand-in as the logged-in user, as the other screens of the app do. */
    private fun post(path: String, json: String) = OkHttpClient().newCall(
        Request.Builder().url(backend.baseUrl() + path).header("Authorization", "Bearer $token")
            .post(json.toRequestBody("application/json".toMediaType())).build()
    ).execute().close()

    private fun login() {
        // The auth of the user that loginAs returns is the bearer token the backend accepts for
        // that user.
        token = loginAs().auth
    }

    /**
     * first throws NoSuchElementException if HomeFragment is not among the current fragment's
     * children, for example while another tab's fragment is the only one attached.
     */
    private fun MainActivity.home() = currentFragment().childFragmentManager.fragments
        .first { it is HomeFragment } as HomeFragment

    /** Shows the page drawn after the last answers. */
    private fun MainActivity.shown(): MainActivity = apply { frameAfter(this, 50) }

    private fun MainActivity.textWith(part: String): TextView? =
        home().mBinding.recyclerView.find { it is TextView && it.text.contains(part) } as TextView?

    private fun View.find(test: (View) -> Boolean): View? {
        // A pre-order walk: each view is tested before its children, so an outer match wins over a
        // nested one.
        if (test(this)) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(test)?.let { return it }
        return null
    }

    /** Record screens of other areas that are not in the build yet open as plain fragments. */
    private fun MainActivity.standInMissingScreens() = nav().graph.forEach {
        // runCatching turns the ClassNotFoundException into a failure, so only destinations whose
        // class cannot be loaded are changed. Their ids stay the same, so currentDestination can
        // still be compared.
        if (it is FragmentNavigator.Destination && runCatching { Class.forName(it.className) }.isFailure)
            it.setClassName(Fragment::class.java.name)
    }

    /** Away to the Record tab and back: Home pauses and resumes, which loads the feed again. */
    private fun MainActivity.reshowHome() {
        val bar = findViewById<BottomNavigationView>(R.id.nav_view)
        bar.selectedItemId = R.id.recordFragment
        // Idling after each selection lets Home pause before it resumes; without that, the reload
        // would not be triggered.
        idle()
        bar.selectedItemId = R.id.homeFragment
        idle()
    }

    @Test
    fun theFeedLoadsWhenShownAndAgainEvery30Seconds() {
        login()
        // Taken before the activity opens, so the feed timer cannot have started before start.
        // This bounds the elapsed time checked after the loop.
        val start = System.currentTimeMillis()
        val main = open().shown()
        assertEquals(R.id.title, main.textWith("随访说明")!!.id)
        assertTrue(main.textWith("医护团队会在这里")!!.parent is ExpandableTextView)
        assertEquals(R.id.content, main.textWith("您好，我是您的随访护士小林")!!.id)
        assertEquals(R.id.tv_tag, main.textWith("饮食建议")!!.id)

        // Writes a new record after the first load. The next line's frame must not show it, which
        // proves the feed does not reload before the timer fires.
        post("/api/v1/medical/uric-acid", """{"ua":420,"created_at":"2024-05-01 08:00:00"}""")
        main.shown()
        assertNull(main.textWith("尿酸420"))
        // Polls every 500 ms of wall-clock time until the row appears or 60 s have passed since
        // start.
        while (main.textWith("尿酸420") == null && System.currentTimeMillis() - start < 60_000) {
            Thread.sleep(500)
            main.shown()
        }
        // The timer started after `start`, so the reload came on its 30-second tick, not before.
        assertTrue(System.currentTimeMillis() - start in 30_000..60_000)
        assertEquals(R.id.content, main.textWith("尿酸420")!!.id)
    }

    @Test
    fun anOptionIsSentShowsClickedAfterTheNextLoadAndAFailureToastsOnce() {
        login()
        val main = open().shown()
        // The click sends the option. Home is then left and shown again, so the clicked state
        // comes from a fresh load: the clicked option turns white, another option keeps #2197F6,
        // and an answer text appears.
        main.textWith("饮食建议")!!.performClick()
        idle()
        main.reshowHome()
        main.shown()
        assertEquals(Color.WHITE, main.textWith("饮食建议")!!.currentTextColor)
        assertEquals(Color.parseColor("#2197F6"), main.textWith("血压控制")!!.currentTextColor)
        assertNotNull(main.textWith("饮食上建议少盐少油"))

        // A second click on the same option must add exactly one toast, whose text is the asserted
        // message.
        val toasts = ShadowToast.shownToastCount()
        main.textWith("饮食建议")!!.performClick()
        idle()
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        assertEquals("您已选择过该选项", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theSixShortcutsOpenTheirRecordScreens() {
        login()
        val main = open()
        // Done before any click. Each shortcut's destination is checked and then popped, so the
        // next click starts from Home again.
        main.standInMissingScreens()
        mapOf(
            R.id.bloodpressure to R.id.bloodPressureFragment, R.id.drug to R.id.drugFragment,
            R.id.symptom to R.id.symptomFragment, R.id.bloodfat to R.id.bloodfatFragment,
            R.id.report to R.id.reportFragment, R.id.uricacid to R.id.uricacidFragment
        ).forEach { (shortcut, screen) ->
            main.home().requireView().findViewById<View>(shortcut).performClick()
            idle()
            assertEquals(screen, main.nav().currentDestination?.id)
            main.nav().popBackStack()
            idle()
        }
    }

    @Test
    fun aRowsLinkOpensItsPage() {
        login()
        // Sends option 102 as this user before the screen opens, so the first load already carries
        // the row whose text is looked up below.
        post(ApiService.CLICK_PHRASE_OPTION, """{"option_id":102}""")
        val main = open().shown()
        main.standInMissingScreens()
        val row = main.textWith("饮食上建议少盐少油")!!.parent as View
        assertEquals(R.id.content_view, row.id)
        row.performClick()
        idle()
        assertEquals(R.id.circleDetailFragment, main.nav().currentDestination?.id)
        // The row's link leads to the circle detail with argument id 1, taken from the link.
        assertEquals(1, main.nav().currentBackStackEntry!!.arguments!!.getInt("id"))
    }

    @Test
    fun linksRouteByTheirPath() {
        login()
        val main = open()
        main.standInMissingScreens()
        // Plain record paths open their screens, and a full URL to blog/detail opens the circle
        // detail with the query's id, 7. A record path with a query string, like an unknown path,
        // leaves navigation on mainFragment, so a path with extra text does not match.
        mapOf(
            "/pages/bloodpressure" to R.id.bloodPressureFragment, "/pages/drug" to R.id.drugFragment,
            "/pages/symptom" to R.id.symptomFragment, "/pages/bloodfat" to R.id.bloodfatFragment,
            "/pages/uricacid" to R.id.uricacidFragment, "/pages/checkreport" to R.id.reportFragment,
            "https://h5.example/pages/blog/detail?id=7" to R.id.circleDetailFragment,
            "/pages/bloodpressure?id=1" to R.id.mainFragment, "/pages/other" to R.id.mainFragment
        ).forEach { (link, screen) ->
            main.home().gotoLink(link)
            idle()
            // The link is the assertion message, so a failure names the link that routed wrongly.
            assertEquals(link, screen, main.nav().currentDestination?.id)
            if (screen == R.id.circleDetailFragment)
                assertEquals(7, main.nav().currentBackStackEntry!!.arguments!!.getInt("id"))
            // Pops only when navigation moved; on mainFragment there is nothing of the link's to
            // pop.
            if (screen != R.id.mainFragment) main.nav().popBackStack()
            idle()
        }
    }

    @Test
    fun tappingAnImageOpensThePreviewWithThatImage() {
        login()
        // Both photo URLs point at the backend and are stored in one check report, so both image
        // views show up in a single row.
        val photos = listOf("${backend.baseUrl()}/uploads/1.png", "${backend.baseUrl()}/uploads/2.png")
        post("/api/v1/medical/check-report",
            """{"checktime":"2024-05-01 08:00","title":"血常规","content":"正常","images":["${photos[0]}","${photos[1]}"]}""")
        val main = open().shown()
        listOf(R.id.img1, R.id.img2).forEachIndexed { i, id ->
            main.home().mBinding.recyclerView.find { it.id == id }!!.performClick()
            // Each tap starts PreviewActivity with only the tapped image, at index 0, rather than
            // the full list of the row.
            val intent = nextStarted(main)!!
            assertEquals(PreviewActivity::class.java.name, intent.component!!.className)
            val images = intent.getParcelableArrayListExtra<IPreviewInfo>(PreviewActivity.KEY_IMAGES)!!
            assertEquals(photos[i], images.single().url)
            assertEquals(0, intent.getIntExtra(PreviewActivity.KEY_INDEX, -1))
        }
    }

    @Test
    fun theRowTypeFollowsCatTypeAndImg1Flag() {
        // Positional arguments of Remark: only the third (cat type), the ninth (img1) and the
        // tenth (flag) vary between rows.
        fun remark(cat: Int, img1: String, flag: String) = Remark(
            "1", "1", cat, "", "", "", "", "", img1, flag, 0, 0, "", "", 0, 0, "", null, null
        )
        val adapter = HomeAdapter(object : OnClickOptionListener {
            override fun onClickOption(option: Option) {}
            override fun onClickImage(imageView: View, img: String) {}
            override fun onClickItem(link: String) {}
        })
        adapter.setList(listOf(
            remark(1, "a.png", "2"), remark(2, "a.png", "2"), remark(2, "a.png", "1"),
            remark(2, " ", "2"), remark(3, "a.png", "2")
        ))
        // cat 1 gives type 1. cat 2 with img1 "a.png" and flag "2" gives type 3. cat 2 with flag
        // "1" gives 2, cat 2 with a blank img1 " " gives 2, and cat 3 gives 2. So type 3 needs cat
        // 2, a non-blank img1 and flag "2" all at once.
        assertEquals(listOf(1, 3, 2, 2, 2), (0 until 5).map { adapter.getItemViewType(it) })
    }
}
