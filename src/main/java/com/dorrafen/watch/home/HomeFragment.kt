/*
 * Shows a home screen with a remark list loaded through HomeViewModel and six tiles that open
 * health-record screens. initView wires the tile clicks and builds the HomeAdapter, whose option,
 * link and image callbacks go to the view model, to gotoLink or to a full-screen image preview.
 * initObserve puts each remarkList emission into the adapter and clears the loading indicator.
 * onResume starts a Timer that reloads the list at once and then every 30 seconds, and onPause
 * cancels it, so those two calls must stay paired.
 */
package com.dorrafen.watch.home

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrafen.watch.R
import com.dorrafen.watch.base.ktx.toast
import com.dorrafen.watch.base.log.LogCat
import com.dorrafen.watch.base.mvvm.v.BaseFragment
import com.dorrafen.watch.base.network.UIState
import com.dorrafen.watch.base.network.UIStateType
import com.dorrafen.watch.databinding.FragmentHomeBinding
import com.dorrafen.watch.entity.Option
import com.dorrafen.watch.entity.PreviewImageInfo
import com.dorrafen.watch.home.adapter.HomeAdapter
import com.dorrafen.watch.home.adapter.OnClickOptionListener
import com.dorrafen.watch.home.viewmodel.HomeViewModel
import com.dorrafen.watch.main.activity.MainFragmentDirections
import com.dorrafen.watch.record.StringUtils
import com.xuexiang.xui.widget.actionbar.TitleBar
import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder
import java.util.Timer
import java.util.TimerTask

