/*
 * Shows a close button only while text is non-empty, and clicking it clears the text by calling
 * onTextChange("").
 */
package app.countrysearch.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun SearchSuggestions(
    text: String,
    onTextChange: (String) -> Unit
) {
    if (text.isNotEmpty()) {
        CloseIconButton(
            onClick = remember(onTextChange) { { onTextChange("") } },
        )
    }
}
