/*
 * Header row holding optional title and subtitle; its text is the class name, identical for every
 * instance.
 */
package obnetro

import app.recycler.TextContent

class JalvedorHeaderRow : TextContent {

    /** Header lines that JalvedorHeaderViewHolder shows. */
    var title: CharSequence? = null
    var subtitle: CharSequence? = null

    override fun getText(): String = javaClass.simpleName
    override final var renderableId = R.layout.adapter_jalvedor_header
}
