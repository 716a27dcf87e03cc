/*
 * A sealed score shape: Normal holds one score per side, while TennisBoard holds game, set and
 * overall points per side, all as strings.
 */
package cashout.model

sealed class ScoreBoard {

    data class Normal(
        val scoreA: String,
        val scoreB: String
    ) : ScoreBoard()

    data class TennisBoard(
        val gameAPoints: String,
        val gameBPoints: String,
        val setAPoints: String,
        val setBPoints: String,
        val overallAPoints: String,
        val overallBPoints: String
    ) : ScoreBoard()

}
