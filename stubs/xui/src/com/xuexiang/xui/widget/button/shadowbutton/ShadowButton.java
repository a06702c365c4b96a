// Stand-in for XUI (com.xuexiang.xui): a Button whose background is its "unpressed" colour, darkened while pressed.
package com.xuexiang.xui.widget.button.shadowbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The background is a state list that shows the unpressed colour, and while pressed shows that
 * colour with each RGB channel cut to four fifths (255 becomes 204).
 */
public class ShadowButton extends Button {
    private int mUnpressedColor = Color.WHITE;

    public ShadowButton(Context context) { this(context, null); }
    public ShadowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) setUnpressedColor(mUnpressedColor);
    }

    public int getUnpressedColor() { return mUnpressedColor; }

    public void setUnpressedColor(int color) {
        mUnpressedColor = color;
        StateListDrawable bg = new StateListDrawable();
        int pressed = Color.argb(Color.alpha(color), Color.red(color) * 4 / 5, Color.green(color) * 4 / 5, Color.blue(color) * 4 / 5);
        bg.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(pressed));
        bg.addState(new int[0], new ColorDrawable(color));
        setBackgroundTintList((ColorStateList) null);
        setBackground(bg);
    }
}
