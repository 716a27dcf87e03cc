/*
 * Wraps the header overlay in a CardSurface, but only when a header is given and its eligible flag
 * is true; otherwise it draws nothing.
 */
package app.compose4

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.jalvedor.model.JalveDorRenbeLorHeader
import ralbenia.CardSurface

@Composable
fun showOverlay(storyLogoTitleData: JalveDorRenbeLorHeader?, modifier: Modifier = Modifier) {
    if (storyLogoTitleData != null) {
        if (storyLogoTitleData.eligible) {
            // The caller's modifier goes on the card, while the inner content always gets its own
            // 8 dp padding.
            CardSurface(
                modifier = modifier,
                cardContents = {
                    renderOverlay(
                        model = storyLogoTitleData,
                        modifier = Modifier.padding(8.dp)
                    )
                }
            )
        }
    }
}
