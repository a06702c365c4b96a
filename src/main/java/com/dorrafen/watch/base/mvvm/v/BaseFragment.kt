/*
 * Base fragment that builds its view binding, adds a title bar and runs initView, initObserve and
 * initRequestData lazily on the first resume while not hidden. It observes the view model's
 * loadState and sends each UIState either to a LoadSir page state or to a toast, then calls the
 * requestSuccess or requestFail hook. Calling initPageLoading turns on page states, and a LoadSir
 * retry pushes LOADING and requests again. The binding is made in onCreateView; the title bar,
 * dialog and observer are set up in onViewCreated. onDestroyView clears the binding and isLoaded,
 * so a recreated view runs lazy init again.
 */
package com.dorrafen.watch.base.mvvm.v

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.annotation.MenuRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.dorrafen.watch.base.app.FragmentLifecycleCallback
import com.dorrafen.watch.base.ktx.dp2px
import com.dorrafen.watch.base.ktx.toJson
import com.dorrafen.watch.base.ktx.toast
import com.dorrafen.watch.base.mvvm.vm.BaseViewModel
import com.dorrafen.watch.base.network.UIState
import com.dorrafen.watch.base.network.UIStateType
import com.dorrafen.watch.base.utils.BindingReflex
import com.dorrafen.watch.base.utils.LogUtils
import com.dorrafen.watch.base.utils.StatusBarUtil
import com.dorrafen.watch.base.view.loadsir.EmptyCallback
import com.dorrafen.watch.base.view.loadsir.ErrorCallback
import com.dorrafen.watch.base.view.loadsir.LoadingCallback
import com.dorrafen.watch.base.view.loadsir.TimeoutCallback
import com.google.android.material.appbar.MaterialToolbar
import com.hycinth.loadsir.core.LoadService
import com.hycinth.loadsir.core.LoadSir
import com.xuexiang.xui.R
import com.xuexiang.xui.utils.DrawableUtils
import com.xuexiang.xui.utils.KeyboardUtils
import com.xuexiang.xui.utils.ThemeUtils
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xui.widget.actionbar.TitleBar
import com.xuexiang.xui.widget.actionbar.TitleUtils
import com.xuexiang.xui.widget.dialog.LoadingDialog
import me.jessyan.autosize.internal.CustomAdapt

