/*
 * Small layout helpers: two draw a thin line in the theme's light divider colour, and three leave
 * fixed gaps.
 */
package app.ui.widgets

import app.theme3.asColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.theme2.LocalValueFactoryHolder

@Composable
fun PageBackground(modifier: Modifier = Modifier) {
    // Uses a Material Divider in the divider colour, with the library's default thickness.
    Divider(
        modifier = modifier,
        color = LocalValueFactoryHolder.localValueFactory.current.dividerLight.asColor()
    )
}

@Composable
fun IconSection(modifier: Modifier = Modifier) {
    // Draws the same kind of line by hand: a 1 dp tall box filled with the divider colour, whose
    // width comes from the caller's modifier.
    Box(
        modifier = modifier.height(1.dp).background(LocalValueFactoryHolder.localValueFactory.current.dividerLight.asColor(), RectangleShape),
    )
}

/**
 * size sets both width and height, so each spacer leaves a 16, 8 or 4 dp gap in either a Row or a
 * Column.
 */
@Composable
fun SpacerLarge() {
    Spacer(modifier = Modifier.size(16.dp))
}

@Composable
fun SpacerMedium() {
    Spacer(modifier = Modifier.size(8.dp))
}

@Composable
fun SpacerSmall() {
    Spacer(modifier = Modifier.size(4.dp))
}
