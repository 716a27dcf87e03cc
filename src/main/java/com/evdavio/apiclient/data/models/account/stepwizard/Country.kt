/*
 * Jackson reads the JSON "countryId" list into allowedIds, which is empty when the key is absent.
 */
package com.evdavio.apiclient.data.models.account.stepwizard

import com.fasterxml.jackson.annotation.JsonProperty

data class Country(
    @JsonProperty("countryId") val allowedIds: List<Long> = emptyList()
)
