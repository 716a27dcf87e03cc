package app.competitions.ui

import androidx.compose.foundation.layout.Q_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import menu.collapsing.LinkGroupItem

@Composable
fun LinkGroupItemsContent(
    linkGroupItem: LinkGroupItem,
    onClick: (String) -> Unit,
) {
    // Keyed on onClick, so the wrapper lambda is rebuilt only when the caller passes a new
    // callback.
    val resolvedOnClick = remember(onClick) {
        { onClick("") }
    }

    val modifier = Q_2.e(Modifier, 1f)
    CompetitionComponents.linkGroup(
        linkGroupItem = linkGroupItem,
        onClick = resolvedOnClick,
        modifier = modifier
    )
}
