/*
 * Jackson maps a wallet list reply onto these nested data classes: the JSON "result" array becomes
 * items, and each item carries its balance, display text, claimable flag, an optional wager and an
 * optional call-to-action.
 */
package com.evdavio.apiclient.data.models.offers

import com.evdavio.core.api.models.StatusBaseModel
import com.evdavio.core.cta.CtaModel
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Status fields come from StatusBaseModel; items defaults to an empty list rather than null.
 */
data class WalletListResponse(@JsonProperty("result") val items: List<Item> = emptyList()) : StatusBaseModel() {

    /**
     * Only id has no default, so it must always be supplied.
     */
    data class Item(@JsonProperty("id") val id: Long,
                    @JsonProperty("balance") val balance: Double = 0.0,
                    @JsonProperty("name") val name: String = "",
                    @JsonProperty("image") val imageUrl: String = "",
                    @JsonProperty("refNumber") val reference: String = "",
                    @JsonProperty("expiration") val expiration: String = "",
                    @JsonProperty("description") val description: String = "",
                    @JsonProperty("termsAndConditions") val termsAndConditions: String = "",
                    @JsonProperty("claimable") val claimable: Boolean = false,
                    @JsonProperty("wager") val wager: Wager? = null,
                    @JsonProperty("cta") val cta: CtaModel? = null) {

        /**
         * Progress is a whole-number percentage; both fields default to zero.
         */
        data class Wager(@JsonProperty("progressPercentage") val progressPercentage: Int = 0,
                         @JsonProperty("remainingAmount") val remainingAmount: Double = 0.0)
    }
}
