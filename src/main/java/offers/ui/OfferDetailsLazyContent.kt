/*
 * Renders an offer's details as a scrolling lazy list with three parts: a title header pinned to
 * the top, one card item, and a footer item. The card shows the offer's image, status label, time
 * left, title and summary, followed by its steps and its terms and conditions. The CTA click
 * callback passed to OfferDetailsCard is passed down unchanged to every step row. All colours are
 * read from the value factory current in composition.
 */
package offers.ui

import app.theme3.asColor
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.OffersCard
import app.offers.compose.StepItem
import app.textfield.AnnotatedText
import app.theme2.LocalValueFactoryHolder
import app.ui.widgets.SpacerMedium
import com.evdavio.core.compose.markdown.MarkdownText
import com.evdavio.feature.offers.data.model.OfferDetails
import com.evdavio.feature.offers.ui.model.OfferDetailsStatus

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun OfferDetailsCard(
    data: OfferDetails,
    onCtaButtonClick: (OfferDetails.Step.Cta) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalValueFactoryHolder.localValueFactory.current.backgroundDefault.asColor())
    ) {

        // The title stays pinned at the top while the card scrolls beneath it, and its test tag
        // lets UI tests find it.
        stickyHeader {
            AnnotatedText(
                text = data.title,
                modifier = Modifier
                    .testTag("offers_title")
                    .fillMaxWidth()
                    .background(LocalValueFactoryHolder.localValueFactory.current.marketHeaderBackground.asColor())
                    .padding(8.dp),
                color = LocalValueFactoryHolder.localValueFactory.current.headerContent.asColor(),
                textAlign = TextAlign.Center
            )
        }

        item {
            // The raw status text is parsed into OfferDetailsStatus, which supplies both colours
            // of the status label, while the label text itself comes from statusLabel.
            val resolvedStatus = OfferDetailsStatus.parse(data.status)
            OffersCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                imageUrl = data.imageLink,
                statusText = data.statusLabel,
                statusTextColor = resolvedStatus.titleColor(),
                statusBackgroundColor = resolvedStatus.backgroundColor(),
                timeLeft = data.timeLeft,
                titleText = data.title,
                summaryText = data.summary
            ) {

                // Steps and terms go in the card's content slot, steps first, and the top padding
                // separates them from the content above.
                OfferStepsColumn(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    content = data,
                    onCtaButtonClick = onCtaButtonClick
                )

                TermsAndConditions(
                    Modifier.fillMaxWidth(),
                    data.termsAndConditions
                )
            }
        }

        // Footer
        item(content = OfferDetailsComposables.footerItem)
    }
}

@Composable
internal fun OfferStepsColumn(
    modifier: Modifier,
    content: OfferDetails,
    onCtaButtonClick: (OfferDetails.Step.Cta) -> Unit
) {
    // With an empty step list no Column is emitted, so no spacer appears either.
    if (content.steps.isNotEmpty()) {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.Start,
        ) {
            SpacerMedium()
            // Each step row receives the offer's overall status together with the step and the
            // click callback.
            content.steps.forEach { step ->
                StepItem(
                    content.status,
                    step,
                    onCtaButtonClick
                )
            }
        }
    }
}

@Composable
internal fun TermsAndConditions(
    modifier: Modifier,
    termsAndConditions: String
) {
    // Blank or whitespace-only terms emit nothing, so the card ends after the steps.
    if (termsAndConditions.isNotBlank()) {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.Start
        ) {
            SpacerMedium()
            // The terms text is rendered as markdown below a medium spacer.
            MarkdownText(
                termsAndConditions,
                Modifier
                    .testTag("offers_termsAndConditions")
                    .padding(top = 16.dp)
            )
        }
    }
}
