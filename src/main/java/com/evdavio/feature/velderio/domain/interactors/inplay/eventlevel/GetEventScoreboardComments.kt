/*
 * Fetches the comments for one event, combining the configured brand id with the sport and event
 * ids from Params.
 */
package com.evdavio.feature.velderio.domain.interactors.inplay.eventlevel

import com.evdavio.apiclient.data.services.inplay.EventLevelApiService
import com.evdavio.core.api.Config
import usecase.BaseSingleMapper

class GetEventScoreboardComments(private val apiService: EventLevelApiService) : BaseSingleMapper<Any?, Any?>(1) {

    class Params(
        val sportId: Long,
        val eventId: Long
    ) {
        companion object {
            fun forEventScoreboardComments(sportId: Long, eventId: Long): Params =
                Params(
                    sportId = sportId,
                    eventId = eventId
                )
        }
    }

    /**
     * Casts params to Params, so any other argument throws ClassCastException.
     */
    override fun buildSingle(params: Any?) = (params as Params).run {
        apiService.getEventComments(Config.clientData.apiBrandId, sportId, eventId)
    }
}
