/*
 * Maps one selection's outcome id, description and winner flag, with JSON names pinned explicitly.
 */
package com.evdavio.apiclient.data.models.jalvedor.syrevik

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every field has a default, so a no-argument constructor exists.
 */
data class SyreVikSelection(
    @JsonProperty("outcomeId")
    val outcomeId: Long = 0,
    @JsonProperty("outcomeDescription")
    val outcomeDescription: String = "",
    @JsonProperty("isWinner")
    val isWinner: Boolean = false
)
