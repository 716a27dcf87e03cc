package app.brinerex.ui

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

// Stores the new count and turns the counter once (0 to -360 degrees) when it changes.
suspend fun InPlayCodeCounterAnimation(num: Int, mutableState: MutableState<Int>,
                                       mutableState2: MutableState<Float>) {
    // For an unchanged value, nothing is written and no spin runs, so repeated calls do not
    // restart the rotation.
    if (mutableState.value == num) {
        return
    }
    mutableState.value = num
    animate(0.0f, -360.0f,
        animationSpec = tween(500),
        block = RotationUpdater(mutableState2))
}
