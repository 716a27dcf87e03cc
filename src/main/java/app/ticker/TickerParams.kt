package app.ticker

/**
 * Each variant is the Params type argument of one TickerHandler subclass.
 */
sealed interface TickerParams {
    data class Simple(val gameIds: ArrayList<String>) : TickerParams
    data class Baccarat(val gameId: String, val columns: Int) : TickerParams
    data class Jackpot(val jackpotIds: Set<Long>) : TickerParams
    data class VideoStream(val gameId: String) : TickerParams
}
