/*
 * Composes one tab button for the lazy list item at index p2, passing the tab's selection flag and
 * its title content.
 */
package app.velderio.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import app.velderio.tabs.VelderioTopBarTab

internal class LazyItemsContent(
    private val tabItems: List<*>,
    private val onItemClick: (Int?) -> Unit
) : Function4<LazyItemScope, Int, Composer?, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer?, p4: Int) {
        // Every element must be a VelderioTopBarTab, or this cast throws.
        val tabItem: VelderioTopBarTab = tabItems[p2] as VelderioTopBarTab
        val selected = tabItem.selected
        // Keyed on the callback and the tab, so a new click handler is built only when either of
        // them changes.
        val onSelected = remember(onItemClick, tabItem) { DeferredSetLambda(onItemClick, tabItem) }
        VelderioTabRowButton(
            onSelected = onSelected,
            selected = selected,
            content = TabItemContent(tabItem)
        )
    }
}
