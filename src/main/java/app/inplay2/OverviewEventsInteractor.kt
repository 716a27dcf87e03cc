package app.inplay2

import com.evdavio.apiclient.data.services.inplay.OverviewApiService
import com.evdavio.feature.velderio.domain.interactors.inplay.overview.BaseOverviewInteractor
import javax.inject.Inject
import io.reactivex.Scheduler

/**
 * Adds only ioScheduler and an empty companion object to BaseOverviewInteractor.
 */
class OverviewEventsInteractor @Inject constructor(service: OverviewApiService,  val ioScheduler: Scheduler) : BaseOverviewInteractor(service) {
    companion object
}
