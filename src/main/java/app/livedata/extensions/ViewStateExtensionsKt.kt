package app.livedata.extensions

import android.view.View

/**
 * Clears what a recycled row may still show from its last state: the pressed, selected and
 * activated flags, and the background's level, which is set to [state].
 */
public fun clearViewState(view: View, state: Int = 0) {
    view.isPressed = false
    view.isSelected = false
    view.isActivated = false
    view.background?.level = state
}
