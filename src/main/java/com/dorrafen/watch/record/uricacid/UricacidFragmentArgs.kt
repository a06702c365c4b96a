/*
 * Converts one boolean navigation argument, recordMode, between a typed object and a Bundle or
 * SavedStateHandle. The writers store it under the key "recordMode" and the companion readers look
 * up that same key, so renaming it on only one side makes every read fall back to false.
 */
package com.dorrafen.watch.record.uricacid

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UricacidFragmentArgs(val recordMode: Boolean = false) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("recordMode", this.recordMode)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("recordMode", this.recordMode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UricacidFragmentArgs {
            bundle.setClassLoader(UricacidFragmentArgs::class.java.classLoader)
            val __recordMode: Boolean
            // A missing key yields false, the same as the constructor default.
            if (bundle.containsKey("recordMode")) {
                __recordMode = bundle.getBoolean("recordMode")
            } else {
                __recordMode = false
            }
            return UricacidFragmentArgs(__recordMode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UricacidFragmentArgs {
            val __recordMode: Boolean
            if (savedStateHandle.contains("recordMode")) {
                // A key that is present but holds null throws instead of defaulting to false.
                __recordMode = savedStateHandle.get<Boolean>("recordMode") ?: throw IllegalArgumentException("Argument \"recordMode\" of type boolean does not support null values")
            } else {
                __recordMode = false
            }
            return UricacidFragmentArgs(__recordMode)
        }
    }
}
