/*
 * Jackson model of referral details. The nested Result carries the sign-up bonus amount and
 * status, a list of ordered steps and a list of items with accumulated rebate amounts.
 */
package com.evdavio.apiclient.data.models.referafriend

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonProperty

data class Raf2ReferralDetailsResponse(
    @JsonProperty("result") val result: Result
) : StatusBaseModel() {

    /**
     * JSON names differ from property names: "parentAwardAmount" fills signUpBonusAmount and
     * "activity" fills rebateActivityItems. The defaults of 0.0, an empty string and null cover
     * absent keys when Kotlin defaults are honoured.
     */
    data class Result(
        @JsonProperty("parentAwardAmount") val signUpBonusAmount: Double = 0.0,
        @JsonProperty("status") val signUpStatus: String = "",
        @JsonProperty("steps") val steps: List<Step>? = null,
        @JsonProperty("activity") val rebateActivityItems: List<RebateActivityItem>? = null,
    ) {

        data class Step(
            @JsonProperty("ordinal") val ordinal: Int,
            @JsonProperty("status") val status: String,
            @JsonProperty("stepName") val name: String
        )

        data class RebateActivityItem(
            @JsonProperty("name") val name: String,
            @JsonProperty("accumulatedAmount") val accumulatedAmount: Double,
        )
    }
}
