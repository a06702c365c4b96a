/*
 * Carries the single boolean navigation argument recordMode. It converts the argument to and from
 * a Bundle or a SavedStateHandle under the key "recordMode", and an absent key falls back to
 * false.
 */
package com.dorrafen.watch.record.report

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@Suppress("unused")
data class ReportFragmentArgs(
  val recordMode: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("recordMode", this.recordMode)
    return result
  }

  /**
   * Writes the same key as toBundle, so fromSavedStateHandle reads back exactly what this stores.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("recordMode", this.recordMode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReportFragmentArgs {
      bundle.classLoader = ReportFragmentArgs::class.java.classLoader
      val __recordMode : Boolean
      // Reads the stored value only when the key is present; otherwise the constructor default of
      // false is used.
      if (bundle.containsKey("recordMode")) {
        __recordMode = bundle.getBoolean("recordMode")
      } else {
        __recordMode = false
      }
      return ReportFragmentArgs(__recordMode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReportFragmentArgs {
      val __recordMode : Boolean?
      if (savedStateHandle.contains("recordMode")) {
        __recordMode = savedStateHandle["recordMode"]
        // A key that is present but holds null is rejected with an exception, while a missing key
        // quietly gives false.
        if (__recordMode == null) {
          throw IllegalArgumentException("Argument \"recordMode\" of type boolean does not support null values")
        }
      } else {
        __recordMode = false
      }
      return ReportFragmentArgs(__recordMode)
    }
  }
}
