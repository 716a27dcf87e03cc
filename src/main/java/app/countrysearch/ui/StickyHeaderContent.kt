package app.countrysearch.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun StickyHeaderContent(
    labelState: MutableState<String>,
    label: String
) {
    // Each edit writes straight into labelState, so the caller sees every keystroke.
    SearchField(
        value = labelState.value,
        label = label,
        onValueChange = { newValue ->
            labelState.value = newValue
        }
    )
}
