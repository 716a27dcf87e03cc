/*
 * A row for a count; getText returns the count as decimal text.
 */
package obnetro

import app.recycler.TextContent

class JalvedorCountRow(
        val count: Int
) : TextContent {
    override fun getText(): String = count.toString()
    override final var renderableId = R.layout.adapter_jalvedor_count
}
