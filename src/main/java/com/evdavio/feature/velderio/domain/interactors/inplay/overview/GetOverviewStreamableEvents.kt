/*
 * Builds the streamable-events overview request that the base interactor's execute pipeline runs,
 * maps and delivers. StreamableParams carries the market type and period map, a mode and a flag.
 * buildSingle casts params to StreamableParams, so any other type fails with a ClassCastException.
 * The flag picks which of two service calls is made.
 */
package com.evdavio.feature.velderio.domain.interactors.inplay.overview

import app.casino.state.ResponseMapper3
import com.evdavio.apiclient.data.constants.OverviewMode
import com.evdavio.apiclient.data.services.inplay.OverviewApiService
import javax.inject.Inject
import io.reactivex.Scheduler

class GetOverviewStreamableEvents
@Inject
constructor(service: OverviewApiService,
            override val ioScheduler: Scheduler)
    : BaseOverviewInteractor(service) {

    class StreamableParams(val marketTypesAndPeriods: Map<String, String>) {

        var overviewMode: String = OverviewMode.OVERVIEW_LIVE.value
        /**
         * Stays false unless the caller sets it, so params from forLiveStreaming use the legacy
         * service call.
         */
        var enabled: Boolean = false

        companion object {
            fun forLiveStreaming(
                marketTypesAndPeriods: Map<String, String>
            ): StreamableParams {
                return StreamableParams(marketTypesAndPeriods)
            }
        }
    }

    val streamMapper = ResponseMapper3(14)

    /** The streamable events of every sport; enabled params take the 2024 route. */
    override fun buildSingle(params: Any?): io.reactivex.Single<*> = (params as StreamableParams).run {
        if (enabled) {
            service.getOverviewStreamableEvents(overviewMode, marketTypesAndPeriods)
        } else {
            service.getOverviewStreamableEventsLegacy(overviewMode, marketTypesAndPeriods)
        }
    }
}
