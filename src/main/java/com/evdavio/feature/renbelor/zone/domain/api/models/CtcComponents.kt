/*
 * Jackson model holding optional sports and casino widget lists.
 */
package com.evdavio.feature.renbelor.zone.domain.api.models

import com.evdavio.apiclient.data.models.widget.WidgetModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Each list stays null when its key is missing, which is distinct from an empty list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CtcComponents(
    @JsonProperty("sportsComponents")
    val sportsComponents: List<WidgetModel>? = null,
    @JsonProperty("casinoComponents")
    val casinoComponents: List<WidgetModel>? = null
)
