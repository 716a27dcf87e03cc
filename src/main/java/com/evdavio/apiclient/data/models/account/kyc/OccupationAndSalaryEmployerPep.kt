/*
 * Binds a JSON object's "value" and "title" fields; value may be null, but title may not.
 */
package com.evdavio.apiclient.data.models.account.kyc

import com.fasterxml.jackson.annotation.JsonProperty

data class OccupationAndSalaryEmployerPep(
    @JsonProperty("value")
    val value: Boolean?,
    @JsonProperty("title")
    val title: String
)
