/*
 * Places the caller's content in a Column inset by padding on every side, with spacing between
 * neighbouring children and each child centered horizontally. The content lambda runs with the
 * Column's ColumnScope as receiver, so it can use column-only modifiers.
 */
package app.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class CenterColumnContent(
    val padding: Dp,
    val spacing: Dp,
    val content: @Composable ColumnScope.() -> Unit,
) {
    @Composable
    fun Content() {
        Column(
            modifier = Modifier.padding(padding),
            verticalArrangement = Arrangement.spacedBy(spacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            content()
        }
    }
}
