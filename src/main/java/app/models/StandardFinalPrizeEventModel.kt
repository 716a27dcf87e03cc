/*
 * Match-style PrizeEvent holding team names, date and clock strings, flags for live play, running
 * and reversed clock and hidden scoreboard, plus its own labels.
 */
package app.models

import app.banner.state.ZoneStatus

data class StandardFinalPrizeEventModel(
    val competitionStatus: ZoneStatus,
    val homeTeamName: String,
    val awayTeamName: String,
    val date: String,
    val clock: String,
    val inPlay: Boolean,
    val isRunning: Boolean,
    val reversedClock: Boolean,
    val disableScoreboard: Boolean,
    val translations: Translations
) : PrizeEvent {

    /**
     * Labels for kick-off, the in-play period, the end of the event and the missing scoreboard.
     */
    data class Translations(
        val kickOff: String, 
        val inPlayPeriod: String, 
        val endOfEvent: String,
        val scoreboardNotAvailable: String
    )
}
