/*
 * Draws one bordered card, 224 dp wide, that shows a code's groups of numbers in a centered row.
 * When a description is given, it adds a right-aligned caption beneath the numbers. The border
 * brush comes from the current palette, and the caption color comes from the current value
 * factory.
 */
@file:JvmName("CodeCardKt")

package app.compose.content5

import app.theme3.asColor
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import renbelor.award.CtcAwardNumberModel
import app.compose.screen.PaletteLocal as LocalBrushPalette
import app.compose.components.awardBorder
import app.textfield.HeadlineText
import app.theme2.LocalValueFactoryHolder

@Composable
fun renderCodeCard(modifier: Modifier, description: String?, code: List<List<CtcAwardNumberModel>>) {
    val brush = LocalBrushPalette.current.primaryBrush
    Column(
        modifier = modifier
            .width(224.dp)
            .awardBorder(borderBrush = brush, cornerRadius = 8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Bottom padding shrinks from 6 dp to 4 dp when a caption follows, because the caption
        // adds its own 4 dp bottom padding.
        renderGroupList(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 6.dp, bottom = if (description == null) 6.dp else 4.dp),
            code = code
        )
        // Only null skips the caption, so an empty string still lays out a padded text element.
        if (description != null) {
            HeadlineText(
                text = description,
                modifier = Modifier
                    .padding(end = 8.dp, bottom = 4.dp)
                    .align(Alignment.End),
                color = LocalValueFactoryHolder.localValueFactory.current.onSurfacePrimary.asColor()
            )
        }
    }
}
