/*
 * Holds a single integer navigation argument, id, and converts it to and from a Bundle or a
 * SavedStateHandle under the key "id". Both readers fall back to 0 when the key is missing, so
 * writers and readers must use the same key.
 */
package com.dorrafen.watch.circle

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CircleDetailFragmentArgs(
    val id: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("id", this.id)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("id", this.id)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CircleDetailFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = CircleDetailFragmentArgs::class.java.classLoader
            val __id : Int
            if (bundle.containsKey("id")) {
                __id = bundle.getInt("id")
            } else {
                __id = 0
            }
            return CircleDetailFragmentArgs(__id)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CircleDetailFragmentArgs {
            val __id : Int?
            if (savedStateHandle.contains("id")) {
                __id = savedStateHandle["id"]
                // A key that is present but holds null is rejected, while a missing key quietly
                // becomes 0.
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" of type integer does not support null values")
                }
            } else {
                __id = 0
            }
            return CircleDetailFragmentArgs(__id)
        }
    }
}
