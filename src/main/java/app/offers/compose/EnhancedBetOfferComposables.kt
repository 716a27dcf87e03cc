/*
 * Renders an enhanced-odds bet offer as a rounded, clickable card. EnhancedBetOffer gets an
 * OfferOutcomeViewModel keyed by the outcome id, collects its outcome state and passes that state
 * with the view model's onClick to EnhancedBetContent. The content composable holds no state of
 * its own. It draws the title, the enhanced odds with an icon, and the struck-through usual odds
 * in one row, with a divider below. Each new outcome the view model emits recomposes the card.
 */
package app.offers.compose

import app.theme3.asColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.evdavio.apiclient.data.models.offers.EnhancedOutcome
import com.evdavio.core.di.daggerViewModel
import offers2.OfferEnhancedOutcome
import offers.ui.viewmodel.OfferOutcomeViewModel
import app.textfield.AnnotatedText
import textfield.OddsText
import app.theme2.LocalValueFactoryHolder

@Composable
fun EnhancedBetOffer(modifier: Modifier, enhancedOutcome: EnhancedOutcome) {
    // Keying by the outcome id keeps a separate view model for each outcome rather than one shared
    // by every offer on the screen.
    val viewModel = daggerViewModel<OfferOutcomeViewModel>(key = enhancedOutcome.id.toString()) {
        offerOutcomeViewModelFactory().create(enhancedOutcome)
    }

    // Reading .value from collectAsState subscribes this composable, so each new outcome emitted
    // by the view model recomposes the content below.
    val enhancedOutcomeState = viewModel.outcome.collectAsState().value

    EnhancedBetContent(modifier, enhancedOutcomeState, viewModel::onClick)
}


@Composable
fun EnhancedBetContent(modifier: Modifier, outcome: OfferEnhancedOutcome, onClick: () -> Unit) {
    val themeColors = LocalValueFactoryHolder.localValueFactory.current

    // The background follows jalvedor membership, so the highlight changes as the outcome is added
    // or removed.
    val backgroundColor = if(outcome.isAddedInJalvedor) themeColors.outcomeSelectedBackground.asColor() else themeColors.outcomeBackground.asColor()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the top corners are rounded. The clip comes before background and clickable, so the
        // fill and the click area both stay inside that shape. Padding comes last, so it insets
        // the content without shrinking the clickable region.
        Row(
            modifier = Modifier
                .fillMaxWidth(1F)
                .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                .background(backgroundColor)
                .clickable(
                    onClick = onClick
                )
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            AnnotatedText(
                text = outcome.title,
                modifier = Modifier.testTag("offers_step_enhancedBetTitle"),
            )

            // The right-hand column is end-aligned and stacks the enhanced odds over the usual
            // odds. This keeps both values flush right for comparison.
            Column(horizontalAlignment = Alignment.End) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Bottom,
                ) {
                    Image(
                        painter = painterResource(2131231882),
                        contentDescription = null
                    )
                    OddsText(
                        text = outcome.enhancedOdds,
                        modifier = Modifier.testTag("offers_step_enhancedBetOdd"),
                    )
                }

                // The line-through marks the usual odds as replaced by the enhanced odds shown
                // above them.
                AnnotatedText(
                    text = outcome.usualOdds,
                    textDecoration = TextDecoration.LineThrough,
                    modifier = Modifier.testTag("offers_step_enhancedBetNormalOdd"),
                )
            }
        }
        // The full-width divider closes the card under the row, whose bottom corners are left
        // square.
        Divider(
            modifier = Modifier.fillMaxWidth(1F),
            color = themeColors.dividerLight.asColor(),
            thickness = 2.dp,
        )
    }
}
