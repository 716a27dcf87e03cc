/*
 * Lays out an event overview as a table: a header row with a title and fixed-width outcome column
 * titles, then one row for each event state. Each row stacks two opponent labels with icons on the
 * left and renders the event's outcome template on the right. The header and rows share one
 * background colour, read from the current value factory through LocalValueFactoryHolder, and are
 * separated by 1dp gaps. A private sample template of two markets with two outcomes each is also
 * built here.
 */
@file:JvmName("EventOverviewContent")

package app.braratro.ui

import app.theme3.asColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.market.ui.Market2
import app.market.ui.Outcome2
import market.OutcomesTemplate
import app.market.ui.TemplateContent
import app.textfield.LabelText
import app.textfield.StyledText
import app.textfield.TitleText
import app.theme2.LocalValueFactoryHolder

/**
 * Rows follow the order of eventStates, and an empty list draws only the header row.
 */
@Composable
internal fun EventOverview(
    overview: EventOverviewUiState,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(1.dp)
    ) {
        // header
        OutcomeList(
            modifier = Modifier,
            headerTitle = overview.eventHeader,
            outcomesTitles = overview.outcomeHeaders
        )
        // rows
        overview.eventStates.forEach {
            // IntrinsicSize.Min fixes the row's height from its children, so the left column's
            // fillMaxHeight has a bounded height to split between the two weighted boxes.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .background(color = LocalValueFactoryHolder.localValueFactory.current.generalSwitch.asColor())
                    .padding(8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // With weight(1f), the opponent column gets whatever width TemplateContent leaves.
                // Each box gets half the height, so opponent A sits at the bottom of the upper
                // half and opponent B at the top of the lower half, which pulls the two labels
                // toward the row's middle.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // opponent Name
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(), contentAlignment = Alignment.BottomStart
                    ) {
                        // The icon is a drawable resource id passed straight to painterResource
                        // inside IconLabel.
                        IconLabel(
                            icon = 2131231139, label = it.opponentADesc,
                            modifier = Modifier
                        )
                    }

                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(), contentAlignment = Alignment.TopStart
                    ) {
                        IconLabel(
                            icon = 2131231324, label = it.opponentBDesc,
                            modifier = Modifier
                        )
                    }
                }
                // No modifier is passed, so the template takes its own measured width at the row's
                // end.
                TemplateContent(template = it.outcomesTemplate)
            }
        }
    }
}

@Composable
internal fun IconLabel(icon: Int, label: String, modifier: Modifier) {
    // The caller's modifier applies to the whole row. The image is drawn at its own size and the
    // label fills the remaining width.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = null
        )
        // Because of weight(1f), the label only gets the width left after the image, minus 12dp of
        // padding on each side.
        LabelText(label, modifier = Modifier.padding(horizontal = 12.dp).weight(1f))
    }
}

/**
 * The caller's modifier comes first, and the full width, background and 8dp side padding are
 * chained after it through then.
 */
@Composable
fun OutcomeList(
    modifier: Modifier = Modifier,
    headerTitle: String,
    outcomesTitles: List<String>
) {
    Row(
        modifier = modifier.then(
            Modifier
                .fillMaxWidth()
                .background(color = LocalValueFactoryHolder.localValueFactory.current.generalSwitch.asColor())
                .padding(horizontal = 8.dp)
        ),
        horizontalArrangement = Arrangement.spacedBy(1.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title takes the width left after the 56dp columns. For example, three outcome titles
        // reserve 3×56dp plus 3×1dp of gaps, which is 171dp, before the title gets any space.
        TitleText(headerTitle, modifier = Modifier
            .weight(1f)
            .padding(horizontal = 4.dp, vertical = 12.dp))
        // Each outcome title is drawn centred in a fixed 56dp column.
        outcomesTitles.forEach {
            //header
            StyledText(
                text = it,
                modifier = Modifier.width(56.dp),
                color = LocalValueFactoryHolder.localValueFactory.current.headerContent.asColor(),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * This builds 2 markets × 2 outcomes, with support texts "M:0/O:0" through "M:1/O:1", all reading "E"
 * with no legs.
 */
private val previewOutcomesTemplate = OutcomesTemplate(
    markets = buildList {
        repeat(2) { marketIndex ->
            add(
                Market2(
                    outcomes = ArrayList<Outcome2>().apply {
                        // Each outcome's support text carries both loop indices, so market 1,
                        // outcome 0 reads "M:1/O:0".
                        repeat(2) { outcomeIndex ->
                            add(
                                Outcome2(
                                    text = "E",
                                    supportText = "M:${marketIndex}/O:${outcomeIndex}",
                                    legs = listOf()
                                )
                            )
                        }
                    }
                )
            )
        }
    },
    orientation = OutcomesTemplate.Orientation.Vertical
)
