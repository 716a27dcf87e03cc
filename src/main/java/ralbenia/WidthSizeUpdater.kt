/*
 * Layout callback that converts the element's measured height from pixels to Dp using the given
 * density and stores it in widthState; for example, 96 px at density 2 gives 48 dp.
 */
package ralbenia

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class WidthSizeUpdater(
    private val density: Density,
    private val widthState: MutableState<Dp>,
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        widthState.value = with(density) { coordinates.size.height.toDp() }
    }
}
