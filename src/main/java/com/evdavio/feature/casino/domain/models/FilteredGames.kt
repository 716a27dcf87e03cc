/*
 * Page of filtered games; favourites is mutable and null until assigned.
 */
package com.evdavio.feature.casino.domain.models

data class FilteredGames(
    val games: List<Game> = emptyList(),
    val nextPage: Int? = null,
    val totalEntries: Int = 0,

    var favourites: List<Long>? = null
)
