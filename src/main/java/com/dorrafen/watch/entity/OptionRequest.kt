/*
 * Carries the id of the single option being sent in a request.
 */
package com.dorrafen.watch.entity

data class OptionRequest (
    var option_id:Int
)
