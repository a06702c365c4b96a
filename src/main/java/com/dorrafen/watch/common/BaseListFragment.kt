/*
 * Generic paged list fragment that connects a SwipeRefreshLayout and a BaseQuickAdapter's
 * load-more module to a LoadListener. init must run first to fill the lateinit view and adapter
 * fields. After that, pull-to-refresh, load-more and initRequestData each ask the listener for a
 * page and record the pending action in currentLoadState. The listener reports back through
 * loadCompleted, which replaces or appends items, advances the page counter and updates the
 * footer. On errors, the loadState observer uses currentLoadState to stop the spinner or fail the
 * footer, and list emptiness is mirrored into the view model's loadState and the LoadSir overlay.
 */
package com.dorrafen.watch.common

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrafen.watch.base.mvvm.v.BaseFragment
import com.dorrafen.watch.base.mvvm.vm.BaseViewModel
import com.dorrafen.watch.base.network.UIState
import com.dorrafen.watch.base.network.UIStateType
import com.dorrafen.watch.loadmore.CustomLoadMoreView

abstract class BaseListFragment<VB: ViewBinding, VM: BaseViewModel, T> : BaseFragment<VB, VM>() {

    private lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mAdapter: BaseQuickAdapter<T, BaseViewHolder>
    // 当前页码
    private var mCurrentPage: Int = 1
    // 每页数据量
    open var mPageSize: Int = 10
    // 加载监听器(用于控制加载)
    private var mLoadListener: LoadListener? = null

    /**
     * Last action requested (default, refresh or more); the loadState observer reads it to decide
     * whether an error stops the refresh spinner or fails the load-more footer.
     */
    private var currentLoadState: Int = LoadListener.ACTION_DEFAULT


    /**
     * Must run before any refresh, load-more or loadState emission, since the other methods read
     * the lateinit fields set here; with initLoading true it also calls initPageLoading on the
     * refresh layout.
     */
    fun init(
        refreshLayout: SwipeRefreshLayout,
        recyclerView: RecyclerView,
        adapter: BaseQuickAdapter<T, BaseViewHolder>,
        loadListener: LoadListener?, initLoading: Boolean = true) {
        mSwipeRefreshLayout = refreshLayout
        mRecyclerView = recyclerView
        mAdapter = adapter
        mLoadListener = loadListener
        initListener()
        if (initLoading) {
            initPageLoading(mSwipeRefreshLayout)
        }
    }

    /**
     * 替换 Adapter, 恢复监听事件
     */
    fun resetAdapter(adapter: BaseQuickAdapter<T, BaseViewHolder>) {
        mAdapter = adapter
        // The load-more settings and listener belong to the adapter object, so a replacement
        // adapter needs them wired again.
        initListener()
    }

