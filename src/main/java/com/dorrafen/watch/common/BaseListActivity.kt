/*
 * Drives paged list loading for an activity. init links a SwipeRefreshLayout and an adapter's
 * load-more module to a LoadListener. Each gesture records which action is in flight and asks for
 * a page. The subclass answers through loadCompleted, which merges the rows, moves the page
 * counter and sets the end-of-list and empty or success state. Errors reported through the view
 * model's loadState while rows are already on screen only stop the spinner or mark load-more
 * failed. init must run before any gesture or loadCompleted call, because these use the lateinit
 * views and adapter.
 */
package com.dorrafen.watch.common

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrafen.watch.base.mvvm.v.BaseActivity
import com.dorrafen.watch.base.mvvm.vm.BaseViewModel
import com.dorrafen.watch.base.network.UIState
import com.dorrafen.watch.base.network.UIStateType
import com.dorrafen.watch.loadmore.CustomLoadMoreView

/**
 * List screen with pull-to-refresh and load-more, using LoadListener's action codes. Subclasses
 * report results through loadCompleted.
 */
abstract class BaseListActivity<VB : ViewBinding, VM : BaseViewModel, T> : BaseActivity<VB, VM>() {
    private lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mAdapter: BaseQuickAdapter<T, BaseViewHolder>
    /**
     * This is the last page appended. Load-more asks for mCurrentPage + 1, and the counter only
     * moves once loadCompleted receives a non-empty list.
     */
    private var mCurrentPage: Int = 1
    open var mPageSize: Int = 10
    /**
     * Remembers which request is in flight, so the error observer knows whether to stop the
     * spinner or fail the load-more footer.
     */
    private var currentLoadState: Int = LoadListener.ACTION_DEFAULT
    private var mLoadListener: LoadListener? = null

    fun init(
        refreshLayout: SwipeRefreshLayout,
        recyclerView: RecyclerView,
        adapter: BaseQuickAdapter<T, BaseViewHolder>,
        listener: LoadListener?
    ) {
        mSwipeRefreshLayout = refreshLayout
        mRecyclerView = recyclerView
        mAdapter = adapter
        mLoadListener = listener
        initListener()
        initPageLoading(mSwipeRefreshLayout)
    }

    /**
     * A new adapter needs animation, refresh and load-more setup applied again, because the
     * load-more module belongs to the adapter. The page counter is not reset.
     */
    fun resetAdapter(adapter: BaseQuickAdapter<T, BaseViewHolder>) {
        mAdapter = adapter
        initListener()
    }

    private fun initListener() {
        mAdapter.animationEnable = true
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        mSwipeRefreshLayout.setColorSchemeColors(
            Color.rgb(11, 147, 246)
        )
        mSwipeRefreshLayout.setOnRefreshListener {
            mSwipeRefreshLayout.isRefreshing = true
            currentLoadState = LoadListener.ACTION_REFRESH
            mLoadListener?.loadListData(LoadListener.ACTION_REFRESH, 1, mPageSize)
        }
        val loadMoreModule = mAdapter.loadMoreModule
        loadMoreModule.isAutoLoadMore = true
        loadMoreModule.loadMoreView = CustomLoadMoreView()
        // With this off, load-more does not fire when the loaded rows do not fill the screen.
        loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        loadMoreModule.setOnLoadMoreListener {
            currentLoadState = LoadListener.ACTION_MORE
            mLoadListener?.loadListData(LoadListener.ACTION_MORE, mCurrentPage + 1, mPageSize)
        }
    }

    override fun initObserve() {
        interceptLoadStateObserve()
    }

    private fun interceptLoadStateObserve() {
        // Errors are handled here only while the adapter has rows. With an empty list this
        // observer does nothing.
        mViewModel.loadState.observe(this) { loadState ->
            if (mAdapter.itemCount > 0 &&
                (loadState.code == UIStateType.ERROR || loadState.code == UIStateType.NETWORK_ERROR)
            ) {
                if (currentLoadState == LoadListener.ACTION_REFRESH) {
                    mSwipeRefreshLayout.isRefreshing = false
                } else if (currentLoadState == LoadListener.ACTION_MORE) {
                    mAdapter.loadMoreModule.loadMoreFail()
                }
            }
        }
    }

    override fun initRequestData() {
        currentLoadState = LoadListener.ACTION_DEFAULT
        if (mLoadListener != null) {
            mCurrentPage = 1
            mLoadListener!!.loadListData(LoadListener.ACTION_DEFAULT, 1, mPageSize)
        }
    }


    /**
     * 数据加载完成  需要调用此方法以更新状态
     * @param action  1 下拉刷新  2 加载更多  3 首次加载
     * @param list    新增数据集合
     */
    fun loadCompleted(action: Int, list: List<T>? = null, msg: String = "") {
        // Results that arrive after the activity has started finishing are dropped.
        if (isFinishing) return
        if (action == LoadListener.ACTION_REFRESH) {
            mSwipeRefreshLayout.isRefreshing = false
        }
        if (list.isNullOrEmpty()) {
            // An empty load-more page keeps the existing rows, while an empty refresh or first
            // load clears them. In both cases loadMoreEnd(true) stops further paging.
            if (action != LoadListener.ACTION_MORE) {
                mAdapter.data.clear()
                mAdapter.notifyDataSetChanged()
            }
            mAdapter.loadMoreModule.loadMoreEnd(true)
        } else {
            if (action == LoadListener.ACTION_MORE) {
                mCurrentPage++
                mAdapter.addData(list)
            } else {
                mCurrentPage = 1
                mAdapter.data.clear()
                mAdapter.addData(list)
            }
            // With mPageSize 10, a page of 7 rows ends paging. A page of exactly 10 keeps
            // load-more armed, so one more request may come back empty and end paging through the
            // branch above.
            if (list.size < mPageSize) { //小于一页的数据  显示到底了  所以在刷新和部分刷新的时候判断一下
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
        // Only refresh and first load choose between the empty and success states. Load-more
        // results never change them.
        if (action == LoadListener.ACTION_REFRESH || action == LoadListener.ACTION_DEFAULT) {
            if (mAdapter.itemCount == 0) {
                enableLoadSir(true)
                mViewModel.loadState.value = UIState(UIStateType.EMPTY)
            } else {
                mViewModel.loadState.value = UIState(UIStateType.SUCCESS, "list")
                enableLoadSir(false)
            }
        }
    }

    /**
     * 设置adapter是否启动加载更多
     * @param enabled true 启动加载更多
     */
    fun setEnableLoadMore(enabled: Boolean) {
        mAdapter.loadMoreModule.isEnableLoadMore = enabled
    }

    /**
     * A disabled layout ignores the pull gesture, so no refresh request is sent.
     */
    fun setRefreshEnable(enabled: Boolean) {
        mSwipeRefreshLayout.isEnabled = enabled
    }

}
