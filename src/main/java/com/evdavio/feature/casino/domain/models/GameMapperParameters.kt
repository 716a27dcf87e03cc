/*
 * Bundles a required game source with optional mapping context values that default to null.
 */
package com.evdavio.feature.casino.domain.models

import parcel.GameSource

data class GameMapperParameters(
    val gameSource: GameSource,
    val gameSearchCategoryId: Long? = null,
    val componentType: String? = null,
    val category: String? = null,
    val label: String? = null,
    val path: String? = null
)
