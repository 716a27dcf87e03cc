package app.ui.layout

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size

class ScaledSizeUpdater(
    private val sizeState: MutableState<Size>,
    private val scale: Float,
) : (Size) -> Unit {

    override fun invoke(value: Size) {
        val scaledWidth = value.d * scale
        val scaledHeight = value.b * scale
        // Equal sizes are skipped so readers of the state aren't invalidated. Scale 2 turns (100,
        // 50) into (200, 100).
        if (sizeState.value.d != scaledWidth || sizeState.value.b != scaledHeight) {
            sizeState.value = Size(scaledWidth, scaledHeight)
        }
    }
}
