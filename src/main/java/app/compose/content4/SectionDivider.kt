/*
 * Draws a short rule of 34 by 1 dp filled with the theme's light divider colour, which EventStatus
 * places under the clock. Padding is applied before size, so the 4 dp sits outside the coloured
 * bar.
 */
package app.compose.content4

import app.theme3.asColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.theme2.LocalValueFactoryHolder

@Composable
fun SectionDivider(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .padding(4.dp)
            .size(34.dp, 1.dp)
            .background(
                color = LocalValueFactoryHolder.localValueFactory.current.dividerLight.asColor(),
                shape = RectangleShape
            )
    )
}
