/*
 * Base row for one game, laid out three per row, whose equality and hash come from getGame() and
 * the exact runtime class, so subclasses that override getGame() change what counts as equal.
 */
package app.casino.rows3

import com.evdavio.commons.presentation.views.recyclerview.rows.ThreeInRow

import app.casino2.GamePresenterModel
import app.recycler.Renderable

/**
 * JvmName renames the property getter so it does not clash on the JVM with the getGame() function
 * below.
 */
open class BaseGameRow(@get:JvmName("gameModel") val game: GamePresenterModel): Renderable, ThreeInRow {

    open fun getGame() = game

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (javaClass != other?.javaClass)
            return false

        other as BaseGameRow

        if (getGame() != other.getGame())
            return false

        return true
    }

    override fun hashCode(): Int {
        return getGame().hashCode()
    }

    override val renderableId: Int get() = R.layout.row_casino_game

    /**
     * Starts at -1 and takes no part in equals or hashCode.
     */
    var position: Int = -1
}
