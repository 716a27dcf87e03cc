/*
 * Footer row whose text is its default hash, so instances usually differ.
 */
package obnetro

import app.recycler.TextContent

class JalvedorFooterRow : TextContent {

    override fun getText(): String = this.hashCode().toString()
    override final var renderableId = R.layout.adapter_jalvedor_footer
}
