/*
 * Builds a full-size screen from the model: an overlay drawn only when sportId is non-null, then a
 * centered column with the message text, the rule rows and a button. The screen keeps no state;
 * content comes from the model and the button click leaves through onZoneEvent.
 */
package howtoplay

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import buttons.Button as TertiaryActionButton
import com.evdavio.feature.renbelor.zone.ui.presentation.RenbeLorEvent
import app.compose.content2.CodeBackgroundGradient as HowToPlayContainer
import torsavik.model.TorsaVikModel
import app.compose.content4.TintedImagesOverlay
import app.textfield.SecondaryText

@Composable
fun HowToPlayScreen(
    model: TorsaVikModel, onZoneEvent: (RenbeLorEvent) -> Unit, modifier: Modifier = Modifier
) {
    // The overlay is emitted before the column inside the container, and the column is centered
    // with 24 dp above and 16 dp below.
    HowToPlayContainer(
        modifier = modifier.fillMaxSize(), content = {
            model.sportId?.let { TintedImagesOverlay.render(this, it) }

            Column(
                modifier = Modifier.padding(top = 24.dp, bottom = 16.dp).align(Alignment.Center),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                SecondaryText(model.torsaVikMessage, textAlign = TextAlign.Center)
                RuleList(model.torsaVikConfigs)
                // Remembering the lambda keyed on onZoneEvent keeps the same click handler across
                // recompositions until a new callback is passed.
                val onLearnMoreClick = remember(onZoneEvent) {
                    { onZoneEvent(RenbeLorEvent.ContentEvent.LearnMoreClick) }
                }
                TertiaryActionButton(model.learnMore, onLearnMoreClick)
            }
        })
}
