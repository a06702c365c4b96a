/*
 * Shows one circle's paged list of items, with an optional header listing the circle's child
 * groups. The navigation arguments pick the circle and the page title. initRequestData asks the
 * view model for groups, and each circleGroup emission tries again to build the header. Pages
 * arrive through loadListData, which appends to or replaces circleListData and passes each page to
 * loadCompleted. Tapping an item opens its detail, and tapping a group opens this same fragment
 * for that group.
 */
package com.dorrafen.watch.circle

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrafen.watch.base.utils.LogUtils
import com.dorrafen.watch.circle.adapter.CircleAdapter
import com.dorrafen.watch.circle.adapter.CircleGroupItemAdapter
import com.dorrafen.watch.circle.entity.CircleGroup
import com.dorrafen.watch.circle.entity.CircleItem
import com.dorrafen.watch.circle.viewmodel.CircleViewModel
import com.dorrafen.watch.common.BaseListFragment
import com.dorrafen.watch.common.LoadListener
import com.dorrafen.watch.databinding.FragmentCircleChildBinding
import com.dorrafen.watch.databinding.HeaderCircleListBinding

class CircleChildFragment : BaseListFragment<FragmentCircleChildBinding, CircleViewModel,CircleItem>(),
    LoadListener {

    /**
     * Items from all loaded pages, or null until the first load that is not a load-more.
     */
    @JvmField
    var circleListData: MutableList<CircleItem>?  = null

    override val mViewModel: CircleViewModel by viewModels()


    /**
     * id selects the circle and its child groups, and name becomes the page title.
     */
    private val args by navArgs<CircleChildFragmentArgs>()

    /**
     * The passed title is ignored, so the name argument always wins.
     */
    override fun getPageTitle(title: String): String? {
        return args.name
    }

    private val circleAdapter by lazy { CircleAdapter() }
    /**
     * Stays null until a header is built, and headerView doubles as the guard against adding a
     * second header.
     */
    private var headerAdapter: CircleGroupItemAdapter? = null
    private var headerView: HeaderCircleListBinding? = null

    override fun FragmentCircleChildBinding.initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = circleAdapter

        // Hands the refresh layout, list and adapter to the base list logic, with this fragment as
        // the LoadListener that supplies pages.
        init(swipeRefreshLayout,recyclerView ,circleAdapter as BaseQuickAdapter<CircleItem, BaseViewHolder>,this@CircleChildFragment)

        circleAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as CircleItem
            val nextAction =
                CircleChildFragmentDirections.actionCircleChildFragmentToCircleDetailFragment(
                    item.reviewId
                )
            // The detail screen receives only the tapped item's reviewId.
            router.navigate(nextAction)
        }

        // Child groups may not have loaded yet, so this call can build nothing until circleGroup
        // emits.
        initHeaderView()
    }

    private fun initHeaderView() {
        val childList = mViewModel.getChildList(args.id)
        if (childList != null) {
            // A circle needs at least two child groups for a header, so one group shows none. size
            // >= 2 already implies the list is not empty, and headerView == null stops repeated
            // emissions from adding a second header.
            if (childList.isNotEmpty() && childList.size >= 2 && headerView == null) {
                headerView = HeaderCircleListBinding.inflate(layoutInflater)
                headerView?.let {
                    headerView!!.headerRecyclerView?.setHasFixedSize(true)
                    headerAdapter = CircleGroupItemAdapter()
                    headerView!!.headerRecyclerView?.adapter = headerAdapter
                    headerAdapter?.setOnItemClickListener { adapter, _, position ->
                        val group = adapter.getItem(position) as CircleGroup
                        val id = group.id
                        val nextAction =
                            CircleChildFragmentDirections.actionCircleChildFragmentSelf(group.title, id)
                        router.navigate(nextAction)
                    }
                    // Reads the child list from the view model again instead of reusing childList.
                    headerAdapter!!.setList(mViewModel.getChildList(args.id))

                    headerView?.root?.let { circleAdapter.addHeaderView(it) }
                }
            }
        }
    }

    override fun initObserve() {
        super.initObserve()
        // Each group-list emission retries the header, which is built at most once.
        mViewModel.circleGroup.observe(viewLifecycleOwner) { initHeaderView() }
        mViewModel.loadState.observe(viewLifecycleOwner) {
        }
    }

    override fun initRequestData() {
        LogUtils.e("request","${javaClass} initRequestData ")
        // Requests the groups whose arrival triggers the circleGroup observer above.
        mViewModel.getGroupList()
        super.initRequestData()
    }
    override fun loadListData(action: Int, page: Int, limit: Int) {
        // Each call gets a new LiveData for this circle, page and limit, and observes it.
        val circleChildList = mViewModel.getCircleChildList(args.id, page, limit)
        circleChildList.observe(viewLifecycleOwner) {
            // Load more appends the page to the existing data, and any other action replaces it.
            // Appending changes nothing until a first load has set the list.
            if(action == LoadListener.ACTION_MORE){
                circleListData?.addAll(it.toMutableList())
            } else {
                circleListData = it.toMutableList()
            }
            // loadCompleted receives only the page just fetched, not the accumulated list.
            loadCompleted(action,it)
        }
    }
}
