package com.evdavio.apiclient.data.models.inplay.eventlevel.network

/**
 * Payload of the progressive price request
 */
data class ProgressivePricingRequest(
    val eventId: Long,

    val components: List<ProgressivePricingRequestComponent>? = emptyList(),

    val legs: List<Map<String, String>>? = emptyList()
)
