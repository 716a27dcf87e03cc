/*
 * Jackson-mapped retrieval target: the JSON "url" string and a "params" object read into
 * retrieveParamsModel.
 */
package com.evdavio.apiclient.data.models.account.stepwizard

import com.fasterxml.jackson.annotation.JsonProperty

data class RetrieveModel(
    @JsonProperty("url")
    val url: String? = null,
    @JsonProperty("params")
    val retrieveParamsModel: RetrieveParamsModel? = null
)