    private fun initListener() {
        mAdapter.animationEnable = true
        // 设置进入方式
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        // 设置刷新控件颜色
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(11, 147, 246))
        mSwipeRefreshLayout.setOnRefreshListener {
            mSwipeRefreshLayout.isRefreshing = true
            currentLoadState = LoadListener.ACTION_REFRESH
            // ACTION_REFRESH equals 1, so passing it as the page number requests page 1;
            // mCurrentPage is reset only once loadCompleted receives data.
            mLoadListener?.loadListData(LoadListener.ACTION_REFRESH, LoadListener.ACTION_REFRESH, mPageSize)
        }
        mAdapter.loadMoreModule.run {
            isAutoLoadMore = true
            loadMoreView = CustomLoadMoreView()
            isEnableLoadMoreIfNotFullPage = false
            setOnLoadMoreListener {
                currentLoadState = LoadListener.ACTION_MORE
                // Requests the page after the last one that returned data; mCurrentPage is not
                // advanced here, so a failed request retries the same page.
                mLoadListener?.loadListData(LoadListener.ACTION_MORE, mCurrentPage + 1, mPageSize)
            }
        }
    }

    fun onRefresh() {
        mSwipeRefreshLayout.isRefreshing = true
        currentLoadState = LoadListener.ACTION_REFRESH
        mLoadListener?.loadListData(LoadListener.ACTION_REFRESH, LoadListener.ACTION_REFRESH, mPageSize)
    }

    override fun initObserve() {
        interceptLoadStateObserve()
    }

    private fun interceptLoadStateObserve() {
        mViewModel.loadState.observe(viewLifecycleOwner) {
            // Only reacts when items are already shown, so a failed refresh or load-more keeps the
            // current list and just resets its indicator.
            if (mAdapter.itemCount > 0 && (it.code == UIStateType.ERROR || it.code == UIStateType.NETWORK_ERROR)) {
                if (currentLoadState == LoadListener.ACTION_REFRESH) {
                    mSwipeRefreshLayout.isRefreshing = false
                } else if (currentLoadState == LoadListener.ACTION_MORE) {
                    mAdapter.loadMoreModule.loadMoreFail()
                }
            }
        }
    }

    override fun initRequestData() {
        super.initRequestData()
        currentLoadState = LoadListener.ACTION_DEFAULT
        mLoadListener?.run {
            // The page resets to 1 only when a listener exists, and the request is sent as
            // ACTION_DEFAULT.
            mCurrentPage = 1
            loadListData(LoadListener.ACTION_DEFAULT, mCurrentPage, mPageSize)
        }
    }

    /**
     * 加载完成
     * 请在主线程里执行否则会报错
     *
     * @param action    动作
     * @param itemList  查询的数据
     */
    fun loadCompleted(action: Int, itemList: List<T>? = null, msg: String = "") {
        // Drops results that arrive after the fragment is detached or while its activity is
        // finishing.
        if (activity == null || requireActivity().isFinishing) {
            return
        }
        if (action == LoadListener.ACTION_REFRESH) {
            mSwipeRefreshLayout.isRefreshing = false
        }
        // 判断请求是否成功，通过判断查询数据是否为null
        if (itemList == null || itemList.isEmpty()) {
            // An empty refresh or default load clears the list, while an empty load-more keeps
            // what is shown and only ends paging.
            if (action != LoadListener.ACTION_MORE) {
                mAdapter.data.clear()
                mAdapter.notifyDataSetChanged()
            }
            mAdapter.loadMoreModule.loadMoreEnd(true)
        } else {
            // 是否加载下一页的数据
            if (action == LoadListener.ACTION_MORE) {
                // With mPageSize 10 and mCurrentPage 2, a load-more returning 7 items sets the
                // page to 3 and calls loadMoreEnd; returning 10 calls loadMoreComplete, so another
                // load-more can fire for page 4.
                mCurrentPage += 1
                mAdapter.addData(itemList)
            } else {
                mCurrentPage = 1
                mAdapter.data.clear()
                mAdapter.addData(itemList)
            }
            // 判断是否加载完成
            if (itemList.size < mPageSize) {
                // 加载结束，采用默认的文本
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                // 本页加载完成
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
        // Load-more results never touch loadState; only refresh and default loads choose between
        // EMPTY and SUCCESS from the final item count.
        if (action == LoadListener.ACTION_REFRESH || action == LoadListener.ACTION_DEFAULT) {
            // 请求数据为空时
            if (mAdapter.itemCount == 0) {
                enableLoadSir(true)
                mViewModel.loadState.setValue(UIState(UIStateType.EMPTY))
            } else {
                mViewModel.loadState.setValue(UIState(UIStateType.SUCCESS, "list"))
                enableLoadSir(false)
            }
        }
    }

    /**
     * 添加数据
     */
    fun addData(t: T) {
        mAdapter.addData(t)
        // A count of 1 after adding means the list was empty, so the state moves out of EMPTY.
        if (mAdapter.itemCount == 1) {
            mViewModel.loadState.value = UIState(UIStateType.SUCCESS)
        }
    }

    /**
     * 删除数据
     */
    fun deleteData(t: T) {
        mAdapter.remove(t)
        // Removing the last item brings back the empty state and the LoadSir overlay.
        if (mAdapter.itemCount==0) {
            enableLoadSir(true)
            mViewModel.loadState.setValue(UIState(UIStateType.EMPTY))
        }
    }


    fun setEnableLoadMore(enabled: Boolean) {
        mAdapter.loadMoreModule.isEnableLoadMore = enabled
    }

    fun setRefreshEnable(enabled: Boolean) {
        mSwipeRefreshLayout.isEnabled = enabled
    }

}
