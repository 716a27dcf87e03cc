/*
 * Extends a flow-row scope so that each link in a group is drawn as a competition item, with all
 * items sharing one click handler.
 */
package app.competitions.ui

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import menu.collapsing.LinkGroupItem

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.linkItemsFlowContent(
    linkGroupItem: LinkGroupItem,
    onClick: () -> Unit,
) {
    // Weight 1f splits the spare width of each flow line equally among the items on that line.
    linkGroupItem.linkItems.forEach { linkItem ->
        CompetitionComponents.competitionItem(linkItem, { onClick() }, Modifier.weight(1f))
    }
}
