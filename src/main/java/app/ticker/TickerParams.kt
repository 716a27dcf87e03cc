/*
 * Request parameters for the four ticker kinds. Each handler is typed to one of them, and sealing
 * lets a when cover all kinds.
 */
package app.ticker

sealed interface TickerParams {
    data class SimpleParams(val gameIds: List<Long>) : TickerParams
    data class BaccaratParams(val gameId: String, val columns: Int) : TickerParams
    data class JackpotParams(val jackpotIds: Set<Long>) : TickerParams
    data class VideoStreamParams(val gameId: String) : TickerParams
}
