/*
 * Shows four tab pages in a ViewPager2 and keeps them in step with a bottom navigation bar. The
 * page fragments are created once, when this fragment is constructed. Both sides keep the other in
 * sync: selecting a menu item jumps the pager to a fixed index, and a page change marks the
 * matching menu item as checked. openTabPage lets other code switch tabs the same way. The view
 * model comes from the hosting activity, so it is shared with it.
 */
package com.dorrafen.watch.main.activity

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.dorrafen.watch.R
import com.dorrafen.watch.base.mvvm.v.BaseFragment
import com.dorrafen.watch.base.mvvm.vm.BaseViewModel
import com.dorrafen.watch.circle.CircleFragment
import com.dorrafen.watch.databinding.FragmentMainBinding
import com.dorrafen.watch.home.HomeFragment
import com.dorrafen.watch.main.activity.adapter.MainPageAdapter
import com.dorrafen.watch.me.MeFragment
import com.dorrafen.watch.record.RecordFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.widget.actionbar.TitleBar

class MainFragment : BaseFragment<FragmentMainBinding, BaseViewModel>() {

    override val mViewModel: BaseViewModel by activityViewModels()

    /**
     * List order is the page index: 0 home, 1 record, 2 circle, 3 me. This order must match both
     * the menu item order and the hard-coded indices in the item listener.
     */
    private val fragments = mutableListOf<Fragment>()

    private lateinit var bottomNavigationView: BottomNavigationView

    private lateinit var viewPager: ViewPager2


    override fun initTitleBar(): TitleBar? {
        return null
    }

    init {
        fragments.add(HomeFragment.newInstance("", ""))
        fragments.add(RecordFragment.newInstance())
        fragments.add(CircleFragment.newInstance())
        fragments.add(MeFragment.newInstance())
    }

    override fun onResume() {
        super.onResume()
        // context!! throws if the fragment is detached; during onResume it is attached.
        StatusBarUtils.setNavigationBarColor(
            activity,
            ContextCompat.getColor(context!!, R.color.white)
        )
    }


    override fun initObserve() {
    }

    override fun FragmentMainBinding.initView() {
        viewPager = this.viewpage;
        bottomNavigationView = mBinding.navView
        // Swiping is disabled, so pages change only through the navigation bar or openTabPage.
        viewPager.isUserInputEnabled = false
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Relies on the menu order matching the page order: for example, position 2 checks
                // the third menu item.
                bottomNavigationView.menu.getItem(position).isChecked = true
            }
        })
        viewPager.adapter = MainPageAdapter(this@MainFragment, fragments)
        // With 4 pages the limit is 3, so every other page stays created whichever tab is shown.
        viewPager.offscreenPageLimit = fragments.size - 1

        bottomNavigationView.labelVisibilityMode =
            BottomNavigationView.LABEL_VISIBILITY_LABELED;
        // Returning true marks the tapped item as selected. An unknown id returns false and leaves
        // the selection unchanged.
        bottomNavigationView.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.circleFragment -> {
                    viewPager.setCurrentItem(2, false)
                    true
                }
                R.id.homeFragment -> {
                    viewPager.setCurrentItem(0, false)
                    true
                }
                R.id.recordFragment -> {
                    viewPager.setCurrentItem(1, false)
                    true
                }
                R.id.meFragment -> {
                    viewPager.setCurrentItem(3, false)
                    true
                }
                else -> {
                    false
                }
            }
        }

        // Adds a badge to the me item, with its count set to a fixed 33 and made visible.
        val badgeDrawable = bottomNavigationView.getOrCreateBadge(R.id.meFragment)
        badgeDrawable.number = 33
        badgeDrawable.isVisible = true
    }

    /**
     * Requires initView to have run first, because viewPager is lateinit. The jump fires
     * onPageSelected, which checks the matching menu item.
     */
    fun openTabPage(position: Int) {
        viewPager.setCurrentItem(position, false)
    }

    override fun initRequestData() {
    }


}
