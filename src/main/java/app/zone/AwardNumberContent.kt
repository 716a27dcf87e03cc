/*
 * Renders one ZoneMarker as the content of AnimatedAwardCard's AnimatedContent. A Number marker
 * becomes a single stroked character, and an Icon marker becomes the award type's tab icon tinted
 * with the theme's primary icon color. Both are drawn at a 20 size so the swap keeps roughly the
 * same footprint.
 */
package app.zone

import app.theme3.asColor
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme2.LocalValueFactoryHolder
import app.theme3.ColorScheme
import app.compose.components.StrokedText
import account.ui.tabIcon

internal val AwardNumberContent: @Composable AnimatedContentScope.(ZoneMarker) -> Unit = { target ->
    when (target) {
        is ZoneMarker.Number -> {
            val number = target.number

            // The output is always one character: null becomes "?", 0 to 8 show as themselves, and
            // anything else, such as 12 or -1, shows as "9".
            val text = if (number == null) {
                "?"
            } else if (number in 0..8) {
                number.toString()
            } else {
                "9"
            }

            StrokedText(text = text, enabled = true, fontSize = 20.sp, strokeWidth = 1.dp)
        }

        is ZoneMarker.Icon -> {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
            ) {
                // Requires the value provided by localValueFactory to be a ColorScheme; the cast
                // throws otherwise.
                val iconColorFilter =
                    ColorFilter.tint((LocalValueFactoryHolder.localValueFactory.current as ColorScheme).iconPrimary.asColor())

                // The icon is centered in a full-width box and fixed at 20 dp, matching the 20 sp
                // number text.
                Image(
                    painter = target.type.tabIcon(),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(20.dp)
                        .fillMaxWidth(),
                    colorFilter = iconColorFilter,
                )
            }
        }
    }
}
