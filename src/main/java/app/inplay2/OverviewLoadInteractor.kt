package app.inplay2

import app.text2.MiscHelpers
import com.evdavio.apiclient.data.services.inplay.OverviewApiService
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.velderio.domain.interactors.inplay.overview.BaseOverviewInteractor
import com.evdavio.feature.velderio.domain.interactors.inplay.overview.OverviewSportParams
import com.evdavio.feature.velderio.ui.presenters.inplay.overview.OverviewPresenter
import javax.inject.Inject
import com.evdavio.core.api.retrofit.ResponseMapper
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

class OverviewLoadInteractor @Inject constructor(service: OverviewApiService, val featureFlag: FeatureFlag, val ioScheduler: Scheduler) : BaseOverviewInteractor(service) {
    /**
     * Either params.useRedesign or the feature flag selects the endpoint that takes marketPeriods;
     * the other takes marketType and periods.
     */
    fun loadOverview(observer: OverviewPresenter.OverviewObserver, params: OverviewSportParams) {
        // Both branches use this one local copy of callback.
        val callback = callback
        (if (params.useRedesign || featureFlag.isEnabled("AD_8717_INPLAY_OVERVIEW_REDESIGN")) {
            service.getOverviewSportEvents(params.language, params.sportId, params.marketPeriods)
                    .f(ResponseMapper(10))
                    .f(MiscHelpers(10))
                    .d(callback)
        } else {
            service.getOverviewSportEventsLegacy(params.language, params.sportId, params.marketType, params.periods)
                    .f(ResponseMapper(10))
                    .f(MiscHelpers(10))
                    .d(callback)
        }).i(ioScheduler)
                .g(AndroidSchedulers.mainThread())
                .a(observer)
        // Keeps the observer as subscription; a later call overwrites it.
        this.subscription = observer
    }
}
