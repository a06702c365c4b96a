/*
 * View helpers for visibility and for click listeners that drop clicks arriving too soon after the
 * last accepted one.
 */
package com.dorrafen.watch.base.ktx

import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * 防重复点击：两次点击间隔不足 500ms 时忽略后一次
 */
fun View.clickNoRepeat(interval: Long = 500, action: (View) -> Unit) {
    // Each call keeps its own timestamp, and only accepted clicks reset it: with 500 ms, clicks at
    // 1000, 1300 and 1600 ms run, drop, then run.
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (lastClick == 0L || now - lastClick >= interval) {
            lastClick = now
            action(it)
        }
    }
}
