/*
 * Draws a leg row as a 14 dp wide strip to the left of caller-supplied text content, with the
 * strip's drawing supplied by a callback built from a BetLegSpacing. BetLegBox wraps the strip and
 * the text in a Row sized to its minimum intrinsic height, so the strip's fillMaxHeight stretches
 * it to exactly the height of the text.
 */
@file:JvmName("BetLegComposables")

package app.braratro.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import casino.dao.DispatchLambda

@Composable
fun BetLegBoxBackground(style: BetLegSpacing) {
    Box(
        modifier = Modifier
            .width(14.dp)
            .fillMaxHeight(1.0f)
            // the draw callback is kept across recompositions until the style changes
            .drawBehind(remember(style) { DispatchLambda(style, 2) as (DrawScope) -> Unit })
    )
}

@Composable
fun BetLegBox(
    text: @Composable () -> Unit,
    betLegBoxStyle: BetLegSpacing,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = Modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The strip is emitted before the text, so it sits at the start of the row, and
        // Arrangement.Start keeps both packed to the left.
        BetLegBoxBackground(betLegBoxStyle)
        text()
    }
}
