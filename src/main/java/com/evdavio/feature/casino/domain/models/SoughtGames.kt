/*
 * Holds one page of found games plus paging data; the defaults describe an empty result.
 */
package com.evdavio.feature.casino.domain.models

data class SoughtGames(
    val games: List<Game> = emptyList(),
    val nextPageNumber: Int? = null,
    val totalCount: Int = 0,
    var url: String = ""
)
