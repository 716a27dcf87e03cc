package com.evdavio.apiclient.data.models.account

import com.fasterxml.jackson.annotation.JsonInclude

/**
 * A null id, origin or countries is left out of the JSON, so only text is sent.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class BrimeTixRequestModel(
    val text: String,
    val id: String? = null,
    val origin: String? = null,
    val countries: String? = null,
)
