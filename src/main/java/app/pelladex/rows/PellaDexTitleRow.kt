package app.pelladex.rows

import com.evdavio.feature.velderio.ui.views.recyclerview.rows.pelladex.PellaDexBaseRow

/**
 * Passes the same base constant 4 as the event row, with a caller-given index.
 */
class PellaDexTitleRow(index: Int, val title: String, compact: Boolean): PellaDexBaseRow(index, 4, compact) {

    override val renderableId : Int = R.layout.brow_bb_title
}
