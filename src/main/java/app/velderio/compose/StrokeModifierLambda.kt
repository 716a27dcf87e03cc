/*
 * Fills inspector properties for a composed border modifier; it only describes width and color for
 * tooling and draws nothing.
 */
package app.velderio.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.Dp

internal class StrokeModifierLambda(val width: Dp, val color: Color) : Function1<InspectorInfo, Unit> {
    override fun invoke(p1: InspectorInfo) {
        p1.properties["strokeWidth"] = width
        p1.properties["color"] = color
    }
}
