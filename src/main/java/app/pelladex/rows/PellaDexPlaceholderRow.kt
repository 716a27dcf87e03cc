package app.pelladex.rows

import com.evdavio.feature.velderio.ui.views.recyclerview.rows.pelladex.PellaDexBaseRow

/**
 * Takes all of the base row's defaults, as PellaDexEmptyRow does (the decompiled call passed their mask, 7).
 */
class PellaDexPlaceholderRow : PellaDexBaseRow() {

    override val renderableId : Int = R.layout.brow_bb_placeholder
}
