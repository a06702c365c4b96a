/*
 * Holds one log entry: its type, message, tag and two throwables.
 */
package com.dorrafen.watch.base.log

data class LogInfo(
        var type: LogCat.Type,
        var msg: String?,
        var tag: String,
        var tr: Throwable?,
        var occurred: Throwable? = null)
