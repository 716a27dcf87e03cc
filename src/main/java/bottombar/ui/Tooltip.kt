/*
 * Shows a non-focusable popup with the text and a small arrow pointing at the anchor's horizontal
 * centre, then removes it after five seconds. The popup's y is the anchor's top minus the popup's
 * measured height, which onSizeChanged writes into contentSize. Clearing tooltipText after the
 * delay makes the next composition return early, so the popup and the timer leave composition.
 */
@file:JvmName("TooltipComposables")

package bottombar.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import kotlinx.coroutines.delay
import app.textfield.StyledText

/**
 * anchorSize and anchorOffset are the anchor item's size and its position in the root.
 */
@Composable
@JvmName("Tooltip")
fun Tooltip(
        text: String,
        anchorSize: IntSize,
        anchorOffset: IntOffset
) {

    // Seeded from text only on the first composition; later text values are shown by StyledText
    // but do not reset this state.
    var tooltipText by remember { mutableStateOf(text) }

    // Also taken on the first composition when text is blank, so nothing is shown and no timer
    // starts.
    if (tooltipText.isBlank()) {
        return
    }
    // Starts at zero, so before the first measurement the computed y equals anchorOffset.y.
    val contentSize = remember {
        mutableStateOf(IntSize.Zero)
    }

    // Horizontal centre of the anchor
    val arrowOffset = anchorOffset.x + anchorSize.width / 2
    // Half the 8.dp arrow width in whole pixels, e.g. 8.dp at density 2.75 is 22 px, giving 11.
    val arrowHalfWidth = with(LocalDensity.current) { 8.dp.toPx().toInt() / 2 }
    // Spacer width that puts the arrow's centre under the anchor's centre: anchor x 100 and width
    // 60 give 130 - 11 = 119 px, converted to dp.
    val arrowStart = with(LocalDensity.current) { (arrowOffset - arrowHalfWidth).toDp() }

    Popup(
            popupPositionProvider = object : PopupPositionProvider {
                // Ignores the bounds Popup supplies and uses the root-relative anchorOffset, with
                // x fixed at 0 so the spacer's width counts from the left edge.
                override fun calculatePosition(
                        anchorBounds: IntRect,
                        windowSize: IntSize,
                        layoutDirection: LayoutDirection,
                        popupContentSize: IntSize
                ): IntOffset {
                    // Popup sits right above the anchor's y, at x = 0
                    return IntOffset(0, anchorOffset.y - contentSize.value.height)
                }
            },
            properties = PopupProperties(focusable = false)
    ) {
        Column(
                modifier = Modifier
                        .fillMaxWidth()
                        .onSizeChanged {
                            contentSize.value = it
                        },
                horizontalAlignment = Alignment.Start
        ) {
            StyledText(
                    text = text,
                    modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 4.dp)
                            .clip(RoundedCornerShape(16.dp))
                            .background(colorResource(id = 2131107260), RectangleShape)
                            .padding(8.dp),
                    color = colorResource(id = 2131107261),
                    textAlign = TextAlign.Center
            )
            Row {
                val arrowColor = colorResource(id = 2131107260)
                Spacer(modifier = Modifier.width(arrowStart))
                // Keying remember on the colour reuses one TooltipArrow while the colour is
                // unchanged.
                Canvas(modifier = Modifier.size(8.dp), onDraw = remember(arrowColor) { TooltipArrow(arrowColor) })
            }
        }
    }

    // Keyed on Unit, so the five-second timer starts once per entry into composition and a new
    // text does not restart it.
    LaunchedEffect(Unit) {
        delay(5000)
        tooltipText = ""
    }
}
