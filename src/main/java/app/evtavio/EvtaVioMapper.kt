package app.evtavio

import com.evdavio.feature.casino.domain.models.SoughtGames
import com.evdavio.feature.evtavio.domain.models.evtavio.PlacedBet

// Kind 0 matches a placed bet by id; any other kind stores the value as the games' url.
class EvtaVioMapper(
    private val betId: String,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * Kind 0 returns a Boolean, and other kinds return the same SoughtGames after changing it. A
     * mismatched item throws ClassCastException.
     */
    override fun invoke(item: Any?) = when (kind) {
        0 -> (item as PlacedBet).id == betId
        else -> (item as SoughtGames).apply { url = betId }
    }
}
