/*
 * Ties an event id and a live flag to a payload model, with a mutable note, a loaded flag and an
 * optional events list; setMarked sets loaded to true.
 */
package app.adapters.rows

import app.recycler.Renderable
import com.evdavio.apiclient.data.models.sports.PayloadContainerModel

class LoadablePayloadRow(
    val eventId: Long,
    val payload: PayloadContainerModel,
    val live: Boolean
) : Renderable, Markable {
    override val renderableId: Int
        get() = 2131624889
    var note: String? = ""
    var loaded = false
    var events: ArrayList<*>? = null

    override fun setMarked(marked: Boolean) {
        loaded = true
    }
}
