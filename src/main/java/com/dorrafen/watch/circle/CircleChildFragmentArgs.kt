/*
 * Carries the circle child screen's navigation arguments, a nullable name and an integer id, and
 * converts them to and from a Bundle or a SavedStateHandle under the keys "id" and "name". Both
 * readers fall back to 0 when the id is missing. Both also require the name key to be present,
 * though the value stored under it may be null.
 */
package com.dorrafen.watch.circle

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CircleChildFragmentArgs(
    val name: String?,
    val id: Int = 0,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putInt("id", this@CircleChildFragmentArgs.id)
        putString("name", this@CircleChildFragmentArgs.name)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("id", this@CircleChildFragmentArgs.id)
        set("name", this@CircleChildFragmentArgs.name)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CircleChildFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.classLoader = CircleChildFragmentArgs::class.java.classLoader
            val __id : Int
            // A missing id defaults to 0, matching the constructor default; a bundle holding only
            // "name" = "a" yields name "a" and id 0.
            if (bundle.containsKey("id")) {
                __id = bundle.getInt("id")
            } else {
                __id = 0
            }
            val __name : String?
            if (bundle.containsKey("name")) {
                __name = bundle.getString("name")
            } else {
                // Only the key's absence is rejected; a key that is present but holds null still
                // yields a null name.
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            return CircleChildFragmentArgs(__name, __id)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CircleChildFragmentArgs {
            val __id : Int?
            if (savedStateHandle.contains("id")) {
                __id = savedStateHandle["id"]
                // The handle can store null under "id", but an integer id has no null form, so
                // that case fails instead of falling back to 0.
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" of type integer does not support null values")
                }
            } else {
                __id = 0
            }
            val __name : String?
            if (savedStateHandle.contains("name")) {
                __name = savedStateHandle["name"]
            } else {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            return CircleChildFragmentArgs(__name, __id)
        }
    }
}
