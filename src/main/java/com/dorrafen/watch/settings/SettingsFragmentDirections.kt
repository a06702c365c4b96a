/*
 * Gives the navigation action from settings to the main screen as NavDirections with no arguments.
 */
package com.dorrafen.watch.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrafen.watch.R

class SettingsFragmentDirections private constructor() {
  companion object {
    fun actionSettingsFragmentToMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_mainFragment)
  }
}
