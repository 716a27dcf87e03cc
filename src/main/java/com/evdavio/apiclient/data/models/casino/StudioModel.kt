/*
 * Carries a studio's numeric id and nullable logo string, bound to the JSON keys "id" and "logo".
 */
package com.evdavio.apiclient.data.models.casino

import com.fasterxml.jackson.annotation.JsonProperty

data class StudioModel(
    @JsonProperty("id") val id: Long = 0L,
    @JsonProperty("logo") val logo: String?
)
