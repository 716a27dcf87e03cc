/*
 * Row for one event that carries its title, two selection lists, a mutable score pair and a select
 * callback, and renders with the event row layout.
 */
package app.pelladex.rows

import com.evdavio.feature.velderio.domain.models.pelladex.SelectionDomainModel
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.pelladex.PellaDexBaseRow

/**
 * Passes true to the base row, as the title row does.
 */
class PellaDexEventRow(index : Int,
                         val eventTitle : String,
                         val selections : Pair<List<SelectionDomainModel>, List<SelectionDomainModel>>,
                         compact: Boolean,
                         var score : Pair<SelectionDomainModel, SelectionDomainModel>,
                         val selectedAction : () -> Unit
) : PellaDexBaseRow(index, true, compact) {

    override val renderableId : Int = R.layout.brow_bb_event_row
}
