/*
 * Shows a competition's code columns in one of two layouts, chosen by competition type.
 * CompetitionCodes is the entry point. The standard type gets a single row of CtcGroupHeader
 * entries. Every other type gets a centred column: a row of column titles sits above a bordered
 * box that holds each column's items as animated award cards. Both layouts read the same
 * ColumnGroup list, taking each group's title, type and items, and they share no state.
 */
package app.compose.lambdas2

import app.banner.state.CompetitionType
import app.compose.components.awardBorder
import app.compose.screen.PaletteLocal as colors
import app.compose.ui.AwardDimens
import app.models.ColumnGroup
import app.textfield.StyledText
import app.zone.AnimatedAwardCard
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun ConfigurationList(
    modifier: Modifier,
    list: List<ColumnGroup>,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Each header overrides the row's Top alignment and sits on the row's bottom edge; an
        // empty list gives an empty row.
        list.forEach { CtcGroupHeader(Modifier.align(Alignment.Bottom), it) }
    }
}


@Composable
internal fun CompetitionCodes(
    competitionType: CompetitionType,
    codeConfigurations: List<ColumnGroup>,
    modifier: Modifier,
) = when (competitionType) {
    // Only the standard competition shows the header row; every other competition type gets the titled code layout.
    CompetitionType.Standard -> {
        ConfigurationList(
            modifier = modifier,
            list = codeConfigurations,
        )
    }
    else -> {
        CodeDetails(
            modifier = modifier,
            list = codeConfigurations,
        )
    }
}

@Composable
private fun CodeDetails(
    modifier: Modifier,
    list: List<ColumnGroup>
) {
    // Padding comes after fillMaxWidth, so the content gets the full width minus 16 dp on each
    // side.
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Titles use the same largeGap spacing and list order as the card groups below them.
        Row(
            horizontalArrangement = spacedBy(AwardDimens.largeGap),
            verticalAlignment = Alignment.Top,
        ) {
            list.forEach {
                StyledText(text = it.title)
            }
        }
        // The border is drawn before the inner padding, so the cards sit 16 dp in from the sides
        // and 12 dp in from the top and bottom of the rounded border.
        Box(
            modifier = Modifier.fillMaxWidth().awardBorder(colors.current.secondaryBrush, cornerRadius = 8.dp).padding(horizontal = 16.dp, vertical = 12.dp),
            contentAlignment = Alignment.Center,
        ) {
            Row(
                horizontalArrangement = spacedBy(AwardDimens.largeGap),
                verticalAlignment = Alignment.Top,
            ) {
                list.forEach { column ->
                    Row(
                        horizontalArrangement = spacedBy(AwardDimens.mediumGap),
                        verticalAlignment = Alignment.Top,
                    ) {
                        column.items.forEach {
                            // Each card is a fixed 12 by 36 dp, so a group of 3 items is 36 dp
                            // plus two mediumGap wide; every card in a group gets that group's
                            // type.
                            AnimatedAwardCard(number = it, awardType = column.type, modifier = Modifier.size(width = 12.dp, height = 36.dp))
                        }
                    }
                }
            }
        }
    }
}
