/*
 * Pairs an outcome's description with whether that outcome won.
 */
package com.evdavio.feature.jalvedor.domain.data.models

data class SyreVikSelection(
    val outcomeDescription: String = "",
    val isWinner: Boolean = false
)
