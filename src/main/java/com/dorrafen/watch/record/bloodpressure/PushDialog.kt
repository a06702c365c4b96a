/*
 * Shows a dialog from the dialog_push_message layout whose three text lines depend on the isHome
 * flag given at construction. Both buttons dismiss it, and the OnClickGoListener is read only when
 * the go button is clicked, so it may be set any time before that.
 */
package com.dorrafen.watch.record.bloodpressure

import android.content.Context
import android.view.View
import android.widget.TextView

import com.dorrafen.watch.R
import com.xuexiang.xui.widget.dialog.BaseDialog

class PushDialog(context: Context, private var isHome: Boolean = true) :
    BaseDialog(context, R.layout.dialog_push_message) {

    private var onClickGoListener: OnClickGoListener? = null

    fun setOnClickGoListener(listener: OnClickGoListener) {
        this.onClickGoListener = listener
    }

    interface OnClickGoListener {
        fun onClickGo()
    }

    override fun init(layoutId: Int) {
        super.init(layoutId)
        // Only this button notifies onClickGoListener, after dismissing; cancel_button just
        // dismisses.
        findViewById<View>(R.id.go_to_home)?.setOnClickListener {
            dismiss()
            onClickGoListener?.onClickGo()
        }
        findViewById<View>(R.id.cancel_button)?.setOnClickListener {
            dismiss()
        }

        // When isHome is false, tv3 gets an empty string so no layout text is left there. Every
        // lookup uses ?., so a view missing from the layout is skipped instead of throwing.
        if (isHome) {
            findViewById<TextView>(R.id.tv1)?.text = "您好有新的推送"
            findViewById<TextView>(R.id.tv2)?.text = "您的测量数据已在"
            findViewById<TextView>(R.id.tv3)?.text = "首页更新"
        } else {
            findViewById<TextView>(R.id.tv1)?.text = "针对您的输入"
            findViewById<TextView>(R.id.tv2)?.text = "首页有新的消息"
            findViewById<TextView>(R.id.tv3)?.text = ""
        }
    }
}
