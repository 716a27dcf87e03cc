package cards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui.widgets.ContentScaffold

/**
 * The themed content card (ContentScaffold) with its elevation given per state: default, pressed,
 * focused, hovered, dragged and disabled.
 */
@Composable
fun ContentCard(
    modifier: Modifier = Modifier,
    defaultElevation: Dp,
    pressedElevation: Dp,
    focusedElevation: Dp,
    hoveredElevation: Dp,
    draggedElevation: Dp,
    disabledElevation: Dp,
    content: @Composable ColumnScope.() -> Unit
) {
    ContentScaffold(
        modifier = modifier,
        cardElevation = CardDefaults.cardElevation(
            defaultElevation, pressedElevation, focusedElevation, hoveredElevation, draggedElevation, disabledElevation
        ),
        content = content
    )
}
