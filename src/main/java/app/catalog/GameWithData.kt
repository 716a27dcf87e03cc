/*
 * Bundles one game with its tickers and an optional studio.
 */
package app.catalog

data class GameWithData(
    val game: Game,

    val tickers: Tickers,

    val studio: Studio?,
)
