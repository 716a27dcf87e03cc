/*
 * Section of child renderables carrying an optional CtaModel and a nullable parent listener; it
 * reports one layout as renderableId and a separate layout as viewType.
 */
package app.belvevel

import com.evdavio.core.cta.CtaModel
import app.recycler.Renderable
import app.velderio.widgets.WidgetListHolder

class CtaItem : RenderableSection() {
    override val items = ArrayList<Renderable>()
    private var parent: WidgetListHolder? = null
    var cta: CtaModel? = null
    override val viewType = R.layout.item_cta_render_item
    override val renderableId = R.layout.item_cta_render_base

    override fun getListener(): WidgetListHolder? {
        return parent
    }

    /**
     * Passing null detaches the parent.
     */
    override fun setListener(listener: WidgetListHolder?) {
        this.parent = listener
    }
}
