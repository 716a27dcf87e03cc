/*
 * Renders a rounded, full-width row with a Switch and a caller-supplied column beside it, and
 * keeps no state of its own. The caller owns the expanded flag and must update it from
 * onExpandedChange, or the switch will not move.
 */
package app.ui.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

class ExpandableSectionLambda(
    private val expanded: Boolean,
    private val onExpandedChange: (Boolean) -> Unit,
    private val enabled: Boolean,
    private val content: @Composable ColumnScope.() -> Unit
) {
    /**
     * As an operator invoke, an instance is called like a composable function, for example
     * section() inside another composable.
     */
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .fillMaxWidth(1f),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.Top
        ) {
            Switch(
                checked = expanded,
                onCheckedChange = onExpandedChange,
                enabled = enabled
            )
            // The content column is composed whatever the switch position. The 14 dp vertical
            // padding spaces it below the top-aligned row edge.
            Column(
                modifier = Modifier.padding(vertical = 14.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = content
            )
        }
    }
}
