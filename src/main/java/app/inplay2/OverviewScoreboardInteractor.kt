package app.inplay2

import com.evdavio.apiclient.data.services.inplay.OverviewApiService
import com.evdavio.feature.velderio.domain.interactors.inplay.overview.BaseOverviewInteractor
import javax.inject.Inject
import io.reactivex.Scheduler

/**
 * Adds only the injected ioScheduler; all behaviour comes from BaseOverviewInteractor.
 */
class OverviewScoreboardInteractor @Inject constructor(service: OverviewApiService, val ioScheduler: Scheduler) : BaseOverviewInteractor(service) {
}
