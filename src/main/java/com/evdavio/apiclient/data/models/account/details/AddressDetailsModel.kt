/*
 * Holds an address value, its country and its verification flags, with empty or false defaults for
 * absent JSON keys.
 */
package com.evdavio.apiclient.data.models.account.details

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class AddressDetailsModel(
    val value: String = "",
    val country: String = "",
    val isVerified: Boolean = false,
    val isPending: Boolean = false,
    val isUpdatable: Boolean = false,
    val message: String = "",
) {
    /**
     * Lists every field on one brace-delimited line.
     */
    override fun toString(): String =
        "AddressDetailsModel{value:$value country:$country isVerified:$isVerified isPending:$isPending isUpdatable:$isUpdatable message:$message}"
}
