/*
 * Holds a casino game's optional product group, ignoring any other JSON fields.
 */
package com.evdavio.apiclient.data.models.casino

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class CasinoGameData(
    val productGroup: CasinoGameProductGroup? = null
)
