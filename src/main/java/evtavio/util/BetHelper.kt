/*
 * Builds two deduplicated lists from placed bets, callable statically from Java: cashout contexts
 * of bets whose result is NONE, where a bet without cashout adds nothing, and scoreboard paths for
 * legs whose outcome result1 is NONE.
 */
package evtavio.util

import com.evdavio.apiclient.data.models.evtavio.placedbets.BetResult
import com.evdavio.feature.evtavio.domain.models.evtavio.Leg
import com.evdavio.feature.evtavio.domain.models.evtavio.PlacedBet
import com.evdavio.pgate.data.util.getPgateLanguage

class BetHelper
{
    companion object
    {
        @JvmStatic
        fun getPendingCashoutContexts(bets: List<PlacedBet>): List<String> = bets.filter { it.result == BetResult.NONE }.map { bet -> bet.cashout?.context.orEmpty() }.flatten().distinct()


        // Example: sport 1, event 42 and language en give /c/essentialscoreboard/1/42/en.
        @JvmStatic
        fun getEssentialScoreboardUrls(bets: List<PlacedBet>): List<String> = bets.map { it.legs }.flatten().filter { it.outcome.result.result1 == BetResult.NONE }.map { leg: Leg ->
            String.format(
                "/c/essentialscoreboard/%1\$s/%2\$s/%3\$s",
                leg.sportId,
                leg.event.id,
                getPgateLanguage()
            )
        }.distinct()
    }
}
