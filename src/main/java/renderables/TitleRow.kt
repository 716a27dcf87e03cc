package renderables

import app.recycler.Renderable

/**
 * A section title of the bet builder lists: [type] picks the title text and [count] fills the
 * number in the bets title.
 */
class TitleRow(val type: Type, val count: Int = 0) : Renderable {

    sealed interface Type
    object TIMELINE : Type
    object BETS : Type
    object SUMMARY : Type

    override val renderableId: Int = R.layout.row_title
}
