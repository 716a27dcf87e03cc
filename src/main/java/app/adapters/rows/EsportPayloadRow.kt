/*
 * Makes a PayloadRow renderable by wrapping the given model and reporting a fixed renderableId.
 */
package app.adapters.rows

import app.recycler.Renderable
import com.evdavio.apiclient.data.models.sports.PayloadContainerModel

class EsportPayloadRow(model: PayloadContainerModel) : PayloadRow(model), Renderable {
    override val renderableId: Int
        get() = 2131624877
}
