/*
 * Pairs a list of categories with whether favourites are available.
 */
package com.evdavio.feature.casino.domain.models

data class AccountCategories(
    val categories: List<Category>,
    val isFavouritesAvailable: Boolean
)
