/*
 * Compose UI for a final-prize zone. ZoneScreen draws ZoneLabelColumn on a full-width gradient
 * background. The column shows a title button and, when a see-my-codes text exists, a second
 * outlined button. ZoneHeader layers a sport-based background image under a top-centred prize
 * section.
 */
package app.zone

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.content2.CodeBackgroundGradient
import app.compose.content2.CodeBackgroundImage
import app.models.FinalPrizeModel
import app.ui.button.SecondaryOutlinedTextButton
import designsystem.ActionButton as TertiaryActionButton
import com.evdavio.feature.renbelor.zone.ui.presentation.RenbeLorEvent
import com.evdavio.feature.renbelor.zone.ui.presentation.RenbeLorEvent.ContentEvent.LearnMoreClick as ZoneClicked

@Composable
fun ZoneScreen(
    model: FinalPrizeModel,
    onZoneEvent: (RenbeLorEvent) -> Unit,
    modifier: Modifier = Modifier,
) = CodeBackgroundGradient(modifier = modifier.fillMaxWidth()) {
    ZoneLabelColumn(model = model, onZoneEvent = onZoneEvent)
}

@Composable
fun ZoneLabelColumn(
    model: FinalPrizeModel,
    onZoneEvent: (RenbeLorEvent) -> Unit,
    modifier: Modifier = Modifier,
) = Row(modifier = modifier) {
    // Both buttons send the same learn-more event, so the caller cannot tell which one was tapped.
    TertiaryActionButton(text = model.translations.title) {
        onZoneEvent(ZoneClicked)
    }
    // The 16 dp spacer and the second button appear only when seeMyCodes is non-null.
    model
        .translations
        .seeMyCodes
        ?.let { subtitle ->
            Spacer(modifier = Modifier.width(16.dp))
            SecondaryOutlinedTextButton(text = subtitle, onClick = {
                onZoneEvent(ZoneClicked)
            })
        }
}

@Composable
fun ZoneHeader(model: FinalPrizeModel, modifier: Modifier = Modifier) = Box(
    modifier = modifier,
    contentAlignment = Alignment.TopStart,
) {
    // matchParentSize fits the image to the Box without setting the Box's size, which the prize
    // section determines; the padding insets the image 4 dp at the sides and 14 dp at the top.
    CodeBackgroundImage(
        backgroundId = model.sportId,
        modifier = Modifier.matchParentSize().padding(start = 4.dp, top = 14.dp, end = 4.dp),
    )

    PrizeSection(
        modifier = Modifier.align(Alignment.TopCenter),
        model = model,
    )
}
