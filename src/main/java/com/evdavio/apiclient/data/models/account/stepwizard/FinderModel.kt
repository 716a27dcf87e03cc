/*
 * Groups the find and retrieve entries and their _V2 variants from JSON; each is null when its key
 * is missing.
 */
package com.evdavio.apiclient.data.models.account.stepwizard

import com.fasterxml.jackson.annotation.JsonProperty

data class FinderModel(
        @JsonProperty("find") val findModel: FindModel? = null,
        @JsonProperty("find_V2") val findModelV2: FindModel? = null,
        @JsonProperty("retrieve") val retrieveModel: RetrieveModel? = null,
        @JsonProperty("retrieve_V2") val retrieveModelV2: RetrieveModel? = null
)
