/*
 * Lays out a title above a row of caller content. The column stacks them 6 dp apart and aligns
 * them to the start, and the row spaces its children 8 dp apart, aligned to the top.
 */
package signup.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.textfield.Text

@Composable
fun TitledSection(
    modifier: Modifier = Modifier,
    title: String,
    content: @Composable RowScope.() -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(space = 6.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(text = title)
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(space = 8.dp),
        ) {
            // Content runs in RowScope, so its children can use row modifiers such as weight.
            content()
        }
    }
}
