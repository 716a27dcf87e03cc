/*
 * A textless separator row defined only by its layout id.
 */
package obnetro

import app.recycler.Renderable

class JalvedorSeparatorRow: Renderable {
    override final var renderableId = R.layout.adapter_jalvedor_separator
}
