package obnetro

import app.recycler.TextContent

class JalvedorCounterRow : TextContent {

    var counter = 0
    /**
     * Read on every access, so updating counter changes the text.
     */
    override final val text: String
        get() = counter.toString()
    override final var renderableId = R.layout.adapter_jalvedor_counter
}
