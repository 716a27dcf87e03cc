/*
 * A message row whose renderableId follows its flags and an expanded state that can change after
 * construction; it always reports itself as not collapsible.
 */
package app.adapters.rows

import app.recycler.Renderable

class BusMessageRow(
        var code: Int,
        val busMessage: Any,
        val dismissible: Boolean = false,
        val locked: Boolean = false,
        private var expanded: Boolean = true,
        val important: Boolean = false,
        val sticky: Boolean = false,
        val compact: Boolean = false
) : Renderable, Expandable {
    override val renderableId: Int
        get() {
            // The checks run in order: compact wins over important, and only a row with neither
            // flag depends on expanded. So compact and important both true give 2131624673, and a
            // plain row switches between 2131624675 and 2131624676 when setExpanded is called.
            return when {
                compact -> {
                    2131624673
                }
                important -> {
                    2131624674
                }
                else -> {
                    when (expanded) {
                        true -> {
                            2131624675
                        }
                        else -> {
                            2131624676
                        }
                    }
                }
            }
        }
    override fun isExpanded(): Boolean {
        return expanded
    }

    override fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

    override fun isCollapsible(): Boolean {
        return false
    }
}
