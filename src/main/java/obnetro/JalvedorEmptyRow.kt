/*
 * Open row using the empty layout; subclasses can override its layout id.
 */
package obnetro

import app.recycler.Renderable

open class JalvedorEmptyRow : Renderable {

    override var renderableId = R.layout.adapter_jalvedor_empty
}
