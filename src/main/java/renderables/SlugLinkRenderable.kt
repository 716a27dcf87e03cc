package renderables

import app.recycler.Renderable

class SlugLinkRenderable(
    val slug: String,
) : Renderable {
    /**
     * This matches SlugRenderable except for its layout.
     */
    override val renderableId: Int = R.layout.card_slug_link
}
