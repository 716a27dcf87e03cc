/*
 * Fetches one group's overview events for a mode, taking the query-map call when marketParams
 * holds any entry and the legacy call otherwise; marketParams must be filled after Params is built
 * and before buildSingle runs.
 */
package app.inplay2

import com.evdavio.apiclient.data.services.inplay.OverviewApiService
import com.evdavio.feature.velderio.domain.interactors.inplay.overview.BaseOverviewInteractor
import javax.inject.Inject
import com.evdavio.apiclient.data.constants.OverviewMode
import io.reactivex.Scheduler
import io.reactivex.Single

class OverviewEventsInteractor @Inject constructor(service: OverviewApiService,  override val ioScheduler: Scheduler) : BaseOverviewInteractor(service) {

    /** A group's events in [mode]; market type/period pairs in [marketParams] take the 2024 route. */
    class Params(val mode: OverviewMode, val groupId: Long) {
        /**
         * Starts empty, so an unfilled Params takes the legacy route; insertion order of the pairs
         * is kept.
         */
        val marketParams = LinkedHashMap<String, String>()
    }

    override fun buildSingle(params: Any?): Single<*> = (params as Params).run {
        if (marketParams.isNotEmpty()) {
            service.getOverviewGroupEvents(mode.value, groupId, marketParams)
        } else {
            service.getOverviewGroupEventsLegacy(mode.value, groupId)
        }
    }

    companion object
}
