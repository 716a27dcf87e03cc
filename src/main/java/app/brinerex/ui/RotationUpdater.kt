package app.brinerex.ui

import androidx.compose.runtime.MutableState

// The animation's frame block of InPlayCodeCounterAnimation: each frame's angle is written to the
// counter's rotation state; the velocity is not used.
class RotationUpdater(private val rotation: MutableState<Float>) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        rotation.value = value
    }
}
