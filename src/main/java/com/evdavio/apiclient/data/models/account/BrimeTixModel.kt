/*
 * Reads address lookup results listed under "result" or "Items" and returns them as raw or adapter
 * models.
 */
package com.evdavio.apiclient.data.models.account

import com.fasterxml.jackson.annotation.JsonAlias
import com.fasterxml.jackson.annotation.JsonProperty

class BrimeTixModel(
    @JsonProperty("result")
    @JsonAlias("Items")
    private var addresses: List<FindAddressJsonModel> = emptyList(),
) {
    fun getAddresses(): List<FindAddressJsonModel> = addresses.indices.map { addresses[it] }

    /**
     * Each adapter model takes only the text and description, keeping the list order.
     */
    fun getAddressesArrayList(): List<AddressAdapterModel> =
        addresses.indices.map { AddressAdapterModel(addresses[it].text, addresses[it].description) }
}
