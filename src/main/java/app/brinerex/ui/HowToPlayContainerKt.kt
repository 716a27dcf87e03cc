/*
 * Shows a final prize model on a full-width gradient background whose box content comes from
 * howToPlayContent.
 */
package app.brinerex.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.content2.CodeBackgroundGradient
import app.models.FinalPrizeModel
import androidx.compose.foundation.layout.fillMaxWidth

@Composable
internal fun FinalPrizeContainer(
    model: FinalPrizeModel,
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth is chained after the caller's modifier.
    CodeBackgroundGradient(
        modifier = modifier.fillMaxWidth(1f),
        content = howToPlayContent(model),
    )
}
