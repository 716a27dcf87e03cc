/*
 * Immutable Jackson model of one offers filter entry; the JSON key "productKey" is read into the
 * property named key.
 */
package com.evdavio.apiclient.data.models.offers

import com.fasterxml.jackson.annotation.JsonProperty

data class OffersFilter(
    @JsonProperty("id") val id: Int,
    @JsonProperty("name") val name: String,
    @JsonProperty("productKey") val key: String,
    @JsonProperty("position") val position: Int,
    @JsonProperty("visibility") val visibility: Int
)
