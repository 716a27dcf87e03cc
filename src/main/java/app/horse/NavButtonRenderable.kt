package app.horse

import app.recycler.Renderable

/**
 * A meeting group's "navbutton" row (MeetingsRenderableAdapter): a card with a title, a subtitle and
 * a button text, shown by NameCardViewHolder.
 */
data class NavButtonRenderable(val title: String, val subtitle: String, val buttonText: String) : Renderable {
    // The layout BetRowFactory hands to BusDetailViewHolderFactory (NameCardViewHolder)
    override val renderableId: Int get() = 2131624386
}
