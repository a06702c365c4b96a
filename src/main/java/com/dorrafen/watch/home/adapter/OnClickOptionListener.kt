/*
 * Callbacks the home providers raise for tag, image and item-link taps.
 */
package com.dorrafen.watch.home.adapter

import android.view.View
import com.dorrafen.watch.entity.Option

interface OnClickOptionListener {
    fun onClickOption(option:Option)
    fun onClickImage(imageView: View,img:String)
    fun onClickItem(link:String)
}
