/*
 * Pairs an address id with its text; toString returns only the text.
 */
package com.evdavio.feature.auth.domain.data.models

data class AddressListItem(
    val id: Int,
    val text: String,
) {
    override fun toString(): String = text
}
