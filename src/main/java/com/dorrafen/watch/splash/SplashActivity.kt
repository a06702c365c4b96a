/*
 * Shows the launch splash, holds the first frame until a two-second countdown ends, then sends the
 * user on. onCreate installs the system splash screen and a pre-draw listener that cancels drawing
 * while isLoadFinish is false. The timer, started in initObserve, sets that flag in onFinish. On
 * the next pre-draw pass the listener removes itself and calls gotoNextPage, which shows the
 * privacy dialog until it is accepted. startHome then opens the main or login screen from the
 * stored login flag and finishes the splash.
 */
package com.dorrafen.watch.splash

import android.os.Bundle
import android.os.CountDownTimer
import android.view.ViewTreeObserver
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.dorrafen.watch.base.mvvm.v.BaseActivity
import com.dorrafen.watch.base.mvvm.vm.BaseViewModel
import com.dorrafen.watch.base.utils.SpUtils
import com.dorrafen.watch.common.PrivacyDialog
import com.dorrafen.watch.constants.SpKey
import com.dorrafen.watch.databinding.ActivitySplashBinding
import com.dorrafen.watch.login.LoginActivity
import com.dorrafen.watch.main.activity.MainActivity
import com.xuexiang.xui.widget.actionbar.TitleBar

/**
 * @describe: 闪屏页
 */
class SplashActivity : BaseActivity<ActivitySplashBinding, BaseViewModel>() {
    private val viewModel: BaseViewModel by viewModels()
    override fun initTitleBar(): TitleBar? = null
    override val mViewModel: BaseViewModel
        get() = viewModel

    override fun initRequestData() {
    }

    override fun ActivitySplashBinding.initView() {
    }

    /**
     * Set to true only by the timer's onFinish, and read on each pre-draw pass to decide whether
     * the first frame may be drawn.
     */
    var isLoadFinish = false
    /**
     * Holds whole seconds left, written by onTick and not read here; the first tick replaces the
     * initial 5.
     */
    var loadingTime = 5;


    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, the order the splash screen library expects.
        installSplashScreen()
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        val content: View = findViewById(android.R.id.content)
        // 加载完成前阻止首帧绘制，保持闪屏显示
        content.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Returning false cancels this draw pass, so the splash stays up. Once the flag is
                // set, the listener removes itself first so gotoNextPage runs only once.
                return if (isLoadFinish) {
                    content.viewTreeObserver.removeOnPreDrawListener(this)
                    gotoNextPage()
                    true
                } else {
                    false
                }
            }
        })
    }

    override fun initObserve() {
        timer.start()
    }

    /**
     * Counts 2000 ms in 1000 ms steps; onTick truncates, so 1999 ms left gives loadingTime 1.
     */
    private val timer = object : CountDownTimer(2 * 1000, 1 * 1000) {
        override fun onTick(millisUntilFinished: Long) {
            loadingTime = (millisUntilFinished / 1000).toInt()
        }

        override fun onFinish() {
            isLoadFinish = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling keeps onFinish from firing after the activity is destroyed.
        timer.cancel()
    }

    // 跳转到首页
    private fun gotoNextPage() {
        // IS_AGREE is saved only when the dialog is accepted, so the dialog appears on every
        // launch until then.
        if (SpUtils.getBoolean(SpKey.IS_AGREE, false) == true) {
            startHome()
        } else {
            PrivacyDialog.showPrivacyDialog(this) { dialog, _ ->
                dialog.dismiss()
                // Stored before startHome so the next launch skips the dialog.
                SpUtils.putBoolean(SpKey.IS_AGREE, true)
                startHome()
            }
        }
    }

    private fun startHome() {
        // A missing IS_LOGIN counts as false and opens login; finish() then drops the splash so
        // Back does not return to it.
        if (SpUtils.getBoolean(SpKey.IS_LOGIN, false) == true) MainActivity.startMainActivity(this)
        else LoginActivity.startLoginActivity(this)
        finish()
    }
}
