/*
 * Drives the Circle tab of MainActivity under Robolectric against the backend from AppTest: the
 * group header list, the paged post list with load-more and pull-to-refresh, navigation into a
 * group, its sub-groups and a post detail, the placeholder image of a group row, failure states
 * once the backend is stopped, and CircleViewModel's hasMoreData flag. Each screen test starts
 * with openCircle, which logs in, opens the tab and sets the main field. The tap, pull and
 * scrollToEnd helpers pass main to frameAfter, so openCircle must run before any of them.
 */
package com.dorrafen.watch.circle

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.dorrafen.watch.AppTest
import com.dorrafen.watch.R
import com.dorrafen.watch.circle.entity.CircleGroup
import com.dorrafen.watch.circle.entity.CircleItem
import com.dorrafen.watch.databinding.AdapterCircleGroupItemBinding
import com.google.gson.Gson
import com.dorrafen.watch.circle.viewmodel.CircleViewModel
import com.dorrafen.watch.main.activity.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.xuexiang.xui.widget.actionbar.TitleBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class CircleTest : AppTest() {
    /**
     * Assigned only by openCircle; any helper that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity

    private fun openCircle(): CircleFragment {
        loginAs()
        main = openMain()
        // Selecting the bottom bar item switches to the Circle tab. The frame that follows lets
        // the fragment attach and its first page arrive before the lookup below.
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.circleFragment
        frameAfter(main, 0)
        // single() fails the test if the current fragment holds no CircleFragment child, or more
        // than one.
        return main.currentFragment().childFragmentManager.fragments.filterIsInstance<CircleFragment>().single()
    }

    private val View.list get() = findViewById<RecyclerView>(R.id.recyclerView)
    /**
     * Reads the titles straight from the adapter's data, so rows not laid out yet still count; the
     * cast throws if any item is not a CircleItem.
     */
    private val View.posts get() = (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as CircleItem).title }

    /** Taps the row of the given adapter position, as a finger would once the row is laid out. */
    private fun RecyclerView.tap(position: Int) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and the !!
        // would throw. Scrolling there and drawing a frame first gives the row a view holder.
        scrollToPosition(position)
        frameAfter(main, 0)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        frameAfter(main, 0)
    }

    private fun View.pull() {
        list.scrollToPosition(0)
        frameAfter(main, 0)
        val swipe = findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // Reads SwipeRefreshLayout's private mListener by reflection and calls the fragment's
        // refresh listener with no gesture. Because the listener is called directly, the
        // refreshing state asserted next can only come from the listener's own code, and its
        // clearing one frame later shows the answer arrived.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue(swipe.isRefreshing)
        frameAfter(main, 0)
        assertFalse(swipe.isRefreshing)
    }

    private fun View.scrollToEnd(): LoadMoreStatus {
        // Two passes: the first scroll to the last row starts load-more, and the second scrolls to
        // the last row of the grown list. With 10 posts, pass one reaches index 9 and the list
        // grows to 12; pass two reaches index 11, where the module reports End.
        repeat(2) {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            frameAfter(main, 100)
        }
        return (list.adapter as BaseQuickAdapter<*, *>).loadMoreModule.loadMoreStatus
    }

    /**
     * False both when no view has the id and when the view exists but is not shown.
     */
    private fun View.shows(id: Int) = findViewById<View>(id)?.isShown == true

    @Test
    fun circleTabShowsGroupsAndPagesThroughThePosts() {
        val view = openCircle().requireView()
        val groups = view.findViewById<RecyclerView>(R.id.header_recyclerView)
        assertEquals(3, groups.adapter!!.itemCount)
        assertNotNull(groups.findText("高血压"))
        assertEquals(10, view.posts.size)
        assertEquals("降压药什么时候吃最好", view.posts.first())

        // The first page holds 10 posts and the second adds only 2, so one load-more reaches the
        // end: 10 becomes 12 and the status is End.
        assertEquals(LoadMoreStatus.End, view.scrollToEnd())
        assertEquals(12, view.posts.size)
        assertEquals("高血压患者每天吃多少盐合适？", view.posts.last())
        assertTrue(view.shows(R.id.load_more_load_end_view))

        // A pull reloads from the first page and replaces the list, bringing it back to 10 posts.
        // Load-more must then work again from there.
        view.pull()
        assertEquals(10, view.posts.size)
        assertEquals(LoadMoreStatus.End, view.scrollToEnd())
        assertEquals(12, view.posts.size)
    }

    @Test
    fun aGroupOpensItsPostsAndItsSubGroups() {
        val view = openCircle().requireView()
        view.findViewById<RecyclerView>(R.id.header_recyclerView).tap(0)
        val child = main.currentFragment() as CircleChildFragment
        val childView = child.requireView()
        assertNotNull((child.mBinding.root.getChildAt(0) as TitleBar).findText("高血压"))
        assertEquals(6, childView.posts.size)
        // The sub-groups come with the group list, a request of its own that may answer after the posts.
        repeat(50) { if (childView.findViewById<View>(R.id.header_recyclerView) == null) idle() }
        val subGroups = childView.findViewById<RecyclerView>(R.id.header_recyclerView)
        assertEquals(2, subGroups.adapter!!.itemCount)

        subGroups.tap(0)
        val sub = main.currentFragment() as CircleChildFragment
        assertNotNull((sub.mBinding.root.getChildAt(0) as TitleBar).findText("饮食调理"))
        assertEquals(listOf("降压饮食：多吃哪些食物", "高血压患者每天吃多少盐合适？"), sub.requireView().posts)
        // The second-level group screen is expected to inflate no header list at all.
        assertNull(sub.requireView().findViewById<View>(R.id.header_recyclerView))
    }

    @Test
    fun aGroupRowWithoutAnImageShowsThePlaceholder() {
        openCircle()
        val row = AdapterCircleGroupItemBinding.inflate(LayoutInflater.from(main))
        // Coil loads into an attached view only, as a row in the list is.
        (main.window.decorView as ViewGroup).addView(row.root)
        val image = (row.root as ViewGroup).getChildAt(0) as ImageView
        // A red drawable is set before binding, so assertNotSame shows that the binding replaced
        // it even though the JSON gives the group no image.
        val previous = ColorDrawable(Color.RED).also { image.setImageDrawable(it) }
        // Gson leaves every field that the JSON omits at its default, so this group has only an id
        // and a title.
        row.setData(Gson().fromJson("""{"id":9,"title":"无图"}""", CircleGroup::class.java))
        row.executePendingBindings()
        idle()
        assertNotSame(previous, image.drawable)
    }

    @Test
    fun aPostOpensItsDetail() {
        // Position 1 opens the post that the first test sees as posts.first(), so adapter position
        // 0 holds a row ahead of the posts.
        openCircle().requireView().list.tap(1)
        val detail = main.currentFragment() as CircleDetailFragment
        val view = detail.requireView()
        assertEquals("降压药什么时候吃最好", view.findViewById<TextView>(R.id.title).text)
        assertEquals("林护士", view.findViewById<TextView>(R.id.name).text)
        assertEquals("2024-04-01 08:10", view.findViewById<TextView>(R.id.time).text)
        // The detail screen has a list of its own, which holds two entries for this post.
        assertEquals(2, (view.list.adapter as BaseQuickAdapter<*, *>).data.size)
        assertNotNull(view.findText("长效降压药一般每天早晨吃一次，固定时间。"))
    }

    @Test
    fun aFailedLoadShowsAsFailed() {
        val view = openCircle().requireView()
        // With the backend stopped, the refresh fails with a toast and keeps the 10 posts already
        // shown, rather than emptying the list.
        backend.stop()
        ShadowToast.reset()
        view.pull()
        assertNotNull(ShadowToast.getTextOfLatestToast())
        assertEquals(10, view.posts.size)

        // Load-more also fails, so the module reports Fail and shows its fail view instead of the
        // end view.
        assertEquals(LoadMoreStatus.Fail, view.scrollToEnd())
        assertTrue(view.shows(R.id.load_more_load_fail_view))
    }

    @Test
    fun morePagesExistWhilePageTimesLimitIsBelowTheTotal() {
        loginAs()
        // Built without a fragment, so only the view model's paging logic is checked; idle lets
        // each request finish. With 12 posts in all, page 1 gives 1 × 10 = 10, below 12, so there
        // are more pages; page 2 gives 2 × 10 = 20, not below 12, so there are none.
        val vm = CircleViewModel()
        vm.getCircleList(1, 10)
        idle()
        assertEquals(true, vm.hasMoreData.value)
        vm.getCircleList(2, 10)
        idle()
        assertEquals(false, vm.hasMoreData.value)
    }
}
