package app.velderio.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import app.design.HighlightedText
import app.design.RegularText
import app.velderio.tabs.VelderioTopBarTab
import app.theme.LocalColors

internal class TabItemContent(private val tabItem: VelderioTopBarTab) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(p1: BoxScope, p2: Composer, p3: Int) {
        // Reading LocalColors.current needs a composition, so this must run inside one; the two
        // branches differ in both text style and color.
        if (tabItem.selected) {
            HighlightedText(
                tabItem.title,
                color = LocalColors.current.textLabelPrimary
            )
        } else {
            RegularText(
                tabItem.title,
                color = LocalColors.current.textLabelSecondary
            )
        }
    }
}
