/*
 * Draws a filled triangle in one colour, for use as a Canvas onDraw lambda, with its tip pointing
 * down.
 */
package bottombar.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.withTransform
import kotlin.Unit

class TooltipArrow(private val color: Color) :
        Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        val center = with(scope) {
            center
        }
        // Triangle is drawn with its tip at the top, then turned half a turn around the centre
        scope.withTransform(
                transformBlock = {
                    rotate(180F, center)
                }
        ) {
            // Apex at top middle, then bottom right and bottom left; drawPath fills the shape as
            // closed.
            val path = Path().also {
                with(scope) {
                    it.moveTo(size.width / 2, 0f)
                    it.lineTo(size.width, size.height)
                    it.lineTo(0f, size.height)
                }
            }
            // Drawn inside the 180-degree rotation, so the apex ends at the bottom, toward the
            // anchor.
            scope.drawPath(path, color)
        }
    }
}
