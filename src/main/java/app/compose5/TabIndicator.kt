/*
 * Draws the selected-tab underline for the scrollable row, sized to the measured content width and
 * rounded only on its bottom corners.
 */
package app.compose5

import app.theme3.asColor
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.theme2.LocalValueFactoryHolder

object TabIndicator {
    @Composable
    fun placeIndicator(
        selectedTabIndex: Int,
        tabPositions: List<TabPosition>,
        tabWidths: List<Dp>,
        color: Color = LocalValueFactoryHolder.localValueFactory.current.tabSelected.asColor(),
    ) {
        // Both lists are indexed by selectedTabIndex, so it must be valid in each. Before
        // measurement the width is 0 dp, and the bar grows from nothing.
        val tabPosition = tabPositions[selectedTabIndex]
        val tabWidth = tabWidths[selectedTabIndex]
        // Bottom corners at 50 percent give rounded ends below, while the top corners stay square.
        TabRowDefaults.SecondaryIndicator(
            Modifier.bvTabIndicatorOffset(tabPosition, tabWidth)
                .clip(RoundedCornerShape(topStartPercent = 0, topEndPercent = 0, bottomEndPercent = 50, bottomStartPercent = 50)),
            color = color,
        )
    }
}
