// Stand-in for XUtil's tip.ToastUtils: a short toast in the running application, from any thread.
package com.xuexiang.xutil.tip;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;
import com.xuexiang.xui.XUI;

public final class ToastUtils {
    private ToastUtils() {}

    public static void toast(String message) {
        Runnable show = () -> Toast.makeText(XUI.getContext(), message, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) show.run();
        else new Handler(Looper.getMainLooper()).post(show);
    }
}
