/*
 * Single-field input holding the lobby type for a category lookup.
 */
package com.evdavio.apiclient.data.models.casino

data class GetGameCategoriesInputModel(
    val lobbyType: String
)
