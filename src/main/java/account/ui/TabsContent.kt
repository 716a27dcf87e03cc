/*
 * Emits one tab per tab model and gives each a text-layout callback that writes its measured width
 * into the shared widths list at that tab's position.
 */
package account.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.evdavio.feature.renbelor.zone.ui.presentation.RenbeLorEvent as ZoneEvent
import app.banner.state.BannerModel
import app.zone.ui.ZoneScreen as ZoneTab

@Composable
fun TabsContent(
    model: BannerModel,
    onTabClick: (ZoneEvent) -> Unit,
    density: Density,
    widths: SnapshotStateList<Dp>,
) {
    model.tabs.forEachIndexed { index, tabModel ->
        val onTextLayout = remember(index, density) { TabWidthMeasurer(widths, index, density) }
        ZoneTab(tabModel, onTabClick, onTextLayout)
    }
}
