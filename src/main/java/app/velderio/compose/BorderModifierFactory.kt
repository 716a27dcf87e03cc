/*
 * Builds a composed modifier that paints a bottom border, converting the width from dp to pixels
 * with the current density.
 */
package app.velderio.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.cache
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

internal class BorderModifierFactory(private val strokeWidth: Float, private val color: Color) : Function3<Modifier, Composer?, Int, Modifier> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(
        p1: Modifier,
        p2: Composer?,
        p3: Int
    ): Modifier {
        val composer = p2!!
        val strokeWidthPx = composer.consume(LocalDensity).run { strokeWidth.dp.toPx() }
        // The non-short-circuit or runs both changed() calls every time, and the cached
        // BottomBorderDraw is rebuilt only when the pixel width or the color changes; for example,
        // 2 dp at density 3 gives 6 px.
        val onDraw = composer.cache(composer.changed(strokeWidthPx) or composer.changed(color)) { BottomBorderDraw(strokeWidthPx, color) }
        return p1.drawBehind(onDraw)
    }
}
