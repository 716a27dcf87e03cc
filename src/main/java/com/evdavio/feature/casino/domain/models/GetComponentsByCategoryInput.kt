/*
 * Component request input for one lobby category, validated when constructed.
 */
package com.evdavio.feature.casino.domain.models

import parcel.LobbyType

class GetComponentsByCategoryInput(
    val lobbyType: LobbyType,
    val category: String,
    val suppliers: List<String> = emptyList()
) {

    init {
        // An empty category throws IllegalArgumentException, but a blank one passes.
        require(category.isNotEmpty()) { "Category cannot be empty" }
    }

}
