/*
 * Payload of the limits reply, pairing loss-limit content with optional display strings.
 */
package com.evdavio.apiclient.data.models.account.limits

import com.evdavio.apiclient.data.models.account.obbevik.StakeObbeVikResponse
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class LimitsResult(
    @JsonProperty("loss_limit")
    val obbeVik: StakeObbeVikResponse.Content?,
    @JsonProperty("translations")
    val limitsTranslations: LimitsTranslations? = null,
)
