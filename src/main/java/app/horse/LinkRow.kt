/*
 * Renderable row pairing an id and title with a uri and an enabled flag.
 */
package app.horse

import app.recycler.Renderable

class LinkRow(val id: Long, val title: String, val uri: String, val enabled: Boolean) : Renderable {
  override val renderableId: Int
    get() = 2131624389
}
