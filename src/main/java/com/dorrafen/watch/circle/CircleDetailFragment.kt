/*
 * Shows one circle post's detail: a header with the title, the author's nickname, the creation
 * time and a rounded avatar, above a list of the post's items. The post id comes from the
 * navigation arguments. initView attaches the header and sets up the list. initRequestData then
 * asks the view model for the detail and fills both the header and the list when the observed data
 * arrives. Pull-to-refresh is switched off, so the swipe layout serves only for page-loading
 * display.
 */
package com.dorrafen.watch.circle

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrafen.watch.R
import com.dorrafen.watch.base.imageload.ImageLoadHelper
import com.dorrafen.watch.base.mvvm.v.BaseFragment
import com.dorrafen.watch.circle.adapter.CircleDetailItemAdapter
import com.dorrafen.watch.circle.viewmodel.CircleDetailViewModel
import com.dorrafen.watch.databinding.FragmentCircleDetailBinding
import com.dorrafen.watch.databinding.HeaderCircleDetailBinding
import androidx.navigation.fragment.navArgs

class CircleDetailFragment :
    BaseFragment<FragmentCircleDetailBinding, CircleDetailViewModel>() {
    override val mViewModel: CircleDetailViewModel by viewModels()
    private val args: CircleDetailFragmentArgs by navArgs()
    /**
     * Kept nullable so the header is inflated once and its views can be filled later, when the
     * data arrives.
     */
    private var headerView: HeaderCircleDetailBinding? = null

    /**
     * Lazy, so the adapter already exists when initHeaderView attaches the header to it.
     */
    private val mAdapter: CircleDetailItemAdapter by lazy {
        CircleDetailItemAdapter()
    }

    override fun getPageTitle(title: String): String {
        // Ignores the passed title and always returns the same fixed page title.
        return "详情"
    }

    override fun initObserve() {

    }

    override fun FragmentCircleDetailBinding.initView() {
        initHeaderView()
        mBinding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@CircleDetailFragment.context)
            adapter = mAdapter
        }
        mBinding.swipeRefreshLayout.isEnabled = false
        initPageLoading(mBinding.swipeRefreshLayout)
    }

    private fun initHeaderView() {
        // This guard stops a second header from being added to the adapter if initView runs again.
        if (headerView == null) {
            headerView = HeaderCircleDetailBinding.inflate(layoutInflater)
            headerView?.root?.let {
                mAdapter.addHeaderView(it)
            }
        }
    }

    override fun initRequestData() {
        // Observing with the fragment as owner ties these UI updates to its lifecycle; each
        // emitted detail refreshes the header and the list.
        mViewModel.getDetail(args.id).observe(this) {
            headerView?.title?.text = it.title
            headerView?.name?.text = it.user.name
            headerView?.apply {
                title.text = it.title
                name.text = it.user.nickname
                time.text = it.create_at
                ImageLoadHelper.loadImage(
                    avatar,
                    it.user.avatarurl,
                    placeholderRes = R.drawable.user_icon,
                    isRounder = true
                )
            }
            // Fills the rows below the header with the detail's data list.
            mAdapter.setList(it.data)
        }
    }
}
