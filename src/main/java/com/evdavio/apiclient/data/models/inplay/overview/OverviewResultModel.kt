/*
 * Holds the in-play overview response that Jackson binds from JSON keys: the sports, the slider
 * entries, a path string and two event totals, with empty or zero defaults.
 */
package com.evdavio.apiclient.data.models.inplay.overview

import com.fasterxml.jackson.annotation.JsonProperty

class OverviewResultModel(
    @JsonProperty("sports") var sports: List<OverviewSportModel> = emptyList(),
    @JsonProperty("slider_elements") var sliderElements: List<OverviewSliderItemModel> = emptyList(),
    @JsonProperty("transitions_pgate_path") var pgatePath: String = "",
    @JsonProperty("total_number_of_events") var totalEvents: Int = 0,
    @JsonProperty("total_number_of_streamable_events") var streamableEvents: Int = 0
)
