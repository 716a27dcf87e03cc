/*
 * Holds referral details read by Jackson: the sign-up bonus and status, plus nested lists of
 * per-step statuses and per-friend accumulated rebate amounts.
 */
package com.evdavio.apiclient.data.models.referafriend

import com.fasterxml.jackson.annotation.JsonProperty

data class Raf2ReferralDetailsResult(
    @JsonProperty("parentAwardAmount") val signUpBonusAmount: Double = 0.0,
    @JsonProperty("status") val signUpStatus: String = "",
    @JsonProperty("steps") val steps: List<Step>? = null,
    @JsonProperty("activity") val rebateActivityItems: List<RebateActivityItem>? = null
) {
    data class RebateActivityItem(
        @JsonProperty("name") val name: String,
        @JsonProperty("accumulatedAmount") val accumulatedAmount: Double
    )

    data class Step(
        @JsonProperty("status") val status: String,
        @JsonProperty("stepName") val name: String
    )
}
