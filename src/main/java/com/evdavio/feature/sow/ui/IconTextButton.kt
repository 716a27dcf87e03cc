/*
 * Draws a clickable row of text with an optional icon on a shaped background, colored from theme
 * values in LocalValueFactoryHolder. The enabled flag picks the shared text and background color
 * and switches the click handler on or off.
 */
package com.evdavio.feature.sow.ui

import app.theme3.asColor
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.theme2.LocalValueFactoryHolder
import app.textfield.AnnotatedText

@Composable
internal fun IconTextButton(
    text: String,
    contentDescription: String,
    modifier: Modifier,
    enabled: Boolean,
    icon: Painter?,
    onClick: () -> Unit,
) {
    // Disabled buttons use a faded content color
    val alpha = 0.4f
    // The disabled color is buttonDisabledContent with alpha forced to 0.4; the chosen color feeds
    // both the text and the icon's background box.
    val color = if (enabled) {
        LocalValueFactoryHolder.localValueFactory.current.contentPrimary.asColor()
    } else {
        LocalValueFactoryHolder.localValueFactory.current.buttonDisabledContent.asColor().copy(alpha = alpha)
    }

    // Padding precedes clickable, so the 8dp margin lies outside the click area.
    Row(
        modifier = modifier
            .padding(8.dp)
            .clickable(enabled = enabled, onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AnnotatedText(
            text = text,
            Modifier.padding(end = 8.dp),
            color = color
        )
        // With a null icon only the text is drawn and contentDescription goes unused.
        if (icon != null) {
            val iconSize = 24.dp
            Box(
                Modifier
                    .background(color, DpConstants.iconBackgroundShape),
                contentAlignment = Alignment.TopStart,
            ) {
                // Tint ignores enabled, so a disabled button's icon stays iconPrimary.
                Icon(
                    painter = icon,
                    contentDescription = contentDescription,
                    modifier = Modifier.size(iconSize),
                    tint = LocalValueFactoryHolder.localValueFactory.current.iconPrimary.asColor(),
                )
            }
        }
    }
}
