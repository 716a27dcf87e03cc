/*
 * Draws a flipping number badge beside a text label, with the badge frame chosen by the
 * competition palette in the composition. codeLabelText keeps the shown number and a rotation
 * angle in state, and turns the badge out and back whenever index changes. codeStatusBox picks the
 * rounded gradient frame for the standard palette and the white-bordered rectangle for any other
 * palette.
 */
package app.brinerex.ui

import androidx.compose.animation.core.animate
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import app.compose.screen.PaletteLocal as LocalCompetitionColors
import app.compose.screen.RaffleCompetitionColors
import app.compose.screen.StandardCtcCompetitionColors
import app.textfield.LabelText

/**
 * The fill dips to a slightly darker tone at the 0.52 stop, and both ends use the same color.
 */
val gradientBox = Brush.horizontalGradient(
    0.0f to Color(0xFF3A4751),
    0.26f to Color(0xFF3A4751),
    0.52f to Color(0xFF313C45),
    0.79f to Color(0xFF3A4751),
    1.0f to Color(0xFF3A4751)
)

val codeLabel = RoundedCornerShape(4.dp)

val borderBrush = StandardCtcCompetitionColors.horizontalGradient

@Composable
fun gradientCodeBox(
    modifier: Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    // Border comes before clip, so the 2dp gradient stroke is not clipped, while the background is
    // cut to the 4dp rounded corners.
    Box(
        modifier = modifier
            .size(35.dp)
            .border(borderStrokeWidth.dp, borderBrush, codeLabel)
            .clip(codeLabel)
            .background(gradientBox),
        contentAlignment = Alignment.TopStart,
    ) {
        content()
    }
}

@Composable
fun codeLabelText(index: Int, text: String, modifier: Modifier = Modifier) {
    // Trails index so the old number stays visible during the first half of the flip.
    var displayedIndex by remember { mutableStateOf(index) }
    var rotation by remember { mutableStateOf(0f) }
    // The effect also runs on first composition, so the badge flips once when it is first shown; a
    // new index cancels the running turn and restarts it from 0f.
    LaunchedEffect(index) {
        // Flips the box and swaps in the new value halfway through the turn
        animate(0f, 90f) { value, _ -> rotation = value }
        // At 90 degrees the badge is edge-on, so the swap is hidden; the second turn, from -90 to
        // 0, keeps the same direction.
        displayedIndex = index
        animate(-90f, 0f) { value, _ -> rotation = value }
    }
    Row(
        modifier = modifier.padding(top = 24.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Only the frame gets the graphicsLayer rotation, so the number flips with it and the side
        // label stays still.
        codeStatusBox(Modifier.graphicsLayer(rotationX = rotation)) {
            LabelText(displayedIndex.toString(), Modifier.align(Alignment.Center))
        }
        LabelText(text, Modifier.align(Alignment.CenterVertically))
    }
}

val codeStatus = RoundedCornerShape(0.dp)

val backgroundColor = RaffleCompetitionColors.borderColor

const val smallPadding = 3f

const val borderStrokeWidth = 2f

@Composable
fun codeCounterBackground(modifier: Modifier, content: @Composable (BoxScope.() -> Unit)) {
    // Padding sits between the background and the border, so the white 2dp border is inset 3dp
    // inside the filled 55 by 35dp area.
    Box(
        modifier = modifier
            .size(width = 55.dp, height = 35.dp)
            .background(backgroundColor, RectangleShape)
            .padding(smallPadding.dp)
            .border(borderStrokeWidth.dp, Color.White, codeStatus),
        contentAlignment = Alignment.TopStart,
    ) {
        content()
    }
}

@Composable
fun codeStatusBox(modifier: Modifier, content: @Composable (BoxScope.() -> Unit)) {
    // Only the standard palette type gets the gradient frame.
    return if (LocalCompetitionColors.current is StandardCtcCompetitionColors) {
        gradientCodeBox(modifier, content)
    } else {
        codeCounterBackground(modifier, content)
    }
}
