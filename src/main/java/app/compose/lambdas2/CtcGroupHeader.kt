/*
 * Draws one award group as a fixed-width column: a title row, a connector graphic, then a row of
 * award cards. Colors come from the current theme value factory, and the group's optional type
 * decides both whether an icon appears and what award type each card receives.
 */
package app.compose.lambdas2

import app.theme3.asColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import account.ui.tabIcon
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import app.models.ColumnGroup
import app.theme.CtcGroupHeaderGraphic
import app.theme2.LocalValueFactoryHolder
import app.zone.AnimatedAwardCard

/**
 * Header for a group of award cards: optional award-type icon with the title,
 * a connector graphic below it, and the row of cards.
 */
@Composable
fun CtcGroupHeader(modifier: Modifier, model: ColumnGroup) {
    // The width is fixed at 104dp. Unbounded wrapContentHeight lets the column measure its full
    // content height even when the parent allows less, so the content can extend past the parent's
    // bounds.
    Column(modifier = modifier.width(104.dp).wrapContentHeight(unbounded = true)) {
        Row(modifier = Modifier.align(Alignment.CenterHorizontally)) {
            // A null type skips both the icon and its 4dp spacer, leaving the title centered
            // alone.
            model.type?.let { type ->
                Image(
                    painter = type.tabIcon(),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.CenterVertically),
                    colorFilter = ColorFilter.tint(LocalValueFactoryHolder.localValueFactory.current.contentPrimary.asColor()),
                )
                Spacer(modifier = Modifier.width(4.dp))
            }
            Text(
                text = model.title,
                modifier = Modifier.align(Alignment.CenterVertically),
                color = LocalValueFactoryHolder.localValueFactory.current.contentPrimary.asColor(),
                fontSize = 12.sp,
                letterSpacing = 0.21.sp,
                lineHeight = 14.4.sp,
            )
        }
        Spacer(modifier = Modifier.height(4.dp))

        Image(
            imageVector = CtcGroupHeaderGraphic,
            contentDescription = "",
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )
        Spacer(modifier = Modifier.height(4.dp))

        // With 35dp cards and 8dp gaps, two cards span 78dp, which fits the 104dp column.
        Row(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each entry in items becomes one card, in list order. An empty list still draws the
            // title and graphic above an empty row.
            model.items.forEach {
                AnimatedAwardCard(
                    number = it,
                    awardType = model.type,
                    modifier = Modifier.size(DpSize(35.dp, 62.dp))
                        .background(LocalValueFactoryHolder.localValueFactory.current.fixtureCardBackground.asColor(), RoundedCornerShape(8.dp)),
                )
            }
        }
    }
}
