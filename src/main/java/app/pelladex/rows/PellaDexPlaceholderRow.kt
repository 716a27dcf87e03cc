package app.pelladex.rows

import com.evdavio.feature.velderio.ui.views.recyclerview.rows.pelladex.PellaDexBaseRow

/**
 * Always index 0 and not compact, with base constant 7.
 */
class PellaDexPlaceholderRow : PellaDexBaseRow(0, 7, false) {

    override val renderableId : Int = R.layout.brow_bb_placeholder
}
