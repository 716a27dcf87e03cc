/*
 * Value-compared components request input in which every field must be supplied.
 */
package com.evdavio.feature.casino.domain.models

data class GetComponentsUseCaseInput(
    val lobbyType: String,
    val categoryUrl: String,
    val suppliers: List<String>,
    val isTailorMade: Boolean,
)
