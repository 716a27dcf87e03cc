/*
 * Draws a header button: a clickable Row clipped to a circle, 48dp tall, holding an add icon, the
 * "NBA" label in the theme's text color at 24sp, and a down arrow tinted the same color. Clicks go
 * straight to onClick, and the caller's modifier is chained after the component's own modifiers,
 * so it adds to them rather than replacing them.
 */
package app.compose.callbacks

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalColorScheme

@Composable
internal fun NbaHeaderContent(
    modifier: Modifier,
    onClick: () -> Unit
) {
    // Remembered so the same interaction source, and with it the ripple state, survives
    // recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    // Clipping comes before clickable so the ripple stays inside the circle; because height(48.dp)
    // comes before the caller's modifier, a height set by the caller cannot override it.
    Row(
        modifier = Modifier
            .clip(CircleShape)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = onClick
            ).height(48.dp)
            .then(modifier),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            imageVector = Icons.Filled.AddCircle,
            contentDescription = "",
            modifier = Modifier.size(28.dp),
            alignment = Alignment.Center
        )
        Text(
            text = "NBA",
            color = LocalColorScheme.current.textColor,
            fontSize = 24.sp
        )
        Image(
            imageVector = Icons.Rounded.KeyboardArrowDown,
            contentDescription = "",
            colorFilter = ColorFilter.tint(LocalColorScheme.current.textColor)
        )
    }
}
