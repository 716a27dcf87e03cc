/*
 * Callbacks that tell a scoreboard view about score, clock and period changes and about a reset.
 */
package app.push.scoreboard

interface ScoreboardViewListener {

    fun onScoreUpdate(scoreA: Int, scoreB: Int)

    fun onReset()

    fun onTimeUpdate(minutes: Int, seconds: Int)

    fun onPeriodChanged(period: Int)
}
