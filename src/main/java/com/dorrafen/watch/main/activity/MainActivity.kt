/*
 * Hosts the app's navigation graph in a single activity, and can be launched either plainly or
 * with a user id and token put into its intent. When the base class calls initView, it finds the
 * nav host's controller and loads the main_navigation graph into it. checkPermissions asks for
 * storage read and write access through PermissionX. It logs the device id when both are granted,
 * or the denied list otherwise.
 */
package com.dorrafen.watch.main.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.dorrafen.watch.R
import com.dorrafen.watch.base.log.LogCat
import com.dorrafen.watch.base.mvvm.v.BaseActivity
import com.dorrafen.watch.base.mvvm.vm.BaseViewModel
import com.dorrafen.watch.common.DeviceIdUtil
import com.dorrafen.watch.databinding.ActivityMainBinding
import com.permissionx.guolindev.PermissionX
import com.xuexiang.xui.widget.actionbar.TitleBar

class MainActivity : BaseActivity<ActivityMainBinding, BaseViewModel>() {
    companion object {
        fun startMainActivity(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }

        /**
         * The values are stored as intent extras under the keys "UserId" and "Token". This class
         * does not read them itself.
         */
        fun startMainActivity(context: Context, userId: String, token: String) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("UserId", userId)
            intent.putExtra("Token", token)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in initView; any access before that throws because the property is lateinit.
     */
    private lateinit var navigationController: NavController;
    override val mViewModel: BaseViewModel by viewModels()


    override fun initTitleBar(): TitleBar? {
        return null
    }

    override fun initObserve() {

    }


    override fun ActivityMainBinding.initView() {
        // The lookup needs the nav host view to be in the activity's layout already. setGraph then
        // replaces whatever graph the host held.
        navigationController = findNavController(R.id.nav_host_fragment_activity_main);
        navigationController.setGraph(R.navigation.main_navigation)
    }


    override fun initRequestData() {
    }


    private fun checkPermissions() {
        val list = ArrayList<String>()
        list.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (list.isNotEmpty()) {
            // If the user denies any permission, onExplainRequestReason shows a dialog listing
            // them with a message prefixed by the app name. The request callback then reports
            // whether every permission was granted.
            PermissionX.init(this)
                .permissions(list)
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(
                        deniedList,
                        getString(R.string.app_name) + "需要您同意以下权限才能正常使用",
                        "允许",
                        "拒绝"
                    )
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        // Reached only when both storage permissions are granted.
                        LogCat.e(DeviceIdUtil.getDeviceId(this))
                    } else {
                        LogCat.e("您拒绝了如下权限：$deniedList")
                    }
                }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        return super.onSupportNavigateUp();
    }

}
