// Stand-in for XUI (com.xuexiang.xui): a plain Button (the original draws its own shape background).
package com.xuexiang.xui.widget.textview.supertextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class SuperButton extends Button {
    public SuperButton(Context context) { super(context); }
    public SuperButton(Context context, AttributeSet attrs) { super(context, attrs); }
}