class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel>(),
    View.OnClickListener {

    override val mViewModel: HomeViewModel by viewModels()
    private lateinit var remarkAdapter: HomeAdapter

    /**
     * Set to true on each resume and to false after the next remarkList update, so only the first
     * update after a resume scrolls the page to the bottom.
     */
    private var isNeedScrollToBottom = true
    /**
     * Main-looper handler. Timer ticks run on the Timer's own thread and are posted here before
     * they touch views or the view model; the delayed scroll also uses it.
     */
    val mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Built again in every onResume because a java.util.Timer cannot schedule new tasks once it
     * has been cancelled.
     */
    lateinit var timer: Timer

    private val navClickListener = {
        context?.toast("点击了菜单设置")
        Unit

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initTitleBar(): TitleBar? {
        // The non-null assertion throws if the base class returns no title bar. Resource id 0 is
        // passed for the left image.
        val bar = super.initTitleBar()!!
        bar.setLeftImageResource(0)
        return bar
    }

    override fun FragmentHomeBinding.initView() {

        mBinding.bloodpressure.setOnClickListener(this@HomeFragment)
        mBinding.drug.setOnClickListener(this@HomeFragment)
        mBinding.symptom.setOnClickListener(this@HomeFragment)
        mBinding.bloodfat.setOnClickListener(this@HomeFragment)
        mBinding.report.setOnClickListener(this@HomeFragment)
        mBinding.uricacid.setOnClickListener(this@HomeFragment)
        // Each callback maps one kind of tap on a list item: options go to the view model, links
        // to gotoLink, images to the preview.
        remarkAdapter = HomeAdapter(object : OnClickOptionListener {
            override fun onClickOption(option:Option) {
                // This spinner stays up until remarkList emits again, an error state arrives, or
                // requestSuccess or requestFail runs.
                showLoading()
                mViewModel.clickPhraseOption(option.id, "clickOption")
            }

            override fun onClickItem(link: String) {
                gotoLink(link)
            }

            override fun onClickImage(view: View, img: String) {
                // The tapped view's on-screen bounds go to the preview together with the image.
                val rect = Rect()
                view.getGlobalVisibleRect(rect)
                val info: PreviewImageInfo =
                    PreviewImageInfo(img, rect)

                PreviewBuilder.from(this@HomeFragment)
                    .setImg(info)
                    .setCurrentIndex(0)
                    .setSingleFling(true)
                    .setType(PreviewBuilder.IndicatorType.Dot)
                    .start()
            }
        })

        remarkAdapter.animationEnable = true
        // Seeds the adapter with whatever list the view model already holds, which may be null.
        // The remarkList observer replaces it later.
        remarkAdapter.setList(mViewModel.remarkList.value)
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = remarkAdapter
        }
    }

    override fun initObserve(){
        // Only error and network-error states are handled here. Loading is dismissed and the
        // state's message is left to BaseFragment's observer, which toasts it.
        mViewModel.loadState.observe(viewLifecycleOwner
        ) { state: UIState ->
            if (state.code == UIStateType.ERROR ||
                state.code == UIStateType.NETWORK_ERROR)
            {
                dismissLoading()
            }
        }
        // Each emission replaces the adapter's whole list rather than appending to it.
        mViewModel.remarkList.observe(this, Observer {
            remarkAdapter.setList(it)
            if (isNeedScrollToBottom) {
                scrollToBottom()
            }
            isNeedScrollToBottom = false
            dismissLoading()
        })
    }

    private fun scrollToBottom() {
        // The 10 ms delay runs the scroll after the current main-thread work, such as this adapter
        // update, so the new rows are counted in the scroll height.
        mHandler.postDelayed({
            mBinding.nestedScrollView.fullScroll(View.FOCUS_DOWN)
        }, 10)

    }

    private fun smoothScrollToBottom() {
        // With no data, the target position would be the header count minus 1, so the method
        // returns early instead.
        if (remarkAdapter.data.isEmpty()) {
            return
        }
        mBinding.recyclerView.post {
            mBinding.recyclerView.smoothScrollToPosition(getBottomDataPosition())
        }
    }

    private fun getBottomDataPosition(): Int {

        // Adapter position of the last data row, shifted past any headers. For example, 5 items
        // with 1 header give position 5.
        return remarkAdapter.data.size + remarkAdapter.headerLayoutCount - 1
    }

    override fun initRequestData() {
        super.initRequestData()
    }

    override fun onResume() {
        super.onResume()
        timer = Timer()
        isNeedScrollToBottom=true
        // Reload the remark list right away and then every 30 seconds
        timer.schedule(object : TimerTask() {

            override fun run() {
                // The post moves each tick from the Timer's thread onto the main thread.
                mHandler.post {
                    val remarks=  mViewModel.remarkList.value
                    // Shows the spinner only when nothing is on screen yet, so later refreshes of
                    // a filled list run without it.
                    if(remarks==null||remarks.isEmpty()){
                        showLoading()
                    }
                    mViewModel.loadRemarkList()
                }
            }
        }, 0, 1000*30)
    }

    override fun onPause() {
        super.onPause()
        // Stops future ticks. A tick that was already posted to mHandler can still run.
        timer.cancel()
    }
    override fun onDestroy() {
        super.onDestroy()

    }

    override fun requestSuccess(message: String?, key: String?) {
        dismissLoading()
    }

    override fun requestFail(message: String?, key: String?) {
        dismissLoading()
    }


    override fun onClick(v: View?) {
        // A null view matches no branch, so nothing happens.
        when (v?.id) {
            R.id.bloodpressure -> {
                router.navigate(R.id.action_mainFragment_to_bloodPressureFragment)
            }
            R.id.drug -> {
                router.navigate(R.id.action_mainFragment_to_drugFragment)
            }
            R.id.bloodfat -> {
                router.navigate(R.id.action_mainFragment_to_bloodfatFragment)
            }
            R.id.symptom -> {
                router.navigate(R.id.action_mainFragment_to_symptomFragment)
            }
            R.id.uricacid -> {
                router.navigate(R.id.action_mainFragment_to_uricacidFragment)
            }
            R.id.report -> {
                router.navigate(R.id.action_mainFragment_to_reportFragment)
            }
            R.id.uricacid -> {
                router.navigate(R.id.action_mainFragment_to_uricacidFragment)
            }
        }
    }
      /**
       * An exact path opens its screen and returns. Any other link opens an article only if it
       * contains the blog detail path. A missing id fails at the !! assertion and a non-numeric id
       * fails at toInt. All other links do nothing.
       */
      fun gotoLink(link: String) {
        when (link) {
            "/pages/bloodpressure" -> {
                router.navigate(R.id.action_mainFragment_to_bloodPressureFragment)
                return
            }

            "/pages/drug" -> {
                router.navigate(R.id.action_mainFragment_to_drugFragment)
                return
            }
            "/pages/symptom" -> {
                router.navigate(R.id.action_mainFragment_to_symptomFragment)
                return
            }
            "/pages/bloodfat" -> {
                router.navigate(R.id.action_mainFragment_to_bloodfatFragment)
                return
            }
            "/pages/uricacid" -> {
                router.navigate(R.id.action_mainFragment_to_uricacidFragment)
                return
            }
            "/pages/checkreport" -> {
                router.navigate(R.id.action_mainFragment_to_reportFragment)
                return
            }
            else -> {

            }
        }
        val blog = "/pages/blog/detail"
        // indexOf matches the blog path anywhere in the link, not only at its start.
        val index = link.indexOf(blog)
        if (index != -1) {
            val articleId = StringUtils.getUrlParams(link, "id")?.toInt()
            val action = MainFragmentDirections
                .actionMainFragmentToCircleDetailFragment(articleId!!)
            router.navigate(action)
        }
    }

    /**
     * Ignores the title passed in and always returns the same fixed string.
     */
    override fun getPageTitle(title: String): String? {
        return "你的医护团队"
    }

    companion object {

        @JvmStatic
        fun newInstance(param1: String? = null, param2: String? = null): HomeFragment {

            val fragment = HomeFragment()
            fragment.arguments = Bundle()
            return fragment
        }

        /**
         * A single shared fragment is created on first access, under a lock. It is separate from
         * the fragments that newInstance returns.
         */
        val instance: HomeFragment by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LogCat.e("instance", " HomeFragment instance")
            HomeFragment()
        }
    }
}
