/*
 * Stores each incoming Size, multiplied by scale, in sizeState.
 */
package app.ui.layout

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size

class ScaledSizeUpdater(
    private val sizeState: MutableState<Size>,
    private val scale: Float,
) : (Size) -> Unit {

    override fun invoke(value: Size) {
        val scaledWidth = value.width * scale
        val scaledHeight = value.height * scale
        // Skips the write when both scaled dimensions already match, e.g. 10×20 at scale 2 against
        // a stored 20×40.
        if (sizeState.value.width != scaledWidth || sizeState.value.height != scaledHeight) {
            sizeState.value = Size(scaledWidth, scaledHeight)
        }
    }
}
