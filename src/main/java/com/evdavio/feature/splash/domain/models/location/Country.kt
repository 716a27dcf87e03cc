/*
 * Jackson-bound description of one country in the location config, with an optional list of
 * excluded admin areas.
 */
package com.evdavio.feature.splash.domain.models.location

import com.fasterxml.jackson.annotation.JsonProperty

data class Country(
    @param:JsonProperty("isoCode") val isoCode: String,
    @param:JsonProperty("excludedAdminAreas") val excludedAdminAreas: List<String>?,
)
