/*
 * Holds the decoded offer-list response. The top-level object carries an optional bonus-code input
 * hint, an optional validation error and the offer entries, each modelled as a nested class.
 * Jackson fills each property from the JSON key in its annotation, so several Kotlin names differ
 * from the wire names.
 */
package com.evdavio.apiclient.data.models.offers

import com.fasterxml.jackson.annotation.JsonProperty

data class OfferListResult(
    @JsonProperty("bonus_code_input") val bonusCodeInput: BonusCodeInput?,
    @JsonProperty("error") val bonusCodeValidationError: BonusCodeValidationError?,
    @JsonProperty("offers") val items: List<Item>?
) {

    data class BonusCodeInput(
        @JsonProperty("position") val position: String?
    )

    data class BonusCodeValidationError(
        @JsonProperty("description") val description: String,
    )

    /**
     * One offer entry, where JSON parsedStatus lands in statusLabel and image lands in imageLink.
     */
    data class Item(
        @JsonProperty("id") val id: Long,
        @JsonProperty("bonusCode") val bonusCode: String?,
        @JsonProperty("title") val title: String?,
        @JsonProperty("status") val status: String?,
        @JsonProperty("parsedStatus") val statusLabel: String?,
        @JsonProperty("expiration") val expiration: String?,
        @JsonProperty("image") val imageLink: String?,
        @JsonProperty("summary") val summary: String?,
        @JsonProperty("slug") val slug: String?,
        @JsonProperty("ribbon") val ribbon: String?,
        @JsonProperty("products") val products: List<String>?
    )
}
