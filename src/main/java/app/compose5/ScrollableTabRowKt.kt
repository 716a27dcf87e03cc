/*
 * Wraps the Material 3 scrollable tab row so its indicator follows each tab's measured content
 * width rather than the tab slot width. A snapshot list of widths is created here. It reaches tab
 * content through a TabWidthsState scope and is read by the indicator lambda, so a reported size
 * change recomposes the indicator.
 */
package app.compose5

import app.theme3.asColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.theme2.LocalValueFactoryHolder

@Composable
fun ScrollableTabRow(
    selectedTabIndex: Int, numberOfTabs: Int, modifier: Modifier, backgroundColor: Color = LocalValueFactoryHolder.localValueFactory.current.tabBackground.asColor(), contentColor: Color = LocalValueFactoryHolder.localValueFactory.current.tabUnselected.asColor(), edgePadding: Dp,
    divider: @Composable () -> Unit = {},
    tabs: @Composable ScrollableBvTabRowScope.() -> Unit
) {
    // One width per tab, filled in once the tabs have been measured
    val tabWidths = remember(numberOfTabs) {
        // Keyed on numberOfTabs, so a new count rebuilds the list as zeros; for example, 3 tabs
        // give [0, 0, 0] until they are measured. selectedTabIndex must stay below this count,
        // because the indicator indexes this list.
        mutableStateListOf<Dp>().apply {
            for (i in 0 until numberOfTabs) {
                add(Dp(0f))
            }
        }
    }
    val scope = TabWidthsState(tabWidths)
    androidx.compose.material3.ScrollableTabRow(
        selectedTabIndex, modifier, backgroundColor, contentColor, edgePadding,
        { tabPositions -> TabIndicator.placeIndicator(selectedTabIndex, tabPositions, tabWidths) },
        divider,
        { tabs(scope) }
    )
}
