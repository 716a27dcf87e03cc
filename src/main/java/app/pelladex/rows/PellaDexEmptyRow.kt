package app.pelladex.rows

import com.evdavio.feature.velderio.ui.views.recyclerview.rows.pelladex.PellaDexBaseRow

/**
 * Placeholder row with no data. It uses the same fixed base arguments as PellaDexIconActionRow.
 */
class PellaDexEmptyRow() : PellaDexBaseRow(0, 7, false) {

    override val renderableId: Int
        get() = R.layout.item_pelladex_empty_row

}
