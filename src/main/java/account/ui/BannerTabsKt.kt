/*
 * Shows a banner carousel and a tab row inside one Box, sending banner taps and tab clicks through
 * the same event callback. A snapshot list of measured tab text widths is created here and shared:
 * TabsContent fills it as each tab's text is laid out, and TabIndicatorDrawer reads it to size the
 * indicator under the selected tab.
 */
package account.ui

import app.theme3.asColor
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.banners3.BannerCarousel
import com.evdavio.feature.renbelor.zone.ui.presentation.RenbeLorEvent as ZoneEvent
import app.banner.state.BannerModel
import app.theme2.LocalValueFactoryHolder

@Composable
fun BannerTabRow(
    bannerModel: BannerModel,
    onTabClick: (ZoneEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Text width per tab index, kept in a snapshot list so updates trigger recomposition
    val widths = remember {
        // Created once on first composition, with one 0.dp entry per tab until text layout reports
        // a real width.
        SnapshotStateList<Dp>().apply {
            repeat(bannerModel.tabs.size) { add(0.dp) }
        }
    }

    Box(modifier = modifier) {
        val density = LocalDensity.current

        // indexOfFirst gives -1 when no tab is flagged selected; the TabRow and the indicator both
        // use the same index.
        val selectedIndex = bannerModel.tabs.indexOfFirst { it.selected }

        // The click handler gets a banner index and turns it back into that banner's content
        // event.
        BannerCarousel(
            bannerModel.banners,
            autoScroll = true,
        ) { index -> onTabClick(ZoneEvent.ContentEvent.Banner(bannerModel.banners[index])) }

        // The row is fixed at 50dp high; its container colour comes from the theme's value
        // factory.
        TabRow(
            selectedTabIndex = selectedIndex,
            modifier = Modifier.height(50.dp),
            containerColor = LocalValueFactoryHolder.localValueFactory.current.tabBackground.asColor(),
            indicator = { tabPositions -> TabIndicatorDrawer(selectedIndex, widths, tabPositions) },
            tabs = { TabsContent(bannerModel, onTabClick, density, widths) },
        )
    }
}
