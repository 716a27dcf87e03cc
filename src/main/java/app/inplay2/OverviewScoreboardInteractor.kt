package app.inplay2

import com.evdavio.apiclient.data.services.inplay.OverviewApiService
import com.evdavio.feature.velderio.domain.interactors.inplay.overview.BaseOverviewInteractor
import javax.inject.Inject
import pu.t_2

/**
 * Adds only the injected ioScheduler; all behaviour comes from BaseOverviewInteractor.
 */
class OverviewScoreboardInteractor @Inject constructor(service: OverviewApiService, val ioScheduler: t_2) : BaseOverviewInteractor(service) {
}
