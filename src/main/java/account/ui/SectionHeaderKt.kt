/*
 * Draws a full-width section title strip filled with the theme's backgroundDefault colour, with
 * all spacing placed on the text rather than on the box.
 */
package account.ui

import app.theme3.asColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.textfield.BodyText
import app.theme2.LocalValueFactoryHolder
import app.theme3.ColorScheme

@Composable
fun SectionHeader(
    title: String,
    modifier: Modifier = Modifier
) {
    // The colour comes from whichever ColorScheme the enclosing composition provides.
    val valueFactory: ColorScheme = LocalValueFactoryHolder.localValueFactory.current

    /* ---- OUTERMOST BOX : background + align top-start, no padding here ---- */
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                valueFactory.backgroundDefault.asColor(),
                RectangleShape
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Padding on the text keeps the background edge to edge. The title sits 15dp from the
        // start and 12dp from top and bottom, and has no end padding.
        BodyText(
            text = title,
            modifier = Modifier.padding(start = 15.dp, top = 12.dp, bottom = 12.dp)
        )
    }
}
