/*
 * Converts a single boolean navigation argument, recordMode, between a typed data class and a
 * Bundle or SavedStateHandle. Both writers store it under the "recordMode" key, and both companion
 * readers take it back from that key, using false when the key is absent.
 */
package com.dorrafen.watch.record.bloodpressure

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BloodPressureFragmentArgs(
  val recordMode: Boolean = false,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("recordMode", this.recordMode)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["recordMode"] = this.recordMode
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BloodPressureFragmentArgs {
      // Sets the class loader used if the bundle still has to unparcel its contents before being
      // read.
      bundle.classLoader = BloodPressureFragmentArgs::class.java.classLoader
      val __recordMode : Boolean
      if (bundle.containsKey("recordMode")) {
        __recordMode = bundle.getBoolean("recordMode")
      } else {
        __recordMode = false
      }
      return BloodPressureFragmentArgs(__recordMode)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BloodPressureFragmentArgs {
      val __recordMode : Boolean?
      if (savedStateHandle.contains("recordMode")) {
        __recordMode = savedStateHandle["recordMode"]
        // A key that is present but holds null is rejected instead of defaulted, because
        // recordMode is non-nullable.
        if (__recordMode == null) {
          throw IllegalArgumentException("Argument \"recordMode\" of type boolean does not support null values")
        }
      } else {
        __recordMode = false
      }
      return BloodPressureFragmentArgs(__recordMode)
    }
  }
}
