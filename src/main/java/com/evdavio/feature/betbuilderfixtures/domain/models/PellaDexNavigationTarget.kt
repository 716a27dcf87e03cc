/*
 * Carries a nullable action plus optional ids, each defaulting to null when omitted.
 */
package com.evdavio.feature.betbuilderfixtures.domain.models

data class PellaDexNavigationTarget(
    val action: String?,
    val sportId: Long? = null,
    val meetingId: Long? = null,
    val eventId: Long? = null,
    val sportCouponGroupId: Long? = null
)
