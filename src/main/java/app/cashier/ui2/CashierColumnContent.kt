/*
 * Lays out caller-supplied content in a vertical column centered horizontally, with fixed gaps
 * between children and plain Float sizes read as dp.
 */
package app.cashier.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun CashierColumnContent(
    horizontalPadding: Float,
    verticalSpacing: Float,
    content: @Composable ColumnScope.() -> Unit
) {
    // Modifier.padding with one value pads all four sides, so horizontalPadding also sets the top
    // and bottom inset.
    Column(
        modifier = Modifier.padding(horizontalPadding.dp),
        verticalArrangement = Arrangement.spacedBy(verticalSpacing.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = content
    )
}
