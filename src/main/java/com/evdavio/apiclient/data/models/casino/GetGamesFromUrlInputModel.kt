/*
 * Wraps the one URL string that this games lookup takes.
 */
package com.evdavio.apiclient.data.models.casino

data class GetGamesFromUrlInputModel(
    val url: String
)
