/*
 * Lays out one offer step as a row, with a fixed-width marker column on the left and a column of
 * step details on the right. StepItem parses the step status for the marker and passes the raw
 * offer status string down to StepDetails. StepDetails renders the title, the optional bet texts,
 * award progress, a CTA button and, for qualifying steps, enhanced outcome offers. CTA clicks
 * travel back up through onCtaButtonClick with the tapped Cta, so the caller decides what an
 * opt-in or model action does.
 */
@file:JvmName("OfferStepView")

package app.offers.compose

import app.theme3.asColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.widgets.SpacerLarge
import app.ui.widgets.SpacerMedium
import app.textfield.Text
import app.textfield.AnnotatedText
import app.theme2.LocalValueFactoryHolder
import app.ui.button.PrimaryTextButton
import com.evdavio.feature.offers.data.model.OfferDetails
import com.evdavio.feature.offers.ui.model.OfferDetailsStatus
import com.evdavio.feature.offers.ui.model.OfferStepStatus

@Composable
fun StepItem(
    status: String,
    step: OfferDetails.Step,
    onCtaButtonClick: (OfferDetails.Step.Cta) -> Unit
) {
    // Minimum intrinsic height makes the row as tall as its details column, so the marker's
    // fillMaxHeight and its vertical line stretch to the full step height instead of collapsing.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Min)
    ) {
        StepIndicator(
            modifier = Modifier
                .width(60.dp)
                .fillMaxHeight()
                .padding(start = 8.dp, top = 8.dp, end = 8.dp),
            status = OfferStepStatus.parse(step.status),
            type = step.type,
            enabled = step.enabled
        )

        Column(
            modifier = Modifier
                .fillMaxSize(),
            horizontalAlignment = Alignment.Start
        ) {
            // heightIn keeps each step at least 60dp tall, the same as the marker width, even when
            // only a title is shown.
            StepDetails(
                status,
                modifier = Modifier
                    .wrapContentHeight()
                    .heightIn(min = 60.dp),
                step = step,
                onCtaButtonClick = onCtaButtonClick,
            )

            // Only ordinal steps get this extra bottom space, and because the row height includes
            // it, the connecting line also runs through the gap to the next step.
            if (step.type is OfferDetails.Step.Type.Ordinal)
                SpacerLarge()
        }
    }
}

@Composable
private fun StepDetails(
    status: String,
    modifier: Modifier,
    step: OfferDetails.Step,
    onCtaButtonClick: (OfferDetails.Step.Cta) -> Unit
) {
    // Each optional field is read once, and a null value simply leaves its section out below.
    val cta = step.cta
    val awardData = step.award
    val betTitle = step.betTitle
    val betDescription = step.betDescription

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            text = step.title,
            modifier = Modifier
                .testTag("offers_step_title")
                .padding(top = 8.dp)
        )

        betTitle?.let {
            Text(
                text = it,
                modifier = Modifier
                    .testTag("offers_step_betTitle")
                    .padding(top = 16.dp)
            )
        }

        betDescription?.let {
            AnnotatedText(
                text = it,
                modifier = Modifier
                    .testTag("offers_step_betDescription")
                    .padding(top = 16.dp)
            )
        }

        when (awardData) {
            null -> Unit
            else -> {
                Text(
                    text = stringResource(R.string.str_offer_details_free_bet_value, awardData.remainingAmount),
                    modifier = Modifier
                        .testTag("offers_step_awardText")
                        .padding(top = 8.dp)
                )

                // progressPercentage is divided by 100 to give the fraction the indicator takes,
                // so a value of 45 fills 0.45 of the track.
                LinearProgressIndicator(
                    progress = awardData.progressPercentage / 100f,
                    modifier = Modifier
                        .testTag("offers_step_awardProgress")
                        .fillMaxWidth()
                        .height(16.dp)
                        .padding(top = 8.dp, end = 24.dp),
                    trackColor = LocalValueFactoryHolder.localValueFactory.current.tabIndicatorTrack.asColor(),
                    strokeCap = StrokeCap.Round
                )
            }
        }

        when (cta) {
            null -> Unit
            else -> {
                // OptIn buttons use a fixed resource label, while Model buttons show the model's
                // name, and the click hands the same Cta object back to the caller.
                PrimaryTextButton(
                    text =
                        when (cta) {
                            is OfferDetails.Step.Cta.OptIn -> stringResource(R.string.str_generic_opt_in)
                            is OfferDetails.Step.Cta.Model -> cta.model.name
                        },
                    onClick = {
                        onCtaButtonClick(cta)
                    },
                    modifier = Modifier
                        .testTag("offers_step_cta")
                        .padding(top = 12.dp)
                )
            }
        }

        // Enhanced outcomes appear only when the offer status parses as ACTIVE and this step's
        // status parses as PENDING. In any other combination the list is ignored, and an empty
        // list renders nothing.
        val stepCtaAdaptable = OfferDetailsStatus.parse(status) == OfferDetailsStatus.ACTIVE
                && OfferDetailsStatus.parse(step.status) == OfferDetailsStatus.PENDING
        if (stepCtaAdaptable) {
            step.enhancedOutcomes.forEach {
                EnhancedBetOffer(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                    enhancedOutcome = it
                )
            }
        }

        // The trailing medium spacer separates these details from the next step whichever sections
        // were shown.
        SpacerMedium()
    }
}
