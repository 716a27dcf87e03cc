/*
 * Draws a ribbon label of up to three lines, with a small two-square tail under its right edge.
 * Blank text returns early and emits nothing. Default colours are read from the current theme
 * value factory during composition, so they follow whatever theme that composition local provides.
 * The tail pieces are empty Text elements used only as coloured, clipped 4dp squares.
 */
package app.ui.offers

import app.theme3.asColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.textfield.StyledText
import app.theme2.LocalValueFactoryHolder

/**
 * JvmName fixes the JVM method name as RibbonLabel.
 */
@Composable
@JvmName("RibbonLabel")
fun RibbonLabel(
    modifier: Modifier = Modifier,
    bgColor: Color = LocalValueFactoryHolder.localValueFactory.current.promotionBadge.asColor(),
    borderColor: Color = LocalValueFactoryHolder.localValueFactory.current.brandDark.asColor(),
    textColor: Color = LocalValueFactoryHolder.localValueFactory.current.promotionContent.asColor(),
    text: String
) {
    if (text.isBlank()) {
        return
    }

    Column(
        modifier = Modifier.widthIn(max = 150.dp).then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        // Only the bottom-end corner is left square, which is where the tail squares sit directly
        // below, against the right edge because of the End alignment.
        StyledText(
            text = text,
            modifier = Modifier
                .testTag("offers_card_ribbonText")
                .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 4.dp, bottomStart = 16.dp))
                .background(bgColor)
                .padding(16.dp),
            color = textColor,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3
        )

        // The outer 4dp square is filled with the ribbon colour, so the rounded top-end corner of
        // the inner square lets that colour show through there.
        Box(
            modifier = Modifier
                .size(4.dp)
                .background(bgColor),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = "",
                modifier = Modifier
                    .size(4.dp)
                    .clip(RoundedCornerShape(topEndPercent = 100))
                    .background(borderColor)
            )
        }
        // A second 4dp square sits below the first, rounded at the bottom-end with nothing painted
        // behind it, so the tail is 4dp wide and 8dp tall in total.
        Text(
            text = "",
            modifier = Modifier
                .size(4.dp)
                .clip(RoundedCornerShape(bottomEndPercent = 100))
                .background(borderColor)
        )
    }
}
