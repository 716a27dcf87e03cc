/*
 * Draws a card's icon by passing its index to TintedIcon, tilted 10 degrees counterclockwise and
 * fixed to a 50dp square.
 */
@file:JvmName("CardIconKt")

package app.composables

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import app.ui.widgets.TintedIcon

val iconSize = 50.dp

@Composable
fun CardIcon(icon: Int) {
    TintedIcon(index = icon,
        modifier = Modifier.rotate(-10f).size(iconSize))
}
