/*
 * Handles a banner-loading failure inside a flow collector: reports it as a non-fatal analytics
 * event, logs it, then emits an Error screen model.
 */
package app.banners2

import app.analytics.AnalyticsEvents
import com.evdavio.feature.banners.domain.models.BannersScreenModel
import kotlinx.coroutines.flow.FlowCollector
import app.core.factory.Logger2

class BannersErrorCoroutine {

    suspend operator fun FlowCollector<BannersScreenModel>.invoke(error: Throwable) {
        AnalyticsEvents.logNonFatal(error.message ?: "CtcRepositoryImpl exception", error)

        Logger2.e(error)
        emit(BannersScreenModel.Error(error))
    }
}
