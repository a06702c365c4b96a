/*
 * Runs the phone and SMS-code login screen. Button taps read the phone, code and consent values
 * from the view model and check them locally. Each request then shows loading and calls the view
 * model with the endpoint path as its request key. Code-request results come back through
 * requestSuccess and requestFail by key. A successful login arrives through observed LiveData,
 * which stores the token, user info and logged-in flag before opening the main screen and closing
 * this activity.
 */
package com.dorrafen.watch.login

import androidx.fragment.app.viewModels
import com.dorrafen.watch.base.ktx.toJson
import com.dorrafen.watch.base.ktx.toast
import com.dorrafen.watch.base.mvvm.v.BaseFragment
import com.dorrafen.watch.base.utils.SpUtils
import com.dorrafen.watch.constants.SpKey
import com.dorrafen.watch.databinding.FragmentLoginBinding
import com.dorrafen.watch.main.activity.MainActivity
import com.dorrafen.watch.router.MyRouter
import com.xuexiang.xui.utils.KeyboardUtils
import com.xuexiang.xui.widget.actionbar.TitleBar

class LoginFragment : BaseFragment<FragmentLoginBinding, LoginViewModel>() {


    override val mViewModel: LoginViewModel by viewModels()

    override fun initTitleBar(): TitleBar? {
        // Relies on the base fragment supplying a title bar; the !! throws if the base returns
        // null.
        val titleBar = super.initTitleBar()!!
        titleBar.leftImageResource = 0
        return titleBar
    }

    /**
     * 页面标题
     */
    override fun getPageTitle(title: String): String? {
        return "登录"
    }

    override fun initRequestData() {
    }

    override fun FragmentLoginBinding.initView() {
        loginBtn.setOnClickListener { onClickLogin() }
        getVerifyCodeBtn.setOnClickListener { onClickVerifyCode() }
        privacyBtn.setOnClickListener {
            MyRouter.instance.startWebView(requireActivity(),"https://www.watchapp.example/privacy")
        }
    }


    override fun initObserve() {
        mBinding.vm = mViewModel
        mBinding.executePendingBindings()
    }

    /**
     * 点击获取验证码
     */
    private fun onClickVerifyCode() {
        val phone = mViewModel.mobile.value
        if (phone.isNullOrBlank()) {
            mContext.toast("请输入手机号")
            return
        }
        // Loading is dismissed in requestSuccess or requestFail once the code request finishes.
        showLoading()
        // 开始获取验证码
        mViewModel.getVerifyCode(phone, LoginApi.GET_VERIFY_CODE)
    }

    /**
     * 点击登录
     */
    private fun onClickLogin() {
        val phone = mViewModel.mobile.value
        if (phone.isNullOrBlank()) {
            mContext.toast("请输入手机号")
            return
        }
        val verifyCode = mViewModel.verifyCode.value
        if (verifyCode.isNullOrBlank()) {
            mContext.toast("请输入验证码")
            return
        }
        val isChecked = mViewModel.isChecked.value
        // Only an explicit false blocks login; a null consent value passes this check.
        if (isChecked == false) {
            mContext.toast("请阅读并同意隐私条款")
            return
        }
        KeyboardUtils.hideSoftInput(mBinding.root)
        showLoading()
        val request = LoginRequest().also {
            it.phone = phone
            it.verification_code = verifyCode
            it.logintype = "phone"
            // The device id is created once as Android_ plus the current milliseconds, saved, and
            // then reused by every later login.
            var device_id = SpUtils.getString(SpKey.DEVICE_ID, "")
            if (device_id.isNullOrBlank()) {
                device_id = "Android_${System.currentTimeMillis()}"
                SpUtils.putString(SpKey.DEVICE_ID, device_id)
            }
            it.device_uid = device_id
        }
        val loginData = mViewModel.login(request, LoginApi.LOGIN)
        // The token, serialized user info and login flag are saved before MainActivity starts,
        // then this activity finishes so Back does not return to login.
        loginData.observe(viewLifecycleOwner) { loginResponse ->
            dismissLoading()
            SpUtils.putString(SpKey.TOKEN, loginResponse.auth)
            SpUtils.putString(SpKey.USER_INFO, loginResponse.toJson())
            SpUtils.putBoolean(SpKey.IS_LOGIN, true)
            MainActivity.startMainActivity(requireContext())
            requireActivity().finish()
        }


    }

    override fun requestSuccess(message: String?, key: String?) {
        when (key) {
            // Only the code request is handled here; login success is handled by the observer in
            // onClickLogin.
            LoginApi.GET_VERIFY_CODE -> {
                dismissLoading()
                message?.let { mContext.toast(it) }
            }
        }
    }

    override fun requestFail(message: String?, key: String?) {
        dismissLoading()
    }

    companion object {
        var actionFromSetting: Boolean = false
    }
}
