/*
 * One component, with an id that defaults to zero and a payload and type that may be null.
 */
package com.evdavio.apiclient.data.models.casino

import com.fasterxml.jackson.annotation.JsonProperty

data class ComponentModel(
    @param:JsonProperty("id") val id: Long = 0L,
    @param:JsonProperty("payload") val payload: PayloadModel?,
    @param:JsonProperty("type") val type: String?
)
