/*
 * Game row with the casino game layout plus one- and two-per-row variants. The inherited equality
 * also compares runtime classes, so the two variants never equal each other, even for the same
 * game.
 */
package app.casino.rows3

import com.evdavio.commons.presentation.views.recyclerview.rows.OneInRow
import com.evdavio.commons.presentation.views.recyclerview.rows.TwoInRow

import app.casino2.GamePresenterModel

open class GameRow(game: GamePresenterModel): BaseGameRow(game) {

    override val renderableId: Int get() = R.layout.row_casino_game

    class OneInRowGameRow(game: GamePresenterModel): GameRow(game), OneInRow
    class TwoInRowGameRow(game: GamePresenterModel): GameRow(game), TwoInRow
}
