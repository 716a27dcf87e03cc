/*
 * Table title row; the title must be set before any read, and the row starts collapsed at position
 * 0.
 */
package app.horse

import app.recycler.Renderable

/**
 * A RowItem for Table Title
 */
class TitleRow : Renderable {

  lateinit var title: String

  @JvmField var position: Int = 0

  @JvmField var expanded: Boolean = false

  override val renderableId: Int
    get() = 2131624384
}
