/*
 * Fetches events through the base single mapper. A non-empty uri in params selects getItemsByUri.
 * Otherwise sport_id and meeting_id are read as Long and passed to getEvents. Each response then
 * passes through CasinoResultHandler before it is emitted.
 */
package com.evdavio.feature.velderio.domain.interactors.sports

import app.casino.CasinoResultHandler
import com.evdavio.apiclient.data.services.sports.VelderioApiService
import enhanced.outcomes.OutcomeEnhancer
import usecase.BaseSingleMapper

/**
 * This object is responsible for the API request for getting the list of events.
 */
class GetEvents(
        val velderioApiService: VelderioApiService,
        val enhancedOutcomeProxy: OutcomeEnhancer
)
    : BaseSingleMapper<Map<String, Any>, Any?>(1) {

    /**
     * A missing, non-String or empty uri falls through to getEvents, where a missing id throws on
     * its cast.
     */
    override fun buildSingle(params: Map<String, Any>) =
            velderioApiService
                    .let {
                        (params["uri"] as? String)?.takeIf { uri -> uri.isNotEmpty() }?.let { uri ->
                            it.getItemsByUri(uri)
                        } ?: it.getEvents(params["sport_id"] as Long,
                                params["meeting_id"] as Long)
                    }
                    .map { CasinoResultHandler(this, 8)(it) }

    companion object
}
