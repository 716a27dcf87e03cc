/*
 * Groups the Filter and Faq lists for net deposits; each list stays empty when its JSON key is
 * absent.
 */
package com.evdavio.apiclient.data.models.mytransactions

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class FilterNetDeposit {

    /**
     * Stays null when the JSON omits default_filter.
     */
    @field:JsonProperty("default_filter")
    var defaultFilter: Long? = null

    @field:JsonProperty("filters")
    var filters = emptyList<Filter>()

    @field:JsonProperty("faqs")
    var faq = emptyList<Faq>()
}
