/*
 * Feeds a ViewPager2 from a fixed fragment list given to either constructor, so the page count and
 * each page's content come straight from that list.
 */
package com.dorrafen.watch.main.activity.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainPageAdapter : FragmentStateAdapter {
    private var fragments:List<Fragment>
    constructor(fragmentActivity: FragmentActivity,fragments:List<Fragment>):super(fragmentActivity){
        this.fragments=fragments
    }

    constructor(fragment: Fragment,fragments:List<Fragment>):super(fragment){
        this.fragments=fragments
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * Hands back the stored instance instead of building a new one.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
