/*
 * Lays out the caller's content in a column with a full-width text button below it, which shows
 * actionText and calls onAction.
 */
package cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A card of [content] closed by an action button, which takes taps only while [isActionEnabled]. */
@Composable
fun CardWithAction(
    modifier: Modifier = Modifier,
    actionText: String,
    isActionEnabled: Boolean,
    onAction: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier = modifier) {
        content()
        // The button fills the width whatever modifier the column was given.
        TextButton(onClick = onAction, enabled = isActionEnabled, modifier = Modifier.fillMaxWidth()) {
            Text(text = actionText)
        }
    }
}
