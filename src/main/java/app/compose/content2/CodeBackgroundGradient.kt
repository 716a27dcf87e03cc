/*
 * Wraps content in a Box painted with a horizontal gradient from surfacePrimary to
 * surfaceSecondary. The background is shaped and clipped by NotchedTicketOutline, and a mode-0
 * CodeBackgroundDrawer strokes the notched bottom edge in the border colour.
 */
package app.compose.content2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.zIndex
import app.theme2.LocalValueFactoryHolder.localValueFactory
import app.theme3.ColorScheme
import app.theme3.asColor
import androidx.compose.ui.graphics.Color

@Composable
fun CodeBackgroundGradient(modifier: Modifier, content: @Composable BoxScope.() -> Unit) {
    val colorScheme = localValueFactory.current
    val borderColor = colorScheme.codeBorderColor()
    val brush = Brush.horizontalGradient(
        listOf(
            colorScheme.codeGradientStartColor(),
            colorScheme.codeGradientEndColor()
        )
    )
    // The drawer is remembered and keyed on borderColor, so it is rebuilt only when that colour
    // changes. Mode 0 matches the DrawScope that drawBehind supplies.
    val drawer = remember(borderColor) { CodeBackgroundDrawer(color = borderColor, mode = 0) }
    // drawBehind comes after clip, so the border stroke is cut to the notched shape. The content
    // drawn inside the Box is clipped the same way.
    modifier
        .background(brush, NotchedTicketOutline())
        .clip(NotchedTicketOutline())
        .drawBehind(drawer)
        .zIndex(0f)
        .let { m ->
            Box(m, contentAlignment = Alignment.TopStart) {
                content()
            }
        }
}

/**
 * These helpers keep the border and gradient token choices in one place for this card.
 */
private fun ColorScheme.codeBorderColor(): Color = borderDefault.asColor()

private fun ColorScheme.codeGradientStartColor(): Color = surfacePrimary.asColor()

private fun ColorScheme.codeGradientEndColor(): Color = surfaceSecondary.asColor()
