/*
 * Chooses one of three meetings requests from a params map and supplies MeetingsOutcomesMapper as
 * the mapper for ApiRequester.
 */
package com.evdavio.feature.velderio.domain.interactors.sports

import com.evdavio.apiclient.data.services.sports.VelderioApiService
import enhanced.outcomes.OutcomeEnhancer
import io.reactivex.Single
import io.reactivex.functions.Function
import usecase.ApiRequester

class GetMeetings(
        val velderioApiService: VelderioApiService,
        val enhancedOutcomeProxy: OutcomeEnhancer
) : ApiRequester<Map<String, Any>, Any?>() {

    override fun buildSingle(params: Map<String, Any>): Single<*> {
        return params.run {
            when {
                // Checked first, so expanded true wins over uri, while expanded false falls
                // through. For example, {sport_id=1, expanded=false, uri=x} calls
                // getFilteredMeetings(x).
                containsKey("expanded") && params["expanded"] as Boolean ->
                    velderioApiService.getExpandedMeetings(
                            params["sport_id"] as Long,
                            params["expanded"] as Boolean)
                // Only the presence of the key is checked; a non-String uri is passed on as null.
                containsKey("uri") -> {
                    velderioApiService
                            .getFilteredMeetings(params["uri"] as? String)
                }

                else -> velderioApiService.getMeetings(params["sport_id"] as Long)
            }
        }
    }

    /**
     * Creates a new mapper on each call, holding this requester.
     */
    override fun mapper(params: Map<String, Any>): Function<*, *> {
        return MeetingsOutcomesMapper(this)
    }

    companion object
}
