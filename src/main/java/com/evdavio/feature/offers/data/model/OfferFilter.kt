/*
 * Selectable offer filter; isActive defaults to false, so new filters start unselected.
 */
package com.evdavio.feature.offers.data.model

data class OfferFilter(
    val id: Int,
    val key: String,
    val name: String,
    val isActive: Boolean = false
)
