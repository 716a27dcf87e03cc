/*
 * Fetches event content and event markets through the injected EventApi, running each call through
 * makeRequest from the delegated NetworkRepository. getContentForUrl turns the response items into
 * Overview2 or BraraTro2 display models, summarizing each event with its payload's coupon config.
 * getMarketsOfEvents passes the response map through unchanged. On a failed response, each method
 * returns an empty collection instead of throwing.
 */
package events.repository

import braratro.BraraTro as BraraTro2
import braratro.CouponLayout
import braratro.Overview as Overview2
import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import com.evdavio.feature.velderio.components.domain.api.EventApi
import com.evdavio.feature.velderio.core.domain.api.models.ObsaDex
import com.evdavio.feature.velderio.core.domain.api.models.obsadex.BraraTro
import com.evdavio.feature.velderio.core.domain.api.models.obsadex.Overview
import obsadex.toSummary

public class EventRepository public constructor(
    private val eventApi: EventApi,
) : NetworkRepository by NetworkRepositoryDelegate() {
    public suspend fun getContentForUrl(url: String): List<Any?> {
        val response = makeRequest { eventApi.getContentForUrl(url) }
        // getOrThrow is only reached after isSuccess is checked, so it does not throw here.
        return if (response.isSuccess) {
            // Only ObsaDex items with an Overview or BraraTro payload survive; every other
            // item is dropped, and the remaining ones keep their response order.
            response.getOrThrow().content.mapNotNull { obsaDex ->
                when (obsaDex) {
                    is ObsaDex -> {
                        when (val payload = obsaDex.payload) {
                            is Overview -> Overview2(
                                outcomeHeaders = payload.couponConfig.headers ?: listOf(),
                                outcomeKeys = payload.couponConfig.outcomeKeys ?: listOf(),
                                outcomeLayout = when (payload.couponConfig.couponName ?: "") {
                                    "template_a", "template_b", "template_d", "template_b1" -> CouponLayout.Horizontal
                                    "template_c", "template_c3", "template_e" -> CouponLayout.Vertical
                                    else -> CouponLayout.Horizontal
                                },
                                events = payload.events.map { it.toSummary(payload.couponConfig) },
                                eventDetailsURL = payload.eventDetailsUrl

                            )
                            is BraraTro -> BraraTro2(
                                events = payload.events.map { it.toSummary(payload.couponConfig) },
                                eventDetailsURL = payload.eventDetailsUrl
                            )


                            else -> null
                        }
                    }
                    else -> null
                }
            }
        } else {
            listOf()
        }
    }

    suspend fun getMarketsOfEvents(
        marketProperties: String,
        events: ArrayList<out Any>
    ): Map<*, *> {
        val response = makeRequest {
            // The event values are joined with commas and appended directly to marketProperties,
            // with no separator between them. For example, "ids=" with events [1, 2] gives
            // "ids=1,2", and an empty list appends nothing.
            eventApi.getMarketsOfEvents(
                marketProperties
                    .plus(events.joinToString(","))
            )
        }

        return if (response.isSuccess) {
            response.getOrThrow()
        } else {
            emptyMap<Any?, Any?>()
        }
    }
}
