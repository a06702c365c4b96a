/*
 * Base activity that inflates a view binding by reflection, sets up a title bar, a network
 * listener and a loading dialog, and then calls the subclass hooks initView, initObserve and
 * initRequestData in that order. The view model's loadState LiveData drives the page state
 * (loading, empty, error or timeout) through a LoadSir service and sends each result to
 * requestSuccess or requestFail. That service exists only after a subclass calls initPageLoading.
 * Until then, state changes reach only the hooks. Retrying from a LoadSir page sets loadState back
 * to LOADING and runs initRequestData again.
 */
package com.dorrafen.watch.base.mvvm.v

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.dorrafen.watch.base.ktx.toJson
import com.dorrafen.watch.base.mvvm.vm.BaseViewModel
import com.dorrafen.watch.base.network.UIState
import com.dorrafen.watch.base.network.UIStateType
import com.dorrafen.watch.base.network.state.AutoRegisterNetListener
import com.dorrafen.watch.base.network.state.NetworkStateChangeListener
import com.dorrafen.watch.base.network.state.NetworkTypeEnum
import com.dorrafen.watch.base.utils.AndroidBugFixUtils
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
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.utils.ThemeUtils
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xui.widget.actionbar.TitleBar
import com.xuexiang.xui.widget.actionbar.TitleUtils
import com.xuexiang.xui.widget.dialog.LoadingDialog
import me.jessyan.autosize.internal.CustomAdapt

/**
 * 所有Activity的最底层父类
 */
