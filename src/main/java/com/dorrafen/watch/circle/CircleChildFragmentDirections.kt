/*
 * Builds the navigation actions that leave the circle child screen: one reopens the same
 * destination with a name and an id, and the other opens the detail screen with an id. Callers
 * reach them only through the companion factories, which return the private action classes as
 * NavDirections. Each action pairs a resource action id with a fresh Bundle of its arguments.
 */
package com.dorrafen.watch.circle

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorrafen.watch.R

/**
 * The private constructor leaves this class as a holder of factory functions only.
 */
class CircleChildFragmentDirections private constructor() {
    private data class ActionCircleChildFragmentSelf(
        val name: String?,
        val id: Int = 0,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_circleChildFragment_self

        override fun getArguments(): Bundle
            {
                val result = Bundle()
                result.putInt("id", this.id)
                result.putString("name", this.name)
                return result
            }
    }

    private data class ActionCircleChildFragmentToCircleDetailFragment(
        val id: Int = 0,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_circleChildFragment_to_circleDetailFragment

        override fun getArguments(): Bundle
            {
                val result = Bundle()
                result.putInt("id", this.id)
                return result
            }
    }

    companion object {
        fun actionCircleChildFragmentSelf(name: String?, id: Int = 0): NavDirections =
            ActionCircleChildFragmentSelf(name, id)

        fun actionCircleChildFragmentToCircleDetailFragment(id: Int = 0): NavDirections =
            ActionCircleChildFragmentToCircleDetailFragment(id)
    }
}
