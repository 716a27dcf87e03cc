/*
 * A row with a mutable counter; getText returns its current value.
 */
package obnetro

import app.recycler.TextContent

class JalvedorCounterRow : TextContent {

    var counter = 0
    override fun getText(): String = counter.toString()
    override final var renderableId = R.layout.adapter_jalvedor_counter
}
