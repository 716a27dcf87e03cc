package app.pelladex.rows

import com.evdavio.feature.velderio.ui.views.recyclerview.rows.pelladex.PellaDexBaseRow

/**
 * Shows its title like the event row, with a caller-given index.
 */
class PellaDexTitleRow(index: Int, val title: String, compact: Boolean): PellaDexBaseRow(index, true, compact) {

    override val renderableId : Int = R.layout.brow_bb_title
}
