/*
 * Binds SearchField to labelState, showing its value and writing every edit back into it; label is
 * passed on separately.
 */
package app.countrysearch.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun StickyHeaderContent(
    labelState: MutableState<String>,
    label: String
) {
    SearchField(
        query = labelState.value,
        label = label,
        onQueryChange = { newValue ->
            labelState.value = newValue
        }
    )
}
