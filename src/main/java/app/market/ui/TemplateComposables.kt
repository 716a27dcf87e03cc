/*
 * Renders an OutcomesTemplate as a fixed-size grid of outcome buttons that are never selected and
 * do nothing when clicked, so the grid is for display only. TemplateContent picks the layout from
 * the template's orientation: Horizontal stacks each market as a row, and Vertical places each
 * market as a column side by side. Both layouts derive an exact DpSize from the market count and
 * the longest market's outcome count. Both clip the grid to rounded corners before applying the
 * caller's modifier.
 */
@file:JvmName("TemplateComposables")

package app.market.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import market.OutcomesTemplate

// One group of cells per market; a group holds as many cells as the template's longest market.
// A blank outcome (ScheduleMapper's stand-in for a missing one) shows "-" and is disabled.
private val OutcomesTemplate.groupCount: Int get() = markets.size
/**
 * With no markets, maxOfOrNull returns null, so the count falls back to 0.
 */
private val OutcomesTemplate.itemsPerGroup: Int get() = markets.maxOfOrNull { it.outcomes.size } ?: 0

/**
 * Each market becomes one Row. Its cells split the row's width equally through weight(1f), so a
 * market with fewer outcomes than the longest gets wider cells. Row heights come from the cells'
 * content rather than the 56.dp per cell used for the outer size.
 */
@Composable
private fun ColumnOfRows(
    template: OutcomesTemplate,
    modifier: Modifier = Modifier,
) {
    // 56.dp per cell plus a 2.dp gap between neighbouring cells
    val size = remember(template.itemsPerGroup, template.groupCount) {
        // Worked example: itemsPerGroup = 3 gives width 3*56 + 2*2 = 172.dp; groupCount = 2 gives
        // height 2*56 + 1*2 = 114.dp. remember is keyed on both counts, so the size is recomputed
        // when a template with different counts is passed later.
        DpSize(
            width = (template.itemsPerGroup * 56 + (template.itemsPerGroup - 1) * 2).dp,
            height = (template.groupCount * 56 + (template.groupCount - 1) * 2).dp,
        )
    }
    // The caller's modifier is chained after the fixed size and the clip, so any size it sets is
    // laid out inside those constraints instead of replacing them.
    Column(
        modifier = Modifier
            .size(size.width, size.height)
            .clip(RoundedCornerShape(5))
            .then(modifier),
        verticalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        template.markets.forEach { items ->
            Row(
                modifier = Modifier.height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                // height(IntrinsicSize.Min) on the Row, together with fillMaxHeight on each
                // button, stretches every cell in a row to the height of its tallest cell.
                items.outcomes.forEach { option ->
                    OutcomeButton(
                        text = option.text.ifEmpty { "-" },
                        supportText = option.supportText,
                        selected = false,
                        enabled = option.text.isNotEmpty(),
                        onClick = {},
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                    )
                }
            }
        }
    }
}

/**
 * Mirrors ColumnOfRows: here the market count sets the width and the longest market sets the
 * height. For example, groupCount = 3 and itemsPerGroup = 2 give 3*56 + 2*2 = 172.dp wide and 2*56
 * + 1*2 = 114.dp tall.
 */
@Composable
private fun RowOfColumns(
    template: OutcomesTemplate,
    modifier: Modifier = Modifier,
) {
    // 56.dp per cell plus a 2.dp gap between neighbouring cells
    val size = remember(template.groupCount, template.itemsPerGroup) {
        DpSize(
            width = (template.groupCount * 56 + (template.groupCount - 1) * 2).dp,
            height = (template.itemsPerGroup * 56 + (template.itemsPerGroup - 1) * 2).dp,
        )
    }
    Row(
        modifier = Modifier
            .size(size.width, size.height)
            .clip(RoundedCornerShape(5))
            .then(modifier),
        horizontalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        template.markets.forEach { items ->
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                // Columns are weighted only horizontally, so each cell fills its column's width
                // while its height is its own minimum intrinsic height.
                items.outcomes.forEach { option ->
                    OutcomeButton(
                        text = option.text.ifEmpty { "-" },
                        supportText = option.supportText,
                        selected = false,
                        enabled = option.text.isNotEmpty(),
                        onClick = {},
                        modifier = Modifier
                            .height(IntrinsicSize.Min)
                            .fillMaxWidth()
                    )
                }
            }
        }
    }
}

/**
 * Horizontal orientation gives markets as rows inside one Column; Vertical gives markets as
 * columns inside one Row.
 */
@Composable
fun TemplateContent(
    template: OutcomesTemplate,
    modifier: Modifier = Modifier,
) {
    when (template.orientation) {
        OutcomesTemplate.Orientation.Horizontal -> ColumnOfRows(
            template = template,
            modifier = modifier
        )

        OutcomesTemplate.Orientation.Vertical -> RowOfColumns(
            template = template,
            modifier = modifier
        )
    }
}
