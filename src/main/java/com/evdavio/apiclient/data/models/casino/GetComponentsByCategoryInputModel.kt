/*
 * Lobby type and category, with suppliers defaulting to an empty list.
 */
package com.evdavio.apiclient.data.models.casino

data class GetComponentsByCategoryInputModel(
    val lobbyType: String,
    val category: String,
    val suppliers: List<String> = emptyList()
)
