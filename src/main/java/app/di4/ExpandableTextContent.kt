/*
 * Shows the competition title in white, indented 12dp, and flips the shared expanded flag on each
 * tap; WidgetListContent reads that flag to show or hide its banner.
 */
package app.di4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.textfield.TitleText

@Composable
internal fun ExpandableTextContent(viewState: CompetitionUiState, expanded: MutableState<Boolean>) {
    val modifier = Modifier.padding(start = 12.dp)
    // Remembered once without keys, so the same click handler survives recomposition.
    val selectedItem = remember { { expanded.value = !expanded.value } }
    TitleText(
        viewState.title,
        modifier.clickable(onClick = selectedItem),
        Color.White
    )
}
