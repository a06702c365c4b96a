// Stand-in for XUI (com.xuexiang.xui): shows simple tip and confirm dialogs.
package com.xuexiang.xui.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public final class DialogLoader {
    private static final DialogLoader INSTANCE = new DialogLoader();

    private DialogLoader() {}

    public static DialogLoader getInstance() { return INSTANCE; }

    /** A dialog with a title, a message and one button that closes it. */
    public AlertDialog showTipDialog(Context context, String title, String content, String submitText) {
        return new AlertDialog.Builder(context).setTitle(title).setMessage(content)
                .setPositiveButton(submitText, (dialog, which) -> dialog.dismiss()).show();
    }

    /** A dialog with a message and positive/negative buttons; the listeners get BUTTON_POSITIVE/BUTTON_NEGATIVE. */
    public AlertDialog showConfirmDialog(Context context, String content,
                                         String submitText, DialogInterface.OnClickListener submitListener,
                                         String cancelText, DialogInterface.OnClickListener cancelListener) {
        return showConfirmDialog(context, null, content, submitText, submitListener, cancelText, cancelListener);
    }

    /** As above, with a title. */
    public AlertDialog showConfirmDialog(Context context, String title, String content,
                                         String submitText, DialogInterface.OnClickListener submitListener,
                                         String cancelText, DialogInterface.OnClickListener cancelListener) {
        return new AlertDialog.Builder(context).setTitle(title).setMessage(content)
                .setPositiveButton(submitText, submitListener)
                .setNegativeButton(cancelText, cancelListener).show();
    }
}
