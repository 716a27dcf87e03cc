/*
 * Serializable pair of sort settings: competitions default to TIME and accumulators to
 * COMPETITION, both descending unless set otherwise.
 */
package com.evdavio.feature.velderio.domain.data.models

import java.io.Serializable

data class SortingModel(
    val competitions: SortingSetting = SortingSetting(sortingDimension = SortingDimension.TIME),
    val accumulators: SortingSetting = SortingSetting(sortingDimension = SortingDimension.COMPETITION)
) : Serializable
