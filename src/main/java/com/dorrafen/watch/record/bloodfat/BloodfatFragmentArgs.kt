/*
 * Carries the single recordMode flag used as a navigation argument, converting it to and from a
 * Bundle or a SavedStateHandle under the key recordMode. A missing key falls back to false on both
 * read paths, matching the constructor default.
 */
package com.dorrafen.watch.record.bloodfat

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BloodfatFragmentArgs constructor(val recordMode: Boolean = false) : NavArgs {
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
        fun fromBundle(bundle: Bundle): BloodfatFragmentArgs {
            // The bundle gets this class's loader before any value is read from it.
            bundle.classLoader = BloodfatFragmentArgs::class.java.classLoader
            val `__recordMode`: Boolean
            if (bundle.containsKey("recordMode")) {
                `__recordMode` = bundle.getBoolean("recordMode")
            } else {
                `__recordMode` = false
            }
            return BloodfatFragmentArgs(`__recordMode`)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BloodfatFragmentArgs {
            val `__recordMode`: Boolean?
            if (savedStateHandle.contains("recordMode")) {
                `__recordMode` = savedStateHandle["recordMode"]
                if (`__recordMode` == null) {
                    // A key that is present but holds null is rejected, whereas an absent key
                    // quietly becomes false.
                    throw IllegalArgumentException("Argument \"recordMode\" of type boolean does not support null values")
                }
            } else {
                `__recordMode` = false
            }
            return BloodfatFragmentArgs(`__recordMode`)
        }
    }
}
