/*
 * Holds price and outcome URLs plus two Long tuning values, defaulting to 1500 and 5000.
 */
package com.evdavio.feature.velderio.domain.models.pelladex

data class NavigationDomainModel(
    val priceUrl: String = "",
    val outcomeUrl: String = "",
    val priceLowPassFilter: Long = 1500L,
    val outcomeCreationDelay: Long = 5000L
)
