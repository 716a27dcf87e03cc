/*
 * A widget section row that Inject can build with no arguments. It holds an optional
 * call-to-action page and a list of child renderables. It also keeps a WidgetListHolder, stored by
 * setListener and returned by getListener.
 */
package com.evdavio.feature.velderio.ui.views.recyclerview.rows.widgets

import app.belvevel.RenderableSection
import app.velderio.widgets.WidgetListHolder
import com.evdavio.core.cta.CtaStaticPageModel
import com.evdavio.feature.velderio.R
import app.recycler.Renderable
import javax.inject.Inject

class SyreVikWidgetRow @Inject constructor(): RenderableSection() {
    var cta: CtaStaticPageModel? = null
    override val items = ArrayList<Renderable>()
    var contentRow: WidgetListHolder? = null

    override val renderableId: Int get() {
        return R.layout.widget_lucky_dip_section
    }

    override val viewType: Int get() {
        // This value is a drawable resource id, separate from the layout id in renderableId.
        return R.drawable.richtabspinner_arrow
    }

    override fun setListener(listener: WidgetListHolder?) {
        contentRow = listener
    }

    override fun getListener(): WidgetListHolder? {
        return contentRow
    }

    companion object
}
