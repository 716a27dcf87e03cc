/*
 * Maps the cancelable-withdrawals reply into a list of withdrawal entries on top of
 * StatusBaseModel.
 */
package com.evdavio.feature.account.myaccount.domain.api.models

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown top-level keys are skipped during parsing; result stays nullable, so callers must handle
 * null as well as an empty list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CancelableWithdrawalsResponse(
    @JsonProperty("result")
    val result: List<CancellableWithdrawal>? = emptyList(),
) : StatusBaseModel() {

    /**
     * Every field is a nullable String with a null default, including amount and created, so no
     * numeric or date parsing happens here.
     */
    data class CancellableWithdrawal(
        @JsonProperty("transactionId")
        val transactionId: String? = null,
        @JsonProperty("amount")
        val amount: String? = null,
        @JsonProperty("currency")
        val currency: String? = null,
        @JsonProperty("paysolName")
        val paysolName: String? = null,
        @JsonProperty("created")
        val created: String? = null,
        @JsonProperty("moneyText")
        val moneyText: String? = null,
    )
}
