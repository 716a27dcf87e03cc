/*
 * Adapts a string callback to the parameterless one that linkGroup expects and shows the group at
 * full width.
 */
package app.competitions.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import menu.collapsing.LinkGroupItem
import androidx.compose.foundation.layout.fillMaxWidth

@Composable
fun LinkGroupItemsContent(
    linkGroupItem: LinkGroupItem,
    onClick: (String) -> Unit,
) {
    // Because it is keyed on onClick, the adapter is rebuilt only when the caller passes a new
    // callback. Each click calls that callback with an empty string rather than with the item's
    // text.
    val resolvedOnClick = remember(onClick) {
        { onClick("") }
    }

    val modifier = Modifier.fillMaxWidth(1f)
    CompetitionComponents.linkGroup(
        linkGroupItem = linkGroupItem,
        onClick = resolvedOnClick,
        modifier = modifier
    )
}
