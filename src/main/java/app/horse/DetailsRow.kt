/*
 * Renderable row carrying four optional text lines; only the fourth defaults to null.
 */
package app.horse

import app.recycler.Renderable

class DetailsRow(val line1: String? = "", val line2: String? = "", val line3: String? = "", val line4: String? = null) : Renderable {
  override val renderableId: Int
    get() = 2131624387
}