abstract class BaseFragment<V : ViewBinding, VM : BaseViewModel> : Fragment(), FrameView<V>,
    CustomAdapt {

    /**
     * Shared string constants; this class never reads them itself.
     */
    public companion object {
        public const val ADD: String = "add_data"
        public const val DELETE: String = "delete_date"
        public const val GET: String = "get_data"
        public const val UPDATE: String = "update_data"
        public const val DETAIL: String = "get_detail_date"
    }

    // 初始数据是否已请求过，请求过则不再重复请求
    private var onlyInitRequestOnce: Boolean = false
    
    // 是否已经加载，不需要每次都进行初始化
    private var isLoaded: Boolean = false

    /**
     * When true, ERROR, NETWORK_ERROR, EMPTY and LOADING become LoadSir page states; when false,
     * errors become toasts and EMPTY and LOADING show nothing.
     */
    private var showLoadSir: Boolean = false

    /**
     * Stays null until initPageLoading runs; every use is null-safe, so without it a state only
     * reaches the hooks and toasts.
     */
    private var loadService: LoadService<*>? = null

    private val fragmentLifecycleCallback = FragmentLifecycleCallback()

    // 获取上下文
    lateinit var mContext: Context

    /**
     * Read in onViewCreated, so it must be available by then.
     */
    protected abstract val mViewModel: VM

    /**
     * Non-null only from onCreateView until onDestroyView; mBinding throws outside that window.
     */
    private var _binding: V? = null

    val mBinding get() = _binding!!

    val router: NavController
        get() = findNavController()

    // 加载中对话框
    private lateinit var mLoadingDialog: LoadingDialog

    /**
     * With isBaseOnWidth true, layouts scale as if the screen were 360 dp wide.
     */
    override fun getSizeInDp(): Float {
        return 360f
    }

    override fun isBaseOnWidth(): Boolean {
        return true
    }

    @CallSuper
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set here, so reading mContext before onAttach throws.
        mContext = context
        lifecycle.addObserver(fragmentLifecycleCallback)
    }

    /**
     * Hook called by the loadState observer for SUCCESS and EMPTY; requestFail is called for ERROR
     * and NETWORK_ERROR.
     */
    open fun requestSuccess(message: String?, key: String?) {}

    open fun requestFail(message: String?, key: String?) {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Built by BindingReflex from this fragment's class and its own layoutInflater; the
        // inflater and container arguments are ignored.
        _binding = BindingReflex.reflexViewBinding(javaClass, layoutInflater)
        return _binding?.root
    }

    /**
     * view创建完毕
     */
    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs mBinding, so it must run after onCreateView has set the binding.
        initTitleBar()
        // A new dialog is made for each view and recycled in onDestroyView.
        mLoadingDialog = WidgetUtils.getLoadingDialog(view.context)
            .setIconScale(0.4f)
            .setLoadingSpeed(8)

        // Bound to viewLifecycleOwner, so the single lazy observer detaches with each view and is
        // attached again when the view is recreated.
        mViewModel.loadState.observe(viewLifecycleOwner, observer)

        //ARouter 自动注入参数项
        ARouter.getInstance().inject(this)
    }


    private val observer: Observer<UIState> by lazy {
        Observer<UIState> {
            it?.let { state ->
                LogUtils.e("base loadState", "${javaClass}" + state.code.toJson() + " ==" + state.message)
                // For example, ERROR with showLoadSir false shows state.message as a toast and
                // then calls requestFail.
                when (state.code) {
                    UIStateType.SUCCESS -> {
                        loadService?.showSuccess()
                        requestSuccess(state.message, state.key)
                    }
                    UIStateType.ERROR -> {
                        if (showLoadSir) {
                            loadService?.showCallback(ErrorCallback::class.java)
                        } else {
                            mContext.toast(state.message)
                        }
                        requestFail(state.message, state.key)
                    }
                    UIStateType.NETWORK_ERROR -> {
                        if (showLoadSir) {
                            loadService?.showCallback(TimeoutCallback::class.java)
                        } else {
                            mContext.toast(state.message)
                        }
                        requestFail(state.message, state.key)
                    }
                    // EMPTY counts as success for the hook, even though it may show the empty
                    // page.
                    UIStateType.EMPTY -> {
                        if (showLoadSir) {
                            loadService?.showCallback(EmptyCallback::class.java)
                        }
                        requestSuccess(state.message, state.key)
                    }
                    // LOADING calls no hook.
                    UIStateType.LOADING -> {
                        if (showLoadSir) {
                            loadService?.showCallback(LoadingCallback::class.java)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * 初始化标题栏
     */
    protected open fun initTitleBar(): TitleBar? {
        // Throws ClassCastException if the binding root is not a ViewGroup.
        val viewGroup = mBinding.root as ViewGroup
        // Pressing the title bar's back button navigates up in the NavController.
        return TitleUtils.addTitleBarDynamic(viewGroup, getPageTitle()) {
            router.navigateUp()
        }.apply {
            elevation = 4f
            setTitleSize(dp2px(mContext, 18))
            setLeftImageDrawable(getNavigationBackDrawable(R.attr.xui_actionbar_ic_navigation_back))
        }
    }

    /**
     * 获取要显示的标题
     */
    protected open fun getPageTitle(title: String = ""): String? {
        // Returns the empty default unless overridden, so the title bar starts with no text.
        return title
    }

    /**
     * 获取当前的导航返回按钮的图标
     *
     */
    protected open fun getNavigationBackDrawable(navigationBackId: Int): Drawable? {
        // Resolves the theme attribute to a drawable and wraps it for right-to-left layouts.
        return DrawableUtils.getSupportRTLDrawable(
            context!!,
            ThemeUtils.resolveDrawable(context, navigationBackId)
        )
    }

    open fun setStatusBar(view: View) {
        StatusBarUtil.setPaddingSmart(requireActivity(), view)
    }

    /**
     * Every argument is optional; with a null toolbar nothing happens.
     */
    fun initTitle(
        toolbar: MaterialToolbar? = null,
        titleText: String? = null,
        @DrawableRes leftIcon: Int? = null,
        @MenuRes rightMenu: Int? = null,
        immersive: Boolean = true,
        navClickListener: (() -> Unit)? = null,
        menuItemClickListener: ((MenuItem) -> Unit)? = null
    ) {
        toolbar?.apply {
            if (immersive) {
                setStatusBar(this)
            }
            titleText?.let {
                title = titleText
                setTitleCentered(true)
            }
            // The navigation click listener is installed only when leftIcon is given; it falls
            // back to navigateUp.
            leftIcon?.let {
                setNavigationIcon(it)
                setNavigationOnClickListener { _ ->
                    if (navClickListener != null) navClickListener()
                    else router.navigateUp()
                }
            }
            rightMenu?.let {
                inflateMenu(it)
                setOnMenuItemClickListener { item ->
                    menuItemClickListener?.invoke(item)
                    // Reports every item as handled, even when no listener is set.
                    true
                }
            }
        }
    }

    /**
     * Fragment执行onResume时执行
     */
    override fun initRequestData() {
        // Only this base version sets the flag, so overrides must call super for initPageLoading
        // and lazyInit to see it.
        onlyInitRequestOnce = true
    }

    /**
     * 懒加载 -> 在onResume中执行
     */
    @CallSuper
    override fun onResume() {
        super.onResume()
        // A fragment that is hidden when it resumes waits for a later resume while visible.
        if (!isLoaded && !isHidden) {
            lazyInit()
            isLoaded = true
        }
    }

    /**
     * 懒加载初始化：初始化View、观察者，并在未请求过时请求初始数据
     */
    private fun lazyInit() {
        // Skipped when the binding is null.
        _binding?.apply {
            initView()
        }
        initObserve()
        // Requests data only if initRequestData has not set the flag yet.
        if (onlyInitRequestOnce.not()) {
            initRequestData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Reset so the next view created runs lazy init again.
        isLoaded = false

        mLoadingDialog.recycle()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 关闭键盘
        if (KeyboardUtils.isSoftInputShow(activity)) {
            KeyboardUtils.toggleKeyboardVisibility(activity)
        }
    }

    fun initPageLoading(view: View, @DrawableRes resId: Int? = null) {
        // The retry lambda runs when a LoadSir callback asks to reload: it shows LOADING and
        // requests the data again.
        loadService = if (resId == null) LoadSir.getDefault().register(view) {
            mViewModel.loadState.value = UIState(UIStateType.LOADING)
            initRequestData()
        }
        else LoadSir.Builder()
            .addCallback(LoadingCallback(resId))
            .addCallback(EmptyCallback())
            .addCallback(ErrorCallback())
            .addCallback(TimeoutCallback())
            .build()
            .register(view) {
                mViewModel.loadState.value = UIState(UIStateType.LOADING)
                initRequestData()
            }
        // From here on, ERROR, NETWORK_ERROR, EMPTY and LOADING use page states instead of toasts.
        showLoadSir = true
        // If data was already requested, SUCCESS shows the content at once; otherwise LOADING
        // shows the loading page.
        if (onlyInitRequestOnce) {
            mViewModel.loadState.value = UIState(UIStateType.SUCCESS)
            return
        }
        mViewModel.loadState.value = UIState(UIStateType.LOADING)

    }

    /**
     * Requires onViewCreated to have made the dialog first.
     */
    fun showLoading() {
        mLoadingDialog.show()
    }

    fun dismissLoading() {
        mLoadingDialog.dismiss()
    }

    fun startLoad() {
        // Does nothing until initPageLoading has created loadService.
        loadService?.showCallback(LoadingCallback::class.java)
    }

    fun enableLoadSir(enable: Boolean) {
        showLoadSir = enable
    }
}
