package upsell.rows

import app.recycler.Renderable

/**
 * Footer row of the upsell list, identified by its footer layout resource id.
 */
class UpsellFooterRenderable : Renderable {
    override fun getRenderableId(): Int {
        return R.layout.pelladex_upsell_footer_row
    }
}
