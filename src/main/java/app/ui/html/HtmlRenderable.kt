package app.ui.html

import app.recycler.Renderable
import app.staticpages.UrlInterceptor

class HtmlRenderable(val html: String, val linkClickListener: UrlInterceptor) : Renderable {
    /**
     * Every instance reports row_html, so all share one row layout.
     */
    override val renderableId: Int
        get() = R.layout.row_html
}
