/*
 * Event row adding a status string and a lastUpdated value that starts at 0.
 */
package app.belvevel

import app.adapters.rows.StatusHolder

class EventStatusRow(id: Long, name: String, uri: String?, favourite: Boolean) : EventBase(id, name, uri, favourite), StatusHolder {
    /**
     * Lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    override lateinit var status: String
    var lastUpdated = 0L

    override val renderableId: Int
        get() = R.layout.item_selection_event
}
