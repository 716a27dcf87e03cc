package app.velderio.compose

import app.theme3.asColor
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import app.design.HighlightedText
import app.design.RegularText
import app.velderio.tabs.VelderioTopBarTab
import app.theme2.LocalValueFactoryHolder

internal class TabItemContent(private val tabItem: VelderioTopBarTab) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(p1: BoxScope, p2: Composer, p3: Int) {
        // Reading LocalValueFactoryHolder.localValueFactory.current needs a composition, so this must run inside one; the two
        // branches differ in both text style and color.
        if (tabItem.selected) {
            HighlightedText(
                tabItem.title,
                color = LocalValueFactoryHolder.localValueFactory.current.bodyText.asColor()
            )
        } else {
            RegularText(
                tabItem.title,
                color = LocalValueFactoryHolder.localValueFactory.current.placeholderText.asColor()
            )
        }
    }
}
