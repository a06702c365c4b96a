/*
 * Shows a dialog whose image spins while work is pending. The constructor inflates the layout and
 * starts the spin. showDialog builds a second LoadingDialog once, keeps it in a field and shows
 * it. dismissDialog hides that kept instance, and does nothing if it was never built.
 */
package com.dorrafen.watch.base.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView

import com.cysaria.watch.base.R

class LoadingDialog(context: Context, canNotCancel: Boolean) :
    Dialog(context, R.style.LoadingDialog) {

    private var loadingDialog:LoadingDialog? = null

    init {
        setContentView(R.layout.base_loading_dialog)
        val iv_image = findViewById<ImageView>(R.id.iv_image)!!
        // 加载动画
        val rotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.duration =2000// 旋转一周的时间
        // Ten repeats after the first pass give eleven turns, about 22 seconds at 2000 ms each,
        // after which the image stops.
        rotateAnimation.repeatCount = 10
        rotateAnimation.fillAfter = true
        // 使用ImageView显示动画
        iv_image.startAnimation(rotateAnimation)
    }


    fun showDialog(context: Context,isCancel: Boolean) {
        if (context is Activity) {
            if(context.isFinishing){
                return
            }
        }
        // The dialog is built only on the first call, so later calls reuse it and ignore their
        // context and isCancel.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(context,isCancel)
        }
        loadingDialog?.show()
    }

    fun dismissDialog() {
        loadingDialog?.dismiss()
    }
}
