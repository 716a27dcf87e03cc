package app.inplay2

import com.evdavio.apiclient.data.services.inplay.OverviewApiService
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.velderio.domain.interactors.inplay.overview.BaseOverviewInteractor
import com.evdavio.feature.velderio.domain.interactors.inplay.overview.OverviewSportParams
import com.evdavio.feature.velderio.ui.presenters.inplay.overview.OverviewPresenter
import javax.inject.Inject
import io.reactivex.Scheduler

class OverviewLoadInteractor @Inject constructor(service: OverviewApiService, val featureFlag: FeatureFlag, override val ioScheduler: Scheduler) : BaseOverviewInteractor(service) {
    /** One sport's events; added market type/period pairs or the redesign flag take the 2024 route. */
    override fun buildSingle(params: Any?): io.reactivex.Single<*> = (params as OverviewSportParams).run {
        if (marketsAdded || featureFlag.isEnabled("AD_8717_INPLAY_OVERVIEW_REDESIGN")) {
            service.getOverviewSportEvents(overviewMode, sportId, this.params)
        } else {
            service.getOverviewSportEventsLegacy(overviewMode, sportId, marketType, periods)
        }
    }

    /**
     * Same request as [execute]: the 2024 route takes the added market type/period pairs, the legacy
     * one marketType and periods. The observer is kept as subscription; a later call overwrites it.
     */
    fun loadOverview(observer: OverviewPresenter.OverviewObserver, params: OverviewSportParams) {
        execute(observer, params)
    }
}
