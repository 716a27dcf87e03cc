/*
 * Holds a lookup's JSON url and params; both are null when absent.
 */
package com.evdavio.apiclient.data.models.account.stepwizard

import com.fasterxml.jackson.annotation.JsonProperty

data class FindModel(
    @JsonProperty("url") val url: String? = null,
    @JsonProperty("params") val findParamsModel: FindParamsModel? = null
)
