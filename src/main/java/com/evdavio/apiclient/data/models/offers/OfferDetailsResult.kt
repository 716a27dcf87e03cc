/*
 * Maps an offer-details payload read with Jackson. The top-level fields describe the offer itself,
 * mostly as nullable strings. Steps is an optional list of Step objects, each with its own status,
 * an optional CTA and an optional Award carrying the remaining amount and progress percentage. A
 * separate optional Error object holds a message and a numeric status.
 */
package com.evdavio.apiclient.data.models.offers

import com.evdavio.core.cta.CtaModel
import com.fasterxml.jackson.annotation.JsonProperty

data class OfferDetailsResult(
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
    @JsonProperty("steps") val steps: List<Step>?,
    @JsonProperty("termsAndConditions") val termsAndConditions: String?,
    @JsonProperty("error") val error: Error?
) {
    /**
     * Unlike the outer offer fields, text, type, status, showOptIn and disabled are declared
     * non-null here.
     */
    data class Step(
        @JsonProperty("text") val text: String,
        @JsonProperty("type") val type: String,
        @JsonProperty("cta") val cta: CtaModel?,
        @JsonProperty("status") val status: String,
        @JsonProperty("award") val award: Award?,
        @JsonProperty("showOptIn") val showOptIn: Boolean,
        @JsonProperty("disabled") val disabled: Boolean,
        @JsonProperty("enhancedOutcomes") val enhancedOutcomes: List<EnhancedOutcome>?
    ) {
        data class Award(
            @JsonProperty("remainingAmount") val remainingAmount: Float,
            @JsonProperty("progressPercentage") val progressPercentage: Int
        )
    }
    data class Error(
        @JsonProperty("error") val message: String,
        @JsonProperty("status") val status: Int
    )
}
