/*
 * Same shape as FilterNetDeposit plus an Option list. Each list stays empty and defaultFilter
 * stays null when its JSON key is absent, and unknown keys are ignored.
 */
package com.evdavio.apiclient.data.models.mytransactions

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class FilterProfitAndLoss {

    @field:JsonProperty("default_filter")
    var defaultFilter: Long? = null

    @field:JsonProperty("filters")
    var filters = emptyList<Filter>()

    @field:JsonProperty("faqs")
    var faq = emptyList<Faq>()

    @field:JsonProperty("options")
    var options = emptyList<Option>()
}
