/*
 * Groups the referral page sections; the names carry no JsonProperty, so they must match the
 * lowercase JSON keys exactly.
 */
package com.evdavio.apiclient.data.models.referafriend

data class RafResultApiModel(
    val card: StepsCardApiModel? = null,
    val faq: FaqApiModel? = null,
    val invitefriend: InviteFriendApiModel? = null,
    val termsconditions: TermsConditionsApiModel? = null,
    val title: String = "",
    val trackreferrals: TrackReferralsApiModel? = null
)
