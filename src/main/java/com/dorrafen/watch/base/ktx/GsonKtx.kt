/*
 * Serialises any receiver to JSON with a fresh default Gson instance.
 */
package com.dorrafen.watch.base.ktx

import com.google.gson.Gson

fun Any.toJson(): String = Gson().toJson(this)
