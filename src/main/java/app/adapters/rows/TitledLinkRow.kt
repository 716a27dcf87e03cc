/*
 * An immutable link row with title, position, subtitle, uri and enabled flag, and a fixed
 * renderableId.
 */
package app.adapters.rows

import app.recycler.Renderable

class TitledLinkRow(
        val title: String,
        val position: Long,
        val subtitle: String,
        val uri: String,
        val enabled: Boolean
) : Renderable {
    override val renderableId: Int
        get() = 2131624880
}
