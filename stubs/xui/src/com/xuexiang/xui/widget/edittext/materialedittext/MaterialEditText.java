// Stand-in for XUI (com.xuexiang.xui): a plain AppCompatEditText (data binding's two-way text works on it as on any EditText).
package com.xuexiang.xui.widget.edittext.materialedittext;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

public class MaterialEditText extends AppCompatEditText {
    public MaterialEditText(Context context) { super(context); }
    public MaterialEditText(Context context, AttributeSet attrs) { super(context, attrs); }
}
