/*
 * Holds an email value with verified and pending flags, defaulting to empty or false.
 */
package com.evdavio.apiclient.data.models.account.details

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Each JsonProperty pins the JSON key to the exact field name, including the is-prefixed flags.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class EmailDetailsModel(
    @JsonProperty("value")
    val value: String = "",
    @JsonProperty("isVerified")
    val isVerified: Boolean = false,
    @JsonProperty("isPending")
    val isPending: Boolean = false,
) {
    override fun toString(): String =
        "EmailDetailsModel{value:$value isVerified:$isVerified isPending:$isPending}"
}
