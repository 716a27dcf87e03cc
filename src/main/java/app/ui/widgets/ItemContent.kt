package app.ui.widgets

import androidx.compose.runtime.Composable
import items.ItemData
import app.rows5.ItemRow
import theme.LocalAppColors

/**
 * Renders an ItemRow with the icon, icon background and title colours taken from the current
 * theme.
 */
val itemContent: @Composable (ItemData) -> Unit = { data ->
    ItemRow(
        data,
        iconBackgroundTint = LocalAppColors.current.itemIconBackground,
        iconTint = LocalAppColors.current.itemIcon,
        titleColor = LocalAppColors.current.itemTitle,
    )
}
