/*
 * Holds a UI state type with an optional message and key.
 */
package com.dorrafen.watch.base.network

data class UIState(
    var code: UIStateType,
    var message: String = "",
    var key: String? = null
)
