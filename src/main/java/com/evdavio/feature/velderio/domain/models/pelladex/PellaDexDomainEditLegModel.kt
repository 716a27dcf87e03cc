/*
 * Pairs a market id with its selections; both default to empty.
 */
package com.evdavio.feature.velderio.domain.models.pelladex

data class PellaDexDomainEditLegModel(
    val marketId: String = "",
    val components: List<SelectionDomainModel> = emptyList(),
)
