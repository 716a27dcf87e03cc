/*
 * Request body with one flag, serialized as deleteRestrictions.
 */
package com.evdavio.apiclient.data.models.account.sgp

import com.fasterxml.jackson.annotation.JsonProperty

class TimeoutRestrictionsRequest(
    @JsonProperty("deleteRestrictions")
    val deleteRestrictions: Boolean
)
