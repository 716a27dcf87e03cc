package app.inplay2

import com.evdavio.apiclient.data.services.inplay.OverviewApiService
import com.evdavio.feature.velderio.domain.interactors.inplay.overview.BaseOverviewInteractor
import javax.inject.Inject
import com.evdavio.feature.velderio.domain.interactors.inplay.overview.OverviewParams
import io.reactivex.Scheduler
import io.reactivex.Single

/**
 * Adds only the injected ioScheduler to BaseOverviewInteractor, with no overrides.
 */
class OverviewInteractorBase @Inject constructor(service: OverviewApiService,  override val ioScheduler: Scheduler) : BaseOverviewInteractor(service) {
    /** All sports of the mode; params with market type/period pairs take the 2024 route with them. */
    override fun buildSingle(params: Any?): Single<*> = (params as OverviewParams).run {
        if (marketsAdded) service.getOverview(overviewMode, this.params) else service.getOverviewLegacy(overviewMode)
    }

}
