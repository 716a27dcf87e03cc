/*
 * Game row with the visibility layout; its fully-visible flag starts false and is left out of
 * equality.
 */
package app.casino.rows3

import app.casino2.GamePresenterModel
import app.state2.StatefulValue

class GameVisibilityRow(game: GamePresenterModel): BaseGameRow(game), FullyVisibleAware {

    override val renderableId: Int get() =  R.layout.row_game_visibility

    override var fullyVisible = StatefulValue(false)
}
