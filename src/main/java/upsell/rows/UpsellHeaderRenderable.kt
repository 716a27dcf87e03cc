/*
 * A data-free recycler row whose id is the upsell header row layout resource.
 */
package upsell.rows

import app.recycler.Renderable

class UpsellHeaderRenderable : Renderable {
    override val renderableId: Int get() {
        return R.layout.pelladex_upsell_header_row
    }
}
