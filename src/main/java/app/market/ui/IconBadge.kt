/*
 * Draws a 56dp square badge with rounded left corners showing fixed text, plus an arrow icon
 * aligned to the end of the surrounding box. Background, border and text colours come from the
 * theme value factory, are picked by selected and enabled state, and animate when that state
 * changes. The border colour also tints the arrow. Taps reach onClick only while the badge is
 * enabled and not selected.
 */
package app.market.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme2.LocalValueFactoryHolder

@Composable
fun IconBadge(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, selected: Boolean
) {
    val colorScheme = LocalValueFactoryHolder.localValueFactory.current
    // Selected is checked before enabled, so a badge that is both selected and disabled still
    // shows the selected background.
    val backgroundColor: Color by animateColorAsState(
        targetValue = when {
            selected -> colorScheme.badgeSelectedBackground()
            enabled -> colorScheme.badgeEnabledBackground()
            else -> colorScheme.badgeDisabledBackground()
        }, label = "backgroundColor"
    )
    // This colour depends only on selected and serves both as the surface border and as the arrow
    // tint.
    val contentColor: Color by animateColorAsState(
        targetValue = if (selected) colorScheme.badgeSelectedBorder() else colorScheme.badgeBorder(), label = "backgroundColor"
    )
    val iconColor: Color by animateColorAsState(
        targetValue = when {
            selected -> colorScheme.badgeSelectedText()
            enabled -> colorScheme.badgeEnabledText()
            else -> colorScheme.badgeDisabledText()
        }, label = "backgroundColor"
    )
    // A null modifier falls back to the empty Modifier, so the box then takes its size from its
    // children.
    Box(
        modifier = modifier ?: Modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Surface(
            modifier = Modifier.size(56.dp),
            shape = RoundedCornerShape(topStart = 5.dp, bottomStart = 5.dp),
            color = backgroundColor,
            border = BorderStroke(1.dp, contentColor),
        ) {
            // The clickable area fills the whole 56dp surface; a selected badge ignores taps even
            // when enabled.
            Box(
                modifier = Modifier
                    .fillMaxSize(1f)
                    .clickable(onClick = onClick, enabled = enabled && !selected),
                contentAlignment = Alignment.Center
            ) {
                Text(text = "2.05", color = iconColor)
            }
        }
        // The arrow is a sibling of the surface, not inside its clickable box, and aligns to the
        // outer box's end. It has no content description, so accessibility services treat it as
        // decorative.
        Image(
            painter = painterResource(R.drawable.ic_arrow),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(horizontal = 11.dp),
            colorFilter = ColorFilter.tint(contentColor),
        )
    }
}
