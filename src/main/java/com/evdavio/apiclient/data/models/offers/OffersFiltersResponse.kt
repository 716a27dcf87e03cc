/*
 * Jackson model that wraps a non-null list of OffersFilter entries read from the "result" key.
 */
package com.evdavio.apiclient.data.models.offers

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonProperty

data class OffersFiltersResponse(
    @JsonProperty("result") val result: List<OffersFilter>
) : StatusBaseModel()
