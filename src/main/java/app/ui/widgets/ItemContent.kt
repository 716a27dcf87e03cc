/*
 * Composable that renders an ItemData as an ItemRow, taking the icon background, icon and title
 * colors from the current value factory's surfaceSecondary, iconPrimary and contentStrong entries.
 */
package app.ui.widgets

import app.theme3.asColor
import androidx.compose.runtime.Composable
import items.ItemData
import app.rows5.ItemRow
import app.theme2.LocalValueFactoryHolder

val itemContent: @Composable (ItemData) -> Unit = { data ->
    ItemRow(
        data,
        iconBackgroundTint = LocalValueFactoryHolder.localValueFactory.current.surfaceSecondary.asColor(),
        iconTint = LocalValueFactoryHolder.localValueFactory.current.iconPrimary.asColor(),
        titleColor = LocalValueFactoryHolder.localValueFactory.current.contentStrong.asColor(),
    )
}
