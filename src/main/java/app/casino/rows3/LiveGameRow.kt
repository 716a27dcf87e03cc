/*
 * Live game row with a fully-visible flag that starts false, plus one- and two-per-row variants.
 * Equality uses the game and the exact runtime class but not the flag, so visibility changes never
 * make rows unequal, and the variants never equal each other.
 */
package app.casino.rows3

import com.evdavio.commons.presentation.views.recyclerview.rows.OneInRow
import com.evdavio.commons.presentation.views.recyclerview.rows.TwoInRow

import app.casino2.GamePresenterModel
import app.state2.StatefulValue

open class LiveGameRow(game: GamePresenterModel) : BaseGameRow(game), FullyVisibleAware {

    override var fullyVisible = StatefulValue(false)

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (javaClass != other?.javaClass)
            return false

        other as LiveGameRow

        if (getGame() != other.getGame())
            return false

        return true
    }

    override fun hashCode(): Int {
        return getGame().hashCode()
    }

    override val renderableId: Int get() = R.layout.row_live_game

    class OneInRowLiveGameRow(game: GamePresenterModel) : LiveGameRow(game), OneInRow
    class TwoInRowLiveGameRow(game: GamePresenterModel) : LiveGameRow(game), TwoInRow
}
