package com.evdavio.feature.velderio.domain.models.pelladex

/**
 * Every field has a default, so PellaDexDomainModel can build an empty instance.
 */
data class PellaDexDomainDataModel(
    val id: Long = 1L,
    val outcome: List<PellaDexDomainEditLegModel> = emptyList(),
    val sportId: Long = 1L,
    val description: String = "",
    val templates: Map<String, String> = emptyMap(),
    val markets: List<PellaDexDomainMarketModel> = emptyList(),
    val price: String = "",
)
