package app.pelladex.rows

import com.evdavio.feature.velderio.ui.views.recyclerview.rows.pelladex.PellaDexBaseRow

/**
 * Row with a title, an icon and an action. The base arguments are fixed and are the same as in
 * PellaDexEmptyRow.
 */
class PellaDexIconActionRow(
    val title: String,
    val icon: String,
    val action: () -> Unit
) : PellaDexBaseRow() {
    override val renderableId: Int
        get() = R.layout.item_pelladex_icon_action
}
