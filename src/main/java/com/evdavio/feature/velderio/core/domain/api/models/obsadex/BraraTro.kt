/*
 * Jackson model of one ObsaDexType entry for a single sport, with its id and title, event count
 * and paging settings, coupon configuration, detail URL, button texts and events.
 */
package com.evdavio.feature.velderio.core.domain.api.models.obsadex

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * This class has no ignoreUnknown annotation, so unknown JSON fields follow the mapper's own
 * settings; the JSON key eventDetailsURL is bound to eventDetailsUrl.
 */
data class BraraTro(
    @JsonProperty("type")
    override val type: String,
    @JsonProperty("sportId")
    val sportId: Long,
    @JsonProperty("sportTitle")
    val sportTitle: String,
    @JsonProperty("eventsIncrement")
    val eventsIncrement: Long,
    @JsonProperty("couponConfig")
    val couponConfig: CouponConfig,
    @JsonProperty("showLatestColumn")
    val showLatestColumn: Boolean,
    @JsonProperty("eventsVisible")
    val eventsVisible: Long,
    @JsonProperty("sortingEnabled")
    val sortingEnabled: Boolean,
    @JsonProperty("daysToExpand")
    val daysToExpand: Long,
    @JsonProperty("eventDetailsURL")
    val eventDetailsUrl: String,
    @JsonProperty("pellaDexButton")
    val pellaDexButton: String,
    @JsonProperty("pellaDexDescription")
    val pellaDexDescription: String,
    @JsonProperty("events")
    val events: List<Event>
) : ObsaDexType
