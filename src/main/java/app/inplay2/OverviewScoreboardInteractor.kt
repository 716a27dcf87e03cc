/*
 * Requests one sport's events on one coupon through the overview service, with a single route and
 * no legacy fallback.
 */
package app.inplay2

import com.evdavio.apiclient.data.services.inplay.OverviewApiService
import com.evdavio.feature.velderio.domain.interactors.inplay.overview.BaseOverviewInteractor
import javax.inject.Inject
import com.evdavio.feature.velderio.domain.interactors.inplay.overview.OverviewSportCouponParams
import io.reactivex.Scheduler
import io.reactivex.Single

class OverviewScoreboardInteractor @Inject constructor(service: OverviewApiService, override val ioScheduler: Scheduler) : BaseOverviewInteractor(service) {
    /** The events of one sport on one coupon (market). */
    override fun buildSingle(params: Any?): Single<*> = (params as OverviewSportCouponParams).run {
        // The argument order is marketId, then sportId, then the allEvents flag; no overview mode
        // is passed.
        service.getOverviewSportCouponEvents(marketId, sportId, allEvents)
    }
}
