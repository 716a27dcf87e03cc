/*
 * Draws the selected tab's indicator with the theme's selected colour, rounded at the bottom,
 * sized and placed by the animated offset modifier.
 */
package account.ui

import app.theme3.asColor
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import app.theme2.LocalValueFactoryHolder

/**
 * Draws an indicator with rounded bottom corners under the tab at [index],
 * sized to match the measured text width.
 */
@Composable
fun TabIndicatorDrawer(
    index: Int,
    widths: SnapshotStateList<Dp>,
    tabPositions: List<TabPosition>,
) {
    val indicatorColor = LocalValueFactoryHolder.localValueFactory.current.tabSelected.asColor()

    // index must be valid in both tabPositions and widths, because both are read directly at that
    // index.
    val tabPosition = tabPositions[index]
    val textWidth = widths[index]

    // composed is needed because indicatorOffsetModifier calls composable animation functions.
    val modifier = Modifier.composed { indicatorOffsetModifier(textWidth, tabPosition) }

    // Fifty-percent bottom corners round the bottom edge fully, while the top corners stay square.
    TabRowDefaults.SecondaryIndicator(
        modifier = modifier.clip(
            RoundedCornerShape(
                topStartPercent = 0,
                topEndPercent = 0,
                bottomEndPercent = 50,
                bottomStartPercent = 50,
            )
        ),
        color = indicatorColor,
    )
}
