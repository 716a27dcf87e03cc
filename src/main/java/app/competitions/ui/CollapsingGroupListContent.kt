/*
 * Wraps a LinkGroupItem in a composable lambda that draws it full width through linkGroupItem,
 * with a no-op callback.
 */
package app.competitions.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import menu.collapsing.LinkGroupItem

internal fun CollapsingGroupListContent(item: LinkGroupItem): @Composable () -> Unit = {
    linkGroupItem(
        item, {}, Modifier.fillMaxWidth()
    )
}
