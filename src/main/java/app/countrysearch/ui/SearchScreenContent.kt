/*
 * Lays out the search screen as one LazyColumn, padded by the given insets plus 16dp. A sticky
 * search field sits at the top, followed by one row per suggestion, with a letter header before
 * each run of entries that share a first letter.
 */
package app.countrysearch.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.signup.entities.SignUpCountryStateEntity

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun SearchScreenContent(
    paddingValues: PaddingValues,
    query: String,
    suggestions: ArrayList<SignUpCountryStateEntity>,
    results: List<SignUpCountryStateEntity>,
    onItemClick: (String) -> Unit,
    queryState: MutableState<String>
) {
    LazyColumn(
        modifier = Modifier
            .padding(paddingValues)
            .padding(16.dp)
    ) {
        // The sticky header keeps the search field pinned while the rows scroll beneath it.
        stickyHeader() {
            StickyHeaderContent(queryState, query)
        }

        // Headers follow list order, so Albania, Andorra, Belgium gives A, Albania, Andorra, B,
        // Belgium. Every description must be non-empty because first() throws otherwise.
        suggestions.forEachIndexed { index, item ->
            val letter = item.description.first()

            // A letter header starts each group of entries sharing the same first letter
            if (index == 0 || letter != suggestions[index - 1].description.first()) {
                item { LetterHeaderContent(letter) }
            }

            item { ResultItemContent(
                onClick = onItemClick,
                item = item
            ) }
        }
    }
}
