package app.inplay2

import com.evdavio.apiclient.data.services.inplay.OverviewApiService
import com.evdavio.feature.velderio.domain.interactors.inplay.overview.BaseOverviewInteractor
import javax.inject.Inject
import io.reactivex.Scheduler

/**
 * Adds only the injected ioScheduler to BaseOverviewInteractor, with no overrides.
 */
class OverviewInteractorBase @Inject constructor(service: OverviewApiService,  val ioScheduler: Scheduler) : BaseOverviewInteractor(service) {

}
