/*
 * Renderable row wrapping an untyped mutable list under a fixed view type.
 */
package app.horse

import app.recycler.Renderable

class ListRow(val list: ArrayList<Any>) : Renderable {
  override val renderableId: Int
    get() = 2131624388
}
