/*
 * Describes a spacer row by whether padding is wanted at its start and at its end.
 */
package app.sport.navigation

import app.R
import app.recycler.TextContent

class SpacingItem(
    val startSpacing: Boolean,
    val endSpacing: Boolean
) : TextContent {

    /**
     * The text is the layout id as a string, so every spacing item reports the same text whatever
     * its flags are.
     */
    override fun getText(): String {
            return R.layout.item_empty_spacing.toString()
        }

    override val renderableId: Int
        get() {
            return R.layout.item_empty_spacing
        }

    class SpacingItemBuilder {
        var startSpacing: Boolean = false
    }
}
