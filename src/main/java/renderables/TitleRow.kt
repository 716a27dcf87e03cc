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

    /** The leaderboard's titles: the user's own card, and the suggested bets under their promo title. */
    enum class ItemType : Type { USERCARD, SUGGESTED_BETS }

    /** The text the list gives for the title (the leaderboard's promo title); null: the type's own text. */
    var title: String? = null
        private set

    constructor(type: Type, title: String) : this(type) {
        this.title = title
    }

    override val renderableId: Int = R.layout.row_title
}
