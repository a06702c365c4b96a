/*
 * Builds the navigation requests that leave the main fragment, each pairing an action id from R.id
 * with the argument Bundle that the target screen receives. Callers use only the companion's
 * factory functions. These return the NavDirections interface and hide the private data classes
 * behind it. Each class copies its properties into a new Bundle under fixed string keys. Actions
 * with no arguments use ActionOnlyNavDirections, and nothing is kept between calls.
 */
package com.dorrafen.watch.main.activity

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrafen.watch.R

/**
 * The private constructor means no instance of the outer class is ever made; it serves only as a
 * namespace for the companion and nested classes.
 */
class MainFragmentDirections private constructor() {
    /**
     * The five recordMode classes differ only in their action id. Being data classes, two
     * directions with the same flag compare equal.
     */
    private data class ActionMainFragmentToBloodPressureFragment(
        val recordMode: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_mainFragment_to_bloodPressureFragment

        override fun getArguments(): Bundle
            {
                // A new Bundle is made on each call, so changing one returned Bundle never affects
                // another or the directions object.
                val result = Bundle()
                // The key is a literal string, so any code reading this Bundle has to use exactly
                // "recordMode"; with the default, false is stored.
                result.putBoolean("recordMode", this.recordMode)
                return result
            }
    }

    private data class ActionMainFragmentToReportFragment(
        val recordMode: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_mainFragment_to_reportFragment

        override fun getArguments(): Bundle
            {
                val result = Bundle()
                result.putBoolean("recordMode", this.recordMode)
                return result
            }
    }

    private data class ActionMainFragmentToSymptomFragment(
        val recordMode: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_mainFragment_to_symptomFragment

        override fun getArguments(): Bundle
            {
                val result = Bundle()
                result.putBoolean("recordMode", this.recordMode)
                return result
            }
    }

    private data class ActionMainFragmentToBloodfatFragment(
        val recordMode: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_mainFragment_to_bloodfatFragment

        override fun getArguments(): Bundle
            {
                val result = Bundle()
                result.putBoolean("recordMode", this.recordMode)
                return result
            }
    }

    private data class ActionMainFragmentToUricacidFragment(
        val recordMode: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_mainFragment_to_uricacidFragment

        override fun getArguments(): Bundle
            {
                val result = Bundle()
                result.putBoolean("recordMode", this.recordMode)
                return result
            }
    }

    /**
     * Here name has no default but may be null, while id falls back to 0. For example, a call with
     * only "A" yields a Bundle holding id=0 and name="A".
     */
    private data class ActionMainFragmentToCircleChildFragment(
        val name: String?,
        val id: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_mainFragment_to_circleChildFragment

        override fun getArguments(): Bundle
            {
                val result = Bundle()
                // The order of the puts has no effect, since Bundle entries are looked up by key.
                result.putInt("id", this.id)
                // A null name is stored as a null value under "name" rather than being left out.
                result.putString("name", this.name)
                return result
            }
    }

    /**
     * This uses the same "id" key and 0 default as the circle child action, so both targets see an
     * integer under one name.
     */
    private data class ActionMainFragmentToCircleDetailFragment(
        val id: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_mainFragment_to_circleDetailFragment

        override fun getArguments(): Bundle
            {
                val result = Bundle()
                result.putInt("id", this.id)
                return result
            }
    }

    /**
     * Each factory's default matches its class's default, so omitting an argument gives the same
     * Bundle as passing false or 0.
     */
    companion object {
        public fun actionMainFragmentToBloodPressureFragment(recordMode: Boolean = false):
                NavDirections = ActionMainFragmentToBloodPressureFragment(recordMode)

        /**
         * ActionOnlyNavDirections carries only the action id, and its arguments Bundle is empty.
         */
        public fun actionMainFragmentToDrugFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_drugFragment)

        public fun actionMainFragmentToReportFragment(recordMode: Boolean = false):
                NavDirections = ActionMainFragmentToReportFragment(recordMode)

        public fun actionMainFragmentToSymptomFragment(recordMode: Boolean = false):
                NavDirections = ActionMainFragmentToSymptomFragment(recordMode)

        public fun actionMainFragmentToBloodfatFragment(recordMode: Boolean = false):
                NavDirections = ActionMainFragmentToBloodfatFragment(recordMode)

        public fun actionMainFragmentToUricacidFragment(recordMode: Boolean = false):
                NavDirections = ActionMainFragmentToUricacidFragment(recordMode)

        public fun actionMainFragmentToSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_settingsFragment)

        /**
         * The name argument must be passed explicitly, even when it is null, because it has no
         * default.
         */
        public fun actionMainFragmentToCircleChildFragment(name: String?, id: Int = 0):
                NavDirections = ActionMainFragmentToCircleChildFragment(name, id)

        public fun actionMainFragmentToCircleDetailFragment(id: Int = 0): NavDirections =
            ActionMainFragmentToCircleDetailFragment(id)

        /**
         * Like the drug and settings factories, this one takes no parameters, so the move carries
         * no arguments.
         */
        public fun actionMainFragmentToDrugNameFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_drugNameFragment)
    }
}
