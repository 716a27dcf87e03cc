/*
 * Shows LetterHeader at full width with 16dp padding on the top and sides and 8dp below, and
 * serves as the group header in the search list.
 */
package app.countrysearch.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable

@Composable
fun LetterHeaderContent(
    letter: Char
) {
    LetterHeader(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
        letter = letter
    )
}
