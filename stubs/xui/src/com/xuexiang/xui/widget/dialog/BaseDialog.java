// Stand-in for XUI (com.xuexiang.xui): a Dialog showing one layout; init(layoutId) runs on first show, after a subclass's own fields are set.
package com.xuexiang.xui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

public class BaseDialog extends Dialog {
    private final int mLayoutId;

    public BaseDialog(Context context, int layoutId) {
        super(context);
        mLayoutId = layoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        init(mLayoutId);
    }

    /** Sets the content view on a see-through window; subclasses wire their views after calling this. */
    protected void init(int layoutId) {
        setContentView(layoutId);
        Window window = getWindow();
        if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
