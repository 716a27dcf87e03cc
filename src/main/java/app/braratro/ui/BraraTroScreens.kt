/*
 * Renders a card-style list: a header row with a title and a formatted timestamp, then one outcome
 * row for each entry in the state's outcomes. Each outcome row stacks its legs in a weighted
 * column, drawing each leg through BetLegBox with a strip beside the text. Each row ends with a
 * fixed trailing group of a struck-through price, an image and an IconBadge. Colors come from the
 * value factory read from LocalValueFactoryHolder.
 */
@file:JvmName("BraraTroScreens")

package app.braratro.ui

import app.theme3.asColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import android.icu.text.SimpleDateFormat
import app.market.ui.IconBadge
import app.market.ui.Outcome2
import app.theme2.LocalValueFactoryHolder
import app.textfield.SecondaryText
import app.textfield.StyledText
import java.util.Date
import java.util.Locale

@Composable
fun BraraTroContent(braraTroUiState: BraraTroUiState, modifier: Modifier = Modifier) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(1.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        BraraTroHeader(braraTroUiState.title, braraTroUiState.date, modifier = Modifier)
        // Every element of outcomes must be an Outcome2, because the cast throws
        // ClassCastException for any other element; an empty list shows only the header.
        for (outcome in braraTroUiState.outcomes) {
            val legs = (outcome as Outcome2).legs
            OutcomeList(legs, modifier = Modifier)
        }
    }
}

@Composable
fun BraraTroHeader(title: String, date: Long, modifier: Modifier = Modifier) {
    // The pattern yields the abbreviated weekday, day of month, abbreviated month and 24-hour time
    // in the default locale. The date is read as epoch milliseconds and is reformatted only when
    // it changes.
    val formattedDate = remember(date) {
        SimpleDateFormat("EEE d MMM HH:mm", Locale.getDefault()).format(Date(date))
    }
    val valueFactory = LocalValueFactoryHolder.localValueFactory.current
    // SpaceBetween pushes the title to the start and the date to the end of the full-width row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(valueFactory.fixtureCardBackground.asColor(), RectangleShape)
            .padding(12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        SecondaryText(
            text = title,
        )
        StyledText(formattedDate, color = valueFactory.placeholderText.asColor())
    }
}

@Composable
fun OutcomeList(legs: List<String>, modifier: Modifier = Modifier) {
    val valueFactory = LocalValueFactoryHolder.localValueFactory.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(valueFactory.fixtureCardBackground.asColor(), RectangleShape)
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The row is sized to the minimum intrinsic height of its children, so the legs column and
        // the trailing group share one height and CenterVertically centres the trailing group
        // against the legs.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(start = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1 with fill gives the legs column all the width left after the trailing group
            // is measured, which keeps the price and the badge at the end.
            Column(
                modifier = Modifier.weight(1.0f, true),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The last index gets LastItem and every earlier index gets Item, both with 8 dp:
                // three legs give Item, Item, LastItem, a single leg gets only LastItem, and an
                // empty list draws nothing.
                for ((i, leg) in legs.withIndex()) {
                    BetLegBox(
                        text = {
                            StyledText(leg)
                        },
                        betLegBoxStyle = if (i == legs.lastIndex) BetLegSpacing.LastItem(8.dp) else BetLegSpacing.Item(8.dp),
                    )
                }
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                StyledText("1.70", textDecoration = TextDecoration.LineThrough)
                Image(
                    painter = painterResource(2131232771),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    contentScale = ContentScale.None,
                )
                // Keeps 4 dp between the image and the badge, and the badge then has 11 dp of end
                // padding.
                Spacer(Modifier.width(4.dp))
                val livePillModifier = Modifier.padding(end = 11.dp)
                // With no keys, the same click lambda (it does nothing) is kept for as long as this call
                // stays in the composition.
                val livePillColors = remember {
                    { }
                }
                IconBadge(livePillColors, livePillModifier, false, false)
            }
        }
    }
}
