/*
 * Pairs an address with a description; toString joins them with one space.
 */
package com.evdavio.apiclient.data.models.account

class AddressAdapterModel(val address: String, val desc: String) {
    override fun toString(): String {
        return "$address $desc"
    }
}
