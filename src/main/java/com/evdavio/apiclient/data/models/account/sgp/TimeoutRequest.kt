/*
 * Request body carrying the chosen periodId and the account password.
 */
package com.evdavio.apiclient.data.models.account.sgp

import com.fasterxml.jackson.annotation.JsonProperty

class TimeoutRequest(
    @JsonProperty("periodId") val periodId: Long,
    @JsonProperty("password") val password: String
)
