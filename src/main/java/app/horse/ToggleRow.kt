/*
 * Renderable row holding only an expanded flag, initially false.
 */
package app.horse

import app.recycler.Renderable

class ToggleRow : Renderable {

  var expanded: Boolean = false

  override val renderableId: Int
    get() = 2131624383
}
