/*
 * Response body describing where to navigate for an event. The @param targets let Jackson bind the
 * constructor parameters, and since every field is nullable with a null default, any missing JSON
 * key stays null.
 */
package com.evdavio.feature.betbuilderfixtures.domain.data.api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class NavigationTargetModel(
    @param:JsonProperty("action")
    val action: String? = null,
    @param:JsonProperty("sportId")
    val sportId: Long? = null,
    @param:JsonProperty("meetingId")
    val meetingId: Long? = null,
    @param:JsonProperty("eventId")
    val eventId: Long? = null,
    @param:JsonProperty("sportCouponGroupId")
    val sportCouponGroupId: Long? = null,
)
