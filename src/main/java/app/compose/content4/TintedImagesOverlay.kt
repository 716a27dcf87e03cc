/*
 * Draws two white-tinted copies of the day icon that WeatherIconMap gives for the color value,
 * each turned -30 degrees over a colored square. The first is placed by offsets alone. The second
 * is pinned through the caller's BoxScope.
 */
package app.compose.content4

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.R
import app.weather.icons.WeatherIconMap

/**
 * Draws two white-tinted icons for [color] inside the given box, the second one aligned to its top end.
 */
internal object TintedImagesOverlay {
    /**
     * boxScope must belong to the enclosing Box, because align is only reachable inside that
     * scope.
     */
    @Composable
    fun render(boxScope: BoxScope, color : Long) {

        // First icon is an 80dp square moved 30dp left and 40dp down, with a green background.
        Image(
            painter = painterResource(id = WeatherIconMap.getDayIcon(color)),
            contentDescription = "",
            modifier = Modifier
                .size(80.dp)
                .offset(x = (-30).dp, y = 40.dp)
                .background(colorResource(id = R.color.green_electric))
                .drawWithContent {
                    // Rotating inside drawWithContent turns only the painted icon, so the
                    // background and layout bounds stay upright.
                    rotate(degrees = -30f) {
                        this@drawWithContent.drawContent()
                    }
                },
            colorFilter = ColorFilter.tint(Color.White))

        // Here rotate comes before background in the chain, so the 60dp background square turns
        // together with the icon.
        Image(
            painter = painterResource(id = WeatherIconMap.getDayIcon(color)),
            contentDescription = "",
            modifier = with(boxScope) { Modifier.size(60.dp).align(Alignment.TopEnd) }
                .offset(x = 24.dp, y = 13.dp)
                .rotate(-30f)
                .background(colorResource(id = R.color.menu_background)),
            colorFilter = ColorFilter.tint(Color.White))

    }
}
