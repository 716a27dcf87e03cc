package app.ui.html

import android.net.Uri
import app.recycler.Renderable

/** An HTML body row; a link clicked in it goes to linkClickListener (the URI, whether it is a deep link: handled?). */
class HtmlRenderable(val html: String, val linkClickListener: (Uri, Boolean) -> Boolean) : Renderable {
    /**
     * Every instance reports the static page row layout (its web view), which the static pages
     * renderer factory serves.
     */
    override val renderableId: Int
        get() = R.layout.static_page_detail_row
}
