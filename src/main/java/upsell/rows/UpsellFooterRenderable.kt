/*
 * A data-free recycler row whose id is the upsell footer row layout resource.
 */
package upsell.rows

import app.recycler.Renderable

class UpsellFooterRenderable : Renderable {
    override val renderableId: Int get() {
        return R.layout.pelladex_upsell_footer_row
    }
}
