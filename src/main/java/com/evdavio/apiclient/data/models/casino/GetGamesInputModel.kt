/*
 * Search term and page are optional strings, and suppliers default to empty.
 */
package com.evdavio.apiclient.data.models.casino

data class GetGamesInputModel(
    val searchTerm: String? = null,
    val page: String? = null,
    val suppliers: List<String> = emptyList()
)