abstract class BaseActivity<V : ViewBinding, VM : BaseViewModel> : AppCompatActivity(), FrameView<V>,
    NetworkStateChangeListener, CustomAdapt {

    /**
     * Part of AutoSize's CustomAdapt: layouts are scaled to a 360 dp design size, measured on
     * width because isBaseOnWidth returns true.
     */
    override fun getSizeInDp(): Float {
        return 360.0f
    }

    override fun isBaseOnWidth(): Boolean {
        return true
    }

    /**
     * Built on first access by BindingReflex from this class and its layoutInflater; the NONE mode
     * skips locking, so it must first be read on the main thread.
     */
    protected val mBinding: V by lazy(LazyThreadSafetyMode.NONE) { BindingReflex.reflexViewBinding(javaClass, layoutInflater) }
    protected abstract val mViewModel: VM
    /**
     * Null until initPageLoading registers a view; every use is a safe call, so page-state
     * switches are skipped without it.
     */
    private var loadService: LoadService<*>? = null
    /**
     * Assigned in onCreate, so calling showLoading or dismissLoading before then throws; onDestroy
     * recycles it.
     */
    private lateinit var mLoadingDialog: LoadingDialog
    /**
     * When false, LOADING, EMPTY, ERROR and NETWORK_ERROR leave the page as it is, but SUCCESS
     * still calls showSuccess and the hooks still fire.
     */
    private var showLoadSir: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBarLightMode(this)
        super.onCreate(savedInstanceState)
        // The feature request has to come before setContentView, because Android rejects feature
        // requests once content has been added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        // This is the first read of mBinding, so the layout is inflated here.
        setContentView(mBinding.root)
        // Fills ARouter-injected fields from the launch intent before any init hook reads them.
        ARouter.getInstance().inject(this)
        initTitleBar()
        //界面加载状态
        mViewModel.loadState.observe(this, observer)
        initNetworkListener()
        mLoadingDialog = WidgetUtils.getLoadingDialog(this)
            .setIconScale(0.4F)
            .setLoadingSpeed(8)
        // The subclass hooks run last, after the binding, the dialog and the state observer exist.
        mBinding.initView()
        initObserve()
        initRequestData()
    }

    protected open fun initTitleBar(): TitleBar? {
        // The binding root is cast to ViewGroup, so a layout whose root is not a ViewGroup throws
        // here.
        return TitleUtils.addTitleBarDynamic(mBinding.root as ViewGroup, getPageTitle()) {
            onBackPressed()
        }.let {
            it.elevation = 4f
            it.setLeftImageDrawable(getNavigationBackDrawable(R.attr.xui_actionbar_ic_navigation_back))
            it
        }
    }

    protected open fun getNavigationBackDrawable(navigationBackId: Int): Drawable? {
        // Resolves the drawable from the theme attribute, then passes it through DrawableUtils for
        // right-to-left support.
        return DrawableUtils.getSupportRTLDrawable(
            this,
            ThemeUtils.resolveDrawable(this, navigationBackId)
        )
    }

    private val observer: Observer<UIState> by lazy {
        Observer { state ->
            state?.let {
                LogUtils.e("base loadState", javaClass.toString() + it.code.toJson())
                // Each state both switches the page and calls a hook. For example, NETWORK_ERROR
                // shows TimeoutCallback and calls requestFail(message, key).
                when (it.code) {
                    UIStateType.LOADING -> {
                        if (showLoadSir) {
                            loadService?.showCallback(LoadingCallback::class.java)
                        }
                    }
                    UIStateType.SUCCESS -> {
                        loadService?.showSuccess()
                        requestSuccess(it.message, it.key)
                    }
                    // An empty result still counts as success for the hooks, so requestSuccess
                    // runs after the empty page is shown.
                    UIStateType.EMPTY -> {
                        if (showLoadSir) {
                            loadService?.showCallback(EmptyCallback::class.java)
                        }
                        requestSuccess(it.message, it.key)
                    }
                    UIStateType.ERROR -> {
                        if (showLoadSir) {
                            loadService?.showCallback(ErrorCallback::class.java)
                        }
                        requestFail(it.message, it.key)
                    }
                    UIStateType.NETWORK_ERROR -> {
                        if (showLoadSir) {
                            loadService?.showCallback(TimeoutCallback::class.java)
                        }
                        requestFail(it.message, it.key)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * 初始化网络监听
     */
    private fun initNetworkListener() {
        // The listener is this activity, so network events arrive in networkConnectChange and
        // networkTypeChange.
        lifecycle.addObserver(AutoRegisterNetListener(this))
    }

    /**
     *  自定义状态栏
     */

    open fun setStatusBar() {
        StatusBarUtil.immersive(this)
        StatusBarUtil.darkMode(this, true)
    }

    /**
     * Empty by default; subclasses override it to react.
     */
    override fun networkConnectChange(isConnected: Boolean) {

    }

    override fun networkTypeChange(type: NetworkTypeEnum) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the dialog, works around soft-input leaks, and hides the keyboard only if it is
        // showing, so a hidden keyboard is not toggled open.
        mLoadingDialog.recycle()
        AndroidBugFixUtils().fixSoftInputLeaks(this)
        if (KeyboardUtils.isSoftInputShow(this)) {
            KeyboardUtils.toggleKeyboardVisibility(this)
        }
    }

    /**
     * Called by the state observer for SUCCESS and EMPTY; key is the UIState's key, which tells
     * requests apart.
     */
    open fun requestSuccess(message: String?, key: String?) {}

    open fun requestFail(message: String?, key: String?) {}

    /**
     * 初始化全局加载框，在Activity中可以调用
     */
    fun initPageLoading(view: View, resId: Int? = null) {
        // Without resId, the global default LoadSir setup is used. With resId, a dedicated service
        // is built whose loading page uses that resource.
        loadService = if (resId == null) {
            LoadSir.getDefault()
                .register(view) {
                    // On retry, resetting the state to LOADING shows the loading page before the
                    // data is requested again.
                    mViewModel.loadState.value = UIState(UIStateType.LOADING)
                    initRequestData()
                }
        } else {
            LoadSir.Builder()
                .addCallback(LoadingCallback(resId))
                .addCallback(EmptyCallback())
                .addCallback(ErrorCallback())
                .addCallback(TimeoutCallback())
                .setDefaultCallback(LoadingCallback::class.java)
                .build()
                .register(view) {
                    mViewModel.loadState.value = UIState(UIStateType.LOADING)
                    initRequestData()
                }
        }
    }

    fun setStatusBar(view: View) {
        StatusBarUtil.setPaddingSmart(this, view)
    }

    /**
     * Init title bar.
     */
    fun initTitle(
        toolbar: MaterialToolbar? = null,
        titleText: String? = null,
        leftIcon: Int? = null,
        rightMenu: Int? = null,
        immersive: Boolean = true,
        navClickListener: (() -> Unit)? = null,
        menuItemClickListener: ((MenuItem) -> Unit)? = null
    ) {
        // A null toolbar makes the whole call do nothing.
        toolbar?.apply {
            if (immersive) {
                setStatusBar(this)
            }
            titleText?.let {
                title = it
                isTitleCentered = true
            }
            leftIcon?.let {
                setNavigationIcon(it)
                setNavigationOnClickListener {
                    // invoke() returns Unit, which is never null, so onBackPressed runs only when
                    // no listener was given.
                    navClickListener?.invoke() ?: run {
                        onBackPressed()
                    }
                }
            }
            rightMenu?.let {
                inflateMenu(it)
                // Returns true even without a listener, so menu clicks are always consumed.
                setOnMenuItemClickListener {
                    menuItemClickListener?.invoke(it)
                    true
                }
            }
        }

    }

    fun showLoading() {
        mLoadingDialog.show()
    }

    fun dismissLoading() {
        mLoadingDialog.dismiss()
    }

    fun startLoad() {
        // Shows the loading page even when enableLoadSir(false) has been called.
        loadService?.showCallback(LoadingCallback::class.java)
    }

    fun enableLoadSir(enable: Boolean) {
        showLoadSir = enable
    }

    /**
     * initTitleBar calls this with the empty default; subclasses override it to supply a title.
     */
    protected open fun getPageTitle(title: String = ""): String {
        return title
    }
}
