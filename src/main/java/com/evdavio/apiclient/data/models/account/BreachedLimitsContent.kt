/*
 * Groups a title, subtitle and link with the list of breached limits, which defaults to empty.
 */
package com.evdavio.apiclient.data.models.account

import com.fasterxml.jackson.annotation.JsonProperty

class BreachedLimitsContent(
    @JsonProperty("title") val title: String = "",
    @JsonProperty("subtitle") val subtitle: String = "",
    @JsonProperty("link") val link: String = "",
    @JsonProperty("limits") val limits: List<BreachedLimitApiModel> = emptyList(),
)
