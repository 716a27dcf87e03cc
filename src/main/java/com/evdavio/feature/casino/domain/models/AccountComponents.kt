/*
 * Pairs a list of components with Long values for favourite games.
 */
package com.evdavio.feature.casino.domain.models

data class AccountComponents(
    val components: List<Component>,
    val favouriteGames: List<Long>
)
