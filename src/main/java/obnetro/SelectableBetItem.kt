/*
 * A contract for text rows that carry a numeric id and whose selection can be switched on or off.
 */
package obnetro

import app.recycler.TextContent

interface SelectableBetItem : TextContent {
  val id: Long
  fun setSelected(selected: Boolean)
}
