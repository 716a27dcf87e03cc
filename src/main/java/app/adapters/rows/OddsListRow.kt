/*
 * A row for one market id and a mutable list of schedule elements, with a fixed renderableId.
 */
package app.adapters.rows

import app.recycler.Renderable
import app.virtuals.VirtualsScheduleElementModel

class OddsListRow(val marketId: Long, val list: MutableList<VirtualsScheduleElementModel>) : Renderable {
    override val renderableId: Int
        get() = 2131624961
}
