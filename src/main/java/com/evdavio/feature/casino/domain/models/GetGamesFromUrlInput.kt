package com.evdavio.feature.casino.domain.models

/** The URL whose games are to be fetched. */
data class GetGamesFromUrlInput(
    val url: String
)
