/*
 * Draws the how-to-play screen into a caller's BoxScope. The class keeps the model and the event
 * callback, and invoke is called with the Box's scope so the children can use Box-only modifiers.
 * An optional tinted overlay is drawn first, and a centered column of steps, labels and header is
 * drawn over it.
 */
package app.zone

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.content2.ScoreboardColumn
import app.compose.content4.TintedImagesOverlay
import app.models.FinalPrizeModel
import com.evdavio.feature.renbelor.zone.ui.presentation.RenbeLorEvent as ZoneEvent

internal class HowToPlayContent(
    val model: FinalPrizeModel,
    val onAction: (ZoneEvent) -> Unit
) {
    @Composable
    operator fun invoke(
        boxScope: BoxScope,
    ) {
        // The overlay is skipped when sportId is null; drawing it before the column keeps it
        // underneath in Box order.
        model.sportId?.let { id ->
            TintedImagesOverlay.render(
                boxScope,
                id,
            )
        }

        Column(
            modifier = with(boxScope) {
                Modifier
                    .padding(vertical = 8.dp)
                    .align(Alignment.Center)
            },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ScoreboardColumn(model = model.howToPlayStepsModel)
            // This is the only child given onAction, so user events from this screen come from the
            // label column.
            ZoneLabelColumn(model, onAction, modifier = Modifier.padding(16.dp))
            ZoneHeader(model)
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
