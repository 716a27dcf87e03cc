package conversion

import com.evdavio.apiclient.data.models.inplay.overview.MarketsSuspensionResultModelWithStatus
import io.reactivex.functions.Function
import overview.mapping.mapMarketSuspensionDescriptions

/** An Rx mapping step: the market-suspension response to its descriptions by sport (empty when it has no result). */
class SuspensionsConverter(val kind: Int) : Function<Any, Any> {
    override fun apply(status: Any): Any =
        (status as MarketsSuspensionResultModelWithStatus).result?.sportSuspensionReasons?.mapMarketSuspensionDescriptions()
            ?: emptyMap<String, Any>()
}
