/*
 * Draws one group of numbers as a row of fixed-size stroked digits. A number's highlighted flag
 * sets both its opacity and whether the text is enabled, and dimension-based spacers separate
 * neighbouring numbers.
 */
package app.compose.content5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import renbelor.award.CtcAwardNumberModel
import app.compose.components.StrokedText

@Composable
fun renderGroup(
    modifier: Modifier = Modifier,
    group: List<CtcAwardNumberModel>
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        group.forEachIndexed { index, item ->
            val label = item.number.toString()
            val highlighted = item.highlighted
            // Numbers that are not highlighted are drawn with reduced opacity
            StrokedText(
                modifier = Modifier
                    .size(width = 11.dp, height = 22.dp)
                    .alpha(if (highlighted) 1.0f else 0.4f),
                text = label,
                enabled = highlighted,
                fontSize = 18.sp,
                strokeWidth = 0.5.dp,
            )
            // Spacers go only between items, so a group of 3 numbers gets 2 gaps and an empty
            // group draws nothing.
            if (index != group.size - 1) {
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen.group_item_number_spacing)))
            }
        }
    }
}
