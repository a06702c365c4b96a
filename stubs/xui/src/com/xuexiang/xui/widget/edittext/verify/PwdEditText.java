// Stand-in for XUI (com.xuexiang.xui): a plain EditText.
package com.xuexiang.xui.widget.edittext.verify;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Unlike XUI's, this draws no per-character boxes.
 */
public class PwdEditText extends AppCompatEditText {
    public PwdEditText(Context context) { super(context); }
    public PwdEditText(Context context, AttributeSet attrs) { super(context, attrs); }
}
