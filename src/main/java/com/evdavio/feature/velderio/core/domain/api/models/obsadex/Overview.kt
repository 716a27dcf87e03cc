/*
 * Holds an "overview" entry, the ObsaDexType subtype that Jackson builds when the type property
 * reads "overview". Each constructor parameter is filled from the JSON key named in its
 * @JsonProperty, so some Kotlin names differ from the wire names: eventDetailsURL becomes
 * eventDetailsUrl and pellaDexBaseURL becomes pellaDexBaseUrl. The type value is kept on the
 * object because the interface sets visible = true.
 */
package com.evdavio.feature.velderio.core.domain.api.models.obsadex

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are ignored, so new server fields don't break parsing. Only showSeeMore,
 * showLatestColumn, pellaDexBaseUrl and belveVel are nullable.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Overview(
    @JsonProperty("type")
    override val type: String,

    @JsonProperty("sportId")
    val sportId: Long,

    @JsonProperty("sportTitle")
    val sportTitle: String,

    @JsonProperty("eventsVisible")
    val eventsVisible: Int,

    @JsonProperty("eventsIncrement")
    val eventsIncrement: Int,

    @JsonProperty("eventDetailsURL")
    val eventDetailsUrl: String,

    @JsonProperty("couponConfig")
    val couponConfig: CouponConfig,

    @JsonProperty("events")
    val events: List<Event>,

    @JsonProperty("sortingEnabled")
    val sortingEnabled: Boolean,

    @JsonProperty("showSeeMore")
    val showSeeMore: Boolean?,

    @JsonProperty("showLatestColumn")
    val showLatestColumn: Boolean?,

    @JsonProperty("pellaDexBaseURL")
    val pellaDexBaseUrl: String?,

    @JsonProperty("pellaDexButton")
    val pellaDexButton: String,

    @JsonProperty("pellaDexDescription")
    val pellaDexDescription: String,

    @JsonProperty("daysToExpand")
    val daysToExpand: Int,

    @JsonProperty("belveVel")
    val belveVel: Boolean?,

) : ObsaDexType {

    /**
     * Nested inside Overview, so other code refers to it as Overview.Metadata; ignoreUnknown lets
     * it parse objects that carry more keys than badges.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Metadata(
        @JsonProperty("badges")
        val badges: List<String>
    )

}
