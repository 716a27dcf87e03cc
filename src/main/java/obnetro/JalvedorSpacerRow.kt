package obnetro

import app.recycler.TextContent

class JalvedorSpacerRow : TextContent {

    /**
     * Text is the instance hash, so each spacer has its own text.
     */
    override fun getText(): String = this.hashCode().toString()
    override final var renderableId = R.layout.adapter_jalvedor_spacer
}
