/*
 * Deserialises a list of address records, each a string-to-string map.
 */
package com.evdavio.apiclient.data.models.account

import com.fasterxml.jackson.annotation.JsonAlias
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Jackson fills addresses from either the "result" or the "Items" field; if both are absent it
 * stays null.
 */
data class RetrieveAddressModel(
    @JsonAlias("Items") @JsonProperty("result")
    val addresses: List<Map<String, String>>? = null
) {
    override fun toString(): String {
        return "RetrieveAddressModel(addresses=$addresses)"
    }
}
