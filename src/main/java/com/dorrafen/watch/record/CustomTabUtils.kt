/*
 * Styles two ShadowButton tabs, giving the selected one its fill and text color and the other the
 * plain pair; each call restyles only these two buttons.
 */
package com.dorrafen.watch.record

import android.graphics.Color

import com.xuexiang.xui.widget.button.shadowbutton.ShadowButton

object CustomTabUtils {

    /**
     * 配置导航栏按钮
     */
    fun setTabButton(selectBtn: ShadowButton, normalBtn: ShadowButton) {
        //选中页标题样式
        selectBtn.unpressedColor = Color.parseColor("#F2F9FF")
        selectBtn.setTextColor(Color.parseColor("#2197F6"))
        //其他页标题样式
        normalBtn.unpressedColor = Color.parseColor("#FFFFFF")
        normalBtn.setTextColor(Color.parseColor("#5C5C5C"));
    }
}
