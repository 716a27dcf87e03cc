/*
 * Builds the final prize box content: a sport background image that fills the box with insets,
 * with the prize section laid over it at top center.
 */
package app.brinerex.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.content2.CodeBackgroundImage
import app.models.FinalPrizeModel
import app.zone.PrizeSection
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/**
 * The image is emitted first, so the section draws above it.
 */
internal fun howToPlayContent(
    model: FinalPrizeModel
): @Composable BoxScope.() -> Unit = {
    CodeBackgroundImage(model.sportId, modifier = Modifier.matchParentSize().padding(start = 12.dp, top = 32.dp, end = 12.dp))
    PrizeSection(model, modifier = Modifier.align(Alignment.TopCenter).padding(vertical = 16.dp))
}
