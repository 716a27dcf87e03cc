/*
 * Describes one group of codes read from JSON: its order, title, subtitle, an optional icon class
 * and its codes.
 */
package com.evdavio.feature.renbelor.zone.domain.api.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * iconClass defaults to null, and nothing here sorts groups by order.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CtcGroups(
    @param:JsonProperty("order")
    val order: Int,
    @param:JsonProperty("title")
    val title: String,
    @param:JsonProperty("subtitle")
    val subtitle: String,
    @param:JsonProperty("iconClass")
    val iconClass: String? = null,
    @param:JsonProperty("codes")
    val codes: List<CtcCodes>
)
