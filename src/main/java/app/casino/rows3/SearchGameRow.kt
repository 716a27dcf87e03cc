/*
 * Game row that also carries the search term, which is left out of equality.
 */
package app.casino.rows3

import app.casino2.GamePresenterModel

class SearchGameRow(game: GamePresenterModel, val searchTerm: String) : BaseGameRow(game) {

    override fun getGame() = game
}
