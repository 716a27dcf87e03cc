/*
 * Jackson-bound location config holding a country set and a whitelist flag, which default to an
 * empty set and true in the constructor.
 */
package com.evdavio.feature.splash.domain.models.location

import com.fasterxml.jackson.annotation.JsonProperty

class LocationConfig(
    @param:JsonProperty("isWhitelist") val isWhitelist: Boolean = true,
    @param:JsonProperty("countries") val countries: Set<Country> = emptySet(),
)
