/*
 * Holds one outcome deserialized by Jackson, renaming short JSON keys such as "oid" and "prd" to
 * readable properties; the price comes both as a numeric Double and as ready-formatted strings.
 */
package com.evdavio.feature.velderio.core.domain.api.models.obsadex

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Ignoring unknown properties lets payloads carry extra keys without failing deserialization; only
 * the keys annotated below are read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Outcome(
    @JsonProperty("oid") val outcomeId: Long,
    @JsonProperty("d") val jalvedorTitle: String?,
    @JsonProperty("sd") val shortDescription: String?,
    @JsonProperty("cpid") val priceId: Long,
    @JsonProperty("pr") val displayPrice: String?,
    @JsonProperty("prd") val decimalPrice: Double,
    @JsonProperty("fdp") val formattedDecimalPrice: String?,
    @JsonProperty("h") val isHidden: Boolean,
    @JsonProperty("po") val ordinalPosition: Int,
    @JsonProperty("keyDimension") val keyDimension: String?,
    @JsonProperty("wasPrice") val wasPrice: Double?,
    @JsonProperty("formattedWasPrice") val formattedWasPrice: String?,
    @JsonProperty("pellaDexEditURL") val pellaDexEditURL: String?,
    @JsonProperty("legDescriptions") val legDescriptions: List<String> = emptyList()
)
