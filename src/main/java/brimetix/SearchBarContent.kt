/*
 * Shows a close button only while the query is non-empty, and pressing it reports an empty query.
 */
package brimetix

import androidx.compose.runtime.Composable
import app.closebutton.CloseButton

@Composable
fun SearchBarContent(
    query: String,
    onQueryChanged: (String) -> Unit,
) {
    if (query.isNotEmpty()) {
        CloseButton(
            onClick = { onQueryChanged("") },
        )
    }
}
