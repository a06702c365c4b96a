/*
 * Shows a paged list of circle items with a horizontal header of circle groups, built on a base
 * list fragment that runs refresh and load more through the LoadListener callback. initView
 * attaches the adapter, hands the swipe layout, list and adapter to the base init, and adds the
 * header. initRequestData asks for the groups first, then lets the base start list loading. Groups
 * reach the header adapter through an observed LiveData, while each page request observes its own
 * LiveData and reports back through loadCompleted. Tapping a list item or a group navigates onward
 * with that item's id.
 */
package com.dorrafen.watch.circle

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrafen.watch.circle.adapter.CircleAdapter
import com.dorrafen.watch.circle.adapter.CircleGroupItemAdapter
import com.dorrafen.watch.circle.entity.CircleGroup
import com.dorrafen.watch.circle.entity.CircleItem
import com.dorrafen.watch.circle.viewmodel.CircleViewModel
import com.dorrafen.watch.common.BaseListFragment
import com.dorrafen.watch.common.LoadListener
import com.dorrafen.watch.databinding.FragmentCircleBinding
import com.dorrafen.watch.databinding.HeaderCircleListBinding
import com.dorrafen.watch.main.activity.MainFragmentDirections
import com.xuexiang.xui.widget.actionbar.TitleBar

/**
 * Describe: 圈子列表页
 */
class CircleFragment: BaseListFragment<FragmentCircleBinding, CircleViewModel, CircleItem>(), LoadListener {


    companion object {
        fun newInstance() = CircleFragment()
        /**
         * A lazily created shared instance, separate from the fresh one newInstance returns.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { CircleFragment() }
    }

    /**
     * Local copy of the loaded items. It stays null until the first page arrives.
     */
    var circleListData: MutableList<CircleItem>? = null

    override val mViewModel: CircleViewModel by viewModels()

    private var headerAdapter: CircleGroupItemAdapter? = null
    //头布局
    private var headerView: HeaderCircleListBinding? = null
    private val circleAdapter: CircleAdapter by lazy {
        CircleAdapter()
    }


    override fun initTitleBar(): TitleBar? {
        return super.initTitleBar()!!.apply {
            setTitle("发现")
            // Passing 0 as the resource id clears the left image.
            setLeftImageResource(0)
        }
    }

    override fun FragmentCircleBinding.initView() {
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@CircleFragment.context)
            adapter = circleAdapter
        }

        // The adapter is cast to the generic BaseQuickAdapter type the base init expects. This
        // fragment is passed as the LoadListener, so page loads come back to loadListData.
        init(swipeRefreshLayout, recyclerView, circleAdapter as BaseQuickAdapter<CircleItem, BaseViewHolder>, this@CircleFragment)

        circleAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as CircleItem
            router.navigate(
                MainFragmentDirections.actionMainFragmentToCircleDetailFragment(item.reviewId)
            )
        }

        initHeaderView()
    }

    private fun initHeaderView() {
        // The header is built only while headerView is null, so it is added to the list adapter
        // once per fragment instance.
        headerView?: run {
            headerView = HeaderCircleListBinding.inflate(layoutInflater)
            headerView?.headerRecyclerView?.setHasFixedSize(true)
            headerAdapter = CircleGroupItemAdapter()
            headerView?.headerRecyclerView?.adapter = headerAdapter
            headerAdapter?.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as CircleGroup
                //圈子
                val id = item.id
                router.navigate(
                    MainFragmentDirections.actionMainFragmentToCircleChildFragment(item.title, id)
                )
            }
            headerView?.root?.let { circleAdapter.addHeaderView(it) }
        }
    }

    override fun initObserve() {
        super.initObserve()
        mViewModel.circleGroup.observe(viewLifecycleOwner) {
            // A null or empty result leaves the header's current groups in place.
            if (it.isNullOrEmpty()) return@observe
            headerAdapter?.setList(it)
        }
    }

    override fun initRequestData() {
        // The group request goes out before super, which starts the list loading.
        mViewModel.getGroupList()
        super.initRequestData()
    }

    override fun loadListData(action: Int, page: Int, limit: Int) {
        mViewModel.getCircleList(page, limit).observe(viewLifecycleOwner){
            // Load more: append to the existing list
            if (action == LoadListener.ACTION_MORE){
                // A load-more page is appended: two pages of 10 give 20 items. If no first page
                // has been stored yet, nothing is added. Any other action replaces the whole list.
                circleListData?.addAll(it.toMutableList())
            }else {
                circleListData = it.toMutableList()
            }
            // The base class is told the load finished, with the page just received, whichever
            // branch ran.
            loadCompleted(action, it)
        }
    }

}
