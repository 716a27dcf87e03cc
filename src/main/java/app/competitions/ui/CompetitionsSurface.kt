/*
 * Places the link group content inside an IconButtonScaffold with a fixed background color and
 * passes the caller's click callback through unchanged.
 */
package app.competitions.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import menu.collapsing.LinkGroupItem
import scaffold.IconButtonScaffold

@Composable
fun CompetitionsSurface(
    linkGroupItem: LinkGroupItem,
    onClick: (String) -> Unit,
) {
    IconButtonScaffold(
        color = Color(0xFFF4F5F5),
        content = {
            LinkGroupItemsContent(linkGroupItem, onClick)
        }
    )
}
