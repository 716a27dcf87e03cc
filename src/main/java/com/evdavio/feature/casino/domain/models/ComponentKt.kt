/*
 * Converts domain components into catalog ComponentWithGames records, where each component's
 * catalog entry takes its label, url, direction and large-image flag from the payload and its
 * games are mapped with the component id.
 */
@file:JvmName("ComponentKt")

package com.evdavio.feature.casino.domain.models

import app.catalog.Component as Component2
import app.catalog.ComponentWithGames

internal fun Component.mapToDataModel(
    games: List<Game>,
    lobbyType: String
): ComponentWithGames {
    return ComponentWithGames(
        Component2(
            id,
            "",
            payload?.label ?: "",
            lobbyType,
            type.value,
            payload?.url ?: "",
            payload?.useLargeImages ?: false,
            false,
            0,
            payload?.direction ?: ""
        ),
        games = games.mapToDataModel(id, payload?.useLargeImages ?: false)
    )
}

/**
 * Each component uses the games in its own payload, so a null payload or null games gives an empty
 * game list.
 */
internal fun List<Component>.mapToDataModel(lobbyType: String): List<ComponentWithGames> {
    return this.map { c ->
        c.mapToDataModel(
            games = c.payload?.games ?: emptyList(),
            lobbyType = lobbyType
        )
    }
}
