/*
 * Maps the offer-filters response, holding the list of filter items under the "result" key and
 * extending StatusBaseModel.
 */
package com.evdavio.apiclient.data.models.offers

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonProperty

data class OfferFiltersResponse(
    @JsonProperty("result")
    val result: List<Item>
) : StatusBaseModel() {

    data class Item(
        @JsonProperty("id") val id: Int,
        @JsonProperty("name") val name: String,
        @JsonProperty("productKey") val key: String,
        @JsonProperty("position") val position: Int,
        @JsonProperty("visibility") val visibility: Int
    )
}
