package app.ui.html

import app.recycler.Renderable

/** A link row under a static page's body to one of its child pages (its title; its id opens it). */
class ChildPageLink(val title: String?, val id: Long) : Renderable {
    override val renderableId: Int
        get() = R.layout.text_or_html_row
}
