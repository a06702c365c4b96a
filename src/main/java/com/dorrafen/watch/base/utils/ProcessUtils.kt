/*
 * Tells whether this is the app's main process by finding its own pid among the running processes;
 * with no list or no match it answers true.
 */
package com.dorrafen.watch.base.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Process

object ProcessUtils {
    /**
     * 当前进程名与包名相同即为主进程
     */
    fun isMainProcess(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val name = manager.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
        return name == null || name == context.packageName
    }
}
