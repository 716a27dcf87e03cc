/*
 * Pairs a list of categories with a list of supplier strings.
 */
package com.evdavio.feature.casino.domain.models

data class CategoriesSuppliers(
    val categories: List<Category>,
    val suppliers: List<String>
)
