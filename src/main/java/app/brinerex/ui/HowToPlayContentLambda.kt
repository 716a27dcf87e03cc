package app.brinerex.ui

import androidx.compose.foundation.layout.M_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.content2.CodeBackgroundImage
import app.models.FinalPrizeModel
import app.zone.PrizeSection
import d0.ImageSource

/**
 * The background image is emitted first and the prize section, aligned top center, second; both
 * read the same model.
 */
internal fun howToPlayContent(
    model: FinalPrizeModel
): @Composable ImageSource.() -> Unit = {
    CodeBackgroundImage.Content(model.sportId, modifier = M_2.j(fillParent(Modifier), 12f, 32f, 12f, 0f, 8))
    PrizeSection(model, modifier = M_2.h(alignIn(Modifier, Alignment.TopCenter), 0f, 16f, 1))
}
