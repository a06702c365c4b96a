/*
 * Shows a privacy terms dialog that the user cannot cancel or close by tapping outside it. The
 * dialog's body is styled text with tappable privacy links. Agreeing hands control to the caller's
 * callback. Disagreeing leads to one confirm dialog and then possibly a second; each offers to
 * reopen the terms or to go on, and the last choice finishes the activity. Reopening always builds
 * a new dialog through showPrivacyDialog, so every path ends in agreeing or closing the activity.
 */
package com.dorrafen.watch.common

import android.app.Activity
import android.app.Dialog
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.dorrafen.watch.R
import com.dorrafen.watch.constants.Constants
import com.dorrafen.watch.router.MyRouter
import com.xuexiang.xui.utils.ResUtils
import com.xuexiang.xui.widget.dialog.DialogLoader
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog

object PrivacyDialog {

    /**
     * 显示隐私条款
     *
     * @param context 上下文
     */
    fun showPrivacyDialog(context: Activity, submitListener: MaterialDialog.SingleButtonCallback?): Dialog {
        // Because autoDismiss is false and cancelable is false, the dialog closes only when a
        // button handler calls dismiss. When submitListener is given, the listener must dismiss
        // the dialog itself, or the dialog stays on screen after the user agrees.
        val dialog: MaterialDialog = MaterialDialog.Builder(context).title(R.string.title_reminder).autoDismiss(false).cancelable(false).positiveText(R.string.lab_agree).onPositive(MaterialDialog.SingleButtonCallback { dialog, which ->
            //提交
            if (submitListener != null) {
                submitListener.onClick(dialog, which)
            } else {
                dialog.dismiss()
            }
        }).negativeText(R.string.lab_disagree).onNegative(MaterialDialog.SingleButtonCallback { dialog, which ->
            dialog.dismiss()
            //点击了不同意，展示提示对话框
            DialogLoader.getInstance().showConfirmDialog(context,
                    ResUtils.getString(R.string.title_reminder),
                    String.format(ResUtils.getString(R.string.content_privacy_explain_again), ResUtils.getString(R.string.app_name)), ResUtils.getString(R.string.lab_look_again),
                    { dialogInterface, which ->
                        dialogInterface.dismiss()
                        // A fresh dialog is built and shown from inside the callback, so repeated
                        // refusals do not nest calls on the stack.
                        showPrivacyDialog(context, submitListener)
                    },
                    ResUtils.getString(R.string.lab_still_disagree),
                    { dialogInterface, which ->
                        dialogInterface.dismiss()
                        //点击了仍然不同意，展示提示对话框
                        DialogLoader.getInstance().showConfirmDialog(context,
                                ResUtils.getString(R.string.content_think_about_it_again),
                                ResUtils.getString(R.string.lab_look_again),
                                { dialogInterface, which ->
                                    dialogInterface.dismiss()
                                    showPrivacyDialog(context, submitListener)
                                },
                                ResUtils.getString(R.string.lab_exit_app),
                                { dialogInterface, which ->
                                    dialogInterface.dismiss()
                                    // Finishing the activity that hosts the dialogs is the only
                                    // way out without agreeing.
                                    context.finish()
                                })
                    })
        }).build()
        // The content is set after build(), so the text view that carries the links exists only at
        // this point.
        dialog.setContent(getPrivacyContent(context))
        if (dialog.contentView != null) {
            // Without LinkMovementMethod, the ClickableSpan areas in the text would show up but
            // ignore taps.
            dialog.contentView.movementMethod = LinkMovementMethod.getInstance()
        }
        dialog.show()
        // The returned dialog is already showing, so the caller can keep it to dismiss it later.
        return dialog
    }

    /**
     * 获取隐私内容
     *
     * @return
     */
    private fun getPrivacyContent(context: Activity): SpannableStringBuilder {

        // The builder makes four paragraphs, each indented by four spaces. A tappable privacy link
        // sits inside the third and the fourth paragraphs, between two resource strings.
        return SpannableStringBuilder()
                .append("    ")
                .append(context.getString(R.string.content_privacy_row_1))
                .append(context.getString(R.string.app_name))
                .append("!\n")
                .append("    ")
                .append(context.getString(R.string.content_privacy_row_2))
                .append("\n")
                .append("    ")
                .append(context.getString(R.string.content_privacy_row_3))
                .append(getPrivacyLink(context, 1))
                .append(context.getString(R.string.content_privacy_row_4))
                .append("\n")
                .append("    ")
                .append(context.getString(R.string.content_privacy_row_5))
                .append(getPrivacyLink(context, 2))
                .append(context.getString(R.string.content_privacy_row_6))

    }

    /**
     * 获取隐私链接
     *
     * @param type
     * @return
     */
    private fun getPrivacyLink(context: Activity, type: Int): SpannableString {
        // The link label comes from a format string filled with the app name, and the whole label
        // is clickable.
        val privacyName = String.format(context.getString(R.string.lab_privacy_name), context.getString(R.string.app_name))
        val spannableString = SpannableString(privacyName)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Tapping the link opens the privacy URL in the app's web view, under a fixed page
                // title.
                MyRouter.instance.startWebView(context, Constants.PRIVACY_URL, "隐私条款")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // This keeps the link colour that the base class sets but removes the underline.
                ds.isUnderlineText = false
            }
        }, 0, privacyName.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableString
    }
}
