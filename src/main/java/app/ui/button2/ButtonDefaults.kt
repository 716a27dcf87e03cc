/*
 * Supplies the composition locals and the flat elevation that the button composables fall back on.
 */
package app.ui.button2

import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp
import androidx.compose.material3.ButtonDefaults as MaterialButtonDefaults

object ButtonDefaults {
    /**
     * Reading this with no provider yields a FilledButtonShapes with the circle shape.
     */
    internal val ShapesLocal: ProvidableCompositionLocal<FilledButtonShapes> = staticCompositionLocalOf { FilledButtonShapes() }
    /**
     * Both color locals throw when read with no provider above, so default colors need one
     * supplied first.
     */
    internal val FilledColorsLocal: ProvidableCompositionLocal<FilledButtonColors> = staticCompositionLocalOf { error("No FilledButtonColors provided") }
    internal val OutlinedColorsLocal: ProvidableCompositionLocal<OutlinedButtonColors> = staticCompositionLocalOf { error("No OutlinedButtonColors provided") }

    @Composable
    fun elevation(): ButtonElevation {
        // Default, pressed, focused, hovered and disabled elevations are all zero, so the button
        // shows no shadow in any state.
        val b_: ButtonElevation = MaterialButtonDefaults.buttonElevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp)

        return b_
    }
}
