/*
 * Hosts the login flow in a navigation host. During view setup it finds the host fragment
 * container and attaches the login navigation graph to it, so the login screens themselves live in
 * fragments such as LoginFragment. The activity makes no requests, observes nothing and has no
 * title bar of its own. Other screens open it through the companion launcher.
 */
package com.dorrafen.watch.login

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.dorrafen.watch.R
import com.dorrafen.watch.base.mvvm.v.BaseActivity
import com.dorrafen.watch.base.mvvm.vm.BaseViewModel
import com.dorrafen.watch.databinding.ActivityLoginBinding
import com.xuexiang.xui.widget.actionbar.TitleBar

class LoginActivity : BaseActivity<ActivityLoginBinding, BaseViewModel>() {

    override val mViewModel: BaseViewModel by viewModels()

    private lateinit var navigationController: NavController

    override fun ActivityLoginBinding.initView() {

        navigationController = findNavController(R.id.nav_host_fragment_activity_login)
        navigationController.setGraph(R.navigation.login_navigation)
    }

    override fun initRequestData() {
    }

    override fun initObserve() {
    }

    override fun initTitleBar(): TitleBar? = null

    companion object {
        fun startLoginActivity(ctx: Context) {
            ctx.startActivity(Intent(ctx, LoginActivity::class.java))
        }
    }
}
