// Stand-in for XUI (com.xuexiang.xui): a modal loading dialog, a spinner on a dark rounded panel.
package com.xuexiang.xui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.xuexiang.xui.databinding.XuiDialogLoadingMiniBinding;

public class LoadingDialog extends Dialog {
    /** Icon edge at scale 1, in dp. */
    private static final int ICON_BASE_DP = 100;
    private final XuiDialogLoadingMiniBinding mBinding;
    private final float mDensity;

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDensity = context.getResources().getDisplayMetrics().density;
        mBinding = XuiDialogLoadingMiniBinding.inflate(LayoutInflater.from(context));
        int pad = Math.round(16 * mDensity);
        mBinding.dialogView.setGravity(Gravity.CENTER);
        mBinding.dialogView.setPadding(pad, pad, pad, pad);
        GradientDrawable panel = new GradientDrawable();
        panel.setColor(0xCC000000);
        panel.setCornerRadius(8 * mDensity);
        mBinding.dialogView.setBackground(panel);
        mBinding.tvTipMessage.setTextColor(Color.WHITE);
        mBinding.tvTipMessage.setVisibility(View.GONE);
        setContentView(mBinding.getRoot(), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
        setIconScale(0.4f);
    }

    /** Sets the spinner edge to {@code scale} x 100dp. */
    public LoadingDialog setIconScale(float scale) {
        int size = Math.max(1, Math.round(ICON_BASE_DP * scale * mDensity));
        ViewGroup.LayoutParams lp = mBinding.miniLoadingView.getLayoutParams();
        lp.width = size;
        lp.height = size;
        mBinding.miniLoadingView.setLayoutParams(lp);
        return this;
    }

    /** Spinner steps per second. */
    public LoadingDialog setLoadingSpeed(int speed) {
        mBinding.miniLoadingView.setSpeed(speed);
        return this;
    }

    /** Dismisses the dialog if it is showing; call when its owner goes away. */
    public void recycle() {
        if (isShowing()) {
            try {
                dismiss();
            } catch (IllegalArgumentException ignored) {
                // the window is already gone with its activity
            }
        }
    }
}
