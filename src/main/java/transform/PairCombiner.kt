package transform

import com.evdavio.feature.velderio.domain.models.overview.MarketSuspensionDescription
import com.evdavio.feature.velderio.domain.models.overview.OverviewModel
import io.reactivex.functions.BiFunction

/** Joins an overview with the market-suspension descriptions by sport and gives the overview back. */
class PairCombiner(val kind: Int) : BiFunction<Any, Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(overview: Any, suspensions: Any): Any {
        overview as OverviewModel
        overview.suspensionDescriptions = suspensions as Map<String, List<MarketSuspensionDescription>>
        return overview
    }
}
