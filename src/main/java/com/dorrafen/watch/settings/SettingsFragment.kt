/*
 * Settings screen whose rows show a feedback tip dialog, open the privacy page, or ask for
 * confirmation before logout or account deletion. Every click goes through clickNoRepeat.
 * Confirming deletion shows a loading dialog and calls SettingsViewModel.deleteUser with the key
 * DELETE. requestSuccess and requestFail recognise that key, dismiss the loading dialog and, only
 * on success, log out. Logging out clears the saved login flag and token, opens the login screen
 * and finishes the host activity.
 */
package com.dorrafen.watch.settings

import android.content.DialogInterface
import androidx.fragment.app.viewModels
import com.dorrafen.watch.base.ktx.clickNoRepeat
import com.dorrafen.watch.base.mvvm.v.BaseFragment
import com.dorrafen.watch.base.utils.SpUtils
import com.dorrafen.watch.constants.SpKey
import com.dorrafen.watch.databinding.FragmentSettingsBinding
import com.dorrafen.watch.login.LoginActivity
import com.dorrafen.watch.router.MyRouter
import com.xuexiang.xui.widget.dialog.DialogLoader

class SettingsFragment : BaseFragment<FragmentSettingsBinding, SettingsViewModel>() {

    override val mViewModel: SettingsViewModel by viewModels()

    /**
     * Ignores the title passed in and always returns the fixed settings title.
     */
    override fun getPageTitle(title: String): String {
        return "设置"
    }

    override fun FragmentSettingsBinding.initView() {
        mBinding.stvQa.clickNoRepeat {
            DialogLoader.getInstance().showTipDialog(
                context, "问题反馈渠道", "发帖：直接在“圈子”—>“使用问题”页面发帖\r\n" +
                        "email: support@watchapp.example\r\n" +
                        "电话：00000000000", "确定"
            )
        }
        mBinding.stvPrivacy.clickNoRepeat {
            // No title is passed, so the web view gets a null title.
            MyRouter.instance.startWebView(requireActivity(), "https://www.watchapp.example/privacy")
        }
        mBinding.stvLogout.clickNoRepeat {
            DialogLoader.getInstance().showConfirmDialog(
                context, "确定要退出登录吗？", "确定",
                { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    logout()
                }, "取消", { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                }

            )
        }
        mBinding.stvDeleteUser.clickNoRepeat {
            DialogLoader.getInstance().showConfirmDialog(context, "确定要注销账号吗？", "确定",
                { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    showLoading()
                    // DELETE must match the checks in requestSuccess and requestFail, or
                    // the loading dialog is never dismissed.
                    mViewModel.deleteUser(DELETE)
                }, "取消", { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                }

            )
        }

    }

    /**
     * This must run while the fragment is attached, because context!! and activity!! throw
     * otherwise. The stored login state is cleared before the login screen starts.
     */
    private fun logout() {
        SpUtils.putBoolean(SpKey.IS_LOGIN, false)
        SpUtils.putString(SpKey.TOKEN, "")
        LoginActivity.startLoginActivity(context!!)
        activity!!.finish()
    }

    /**
     * There is nothing to observe; results arrive through requestSuccess and requestFail.
     */
    override fun initObserve() {

    }

    /**
     * No request is made when the screen opens.
     */
    override fun initRequestData() {

    }

    override fun requestSuccess(message: String?, key: String?) {
        // Only the DELETE key is handled here; any other key is ignored.
        if (key == DELETE) {
            dismissLoading()
            logout()
        }
    }

    override fun requestFail(message: String?, key: String?) {
        // The loading dialog is dismissed before the base failure handling runs.
        if (key == DELETE) {
            dismissLoading()
        }
        // The base handling still runs for every key, including DELETE.
        super.requestFail(message, key)
    }
}
