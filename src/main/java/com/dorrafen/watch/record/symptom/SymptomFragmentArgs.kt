/*
 * Carries the boolean navigation argument recordMode to the symptom fragment and converts it to
 * and from a Bundle or a SavedStateHandle under the key "recordMode". Both readers return false
 * when the key is absent, which matches the constructor default. The SavedStateHandle reader also
 * throws when the key is present but holds null.
 */
package com.dorrafen.watch.record.symptom

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SymptomFragmentArgs(
    val recordMode: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("recordMode", this.recordMode)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["recordMode"] = this.recordMode
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SymptomFragmentArgs {
            // The bundle is given this class's loader before any value is read from it.
            bundle.classLoader = SymptomFragmentArgs::class.java.classLoader
            val __recordMode : Boolean
            if (bundle.containsKey("recordMode")) {
                __recordMode = bundle.getBoolean("recordMode")
            } else {
                __recordMode = false
            }
            return SymptomFragmentArgs(__recordMode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SymptomFragmentArgs {
            // This is nullable because a SavedStateHandle lookup returns a nullable value even
            // when the key exists.
            val __recordMode : Boolean?
            if (savedStateHandle.contains("recordMode")) {
                __recordMode = savedStateHandle["recordMode"]
                if (__recordMode == null) {
                    throw IllegalArgumentException("Argument \"recordMode\" of type boolean does not support null values")
                }
            } else {
                __recordMode = false
            }
            return SymptomFragmentArgs(__recordMode)
        }
    }
}
