package app.pelladex.rows

import com.evdavio.feature.velderio.ui.views.recyclerview.rows.pelladex.PellaDexBaseRow

/**
 * Placeholder row with no data. It takes all of the base row's defaults (the decompiled call passed their mask, 7).
 */
class PellaDexEmptyRow() : PellaDexBaseRow() {

    override val renderableId: Int
        get() = R.layout.item_pelladex_empty_row

}
