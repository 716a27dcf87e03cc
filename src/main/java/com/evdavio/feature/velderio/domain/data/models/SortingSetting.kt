/*
 * Mutable sort choice, descending by default; shallow data-class copies of a holder share one
 * instance.
 */
package com.evdavio.feature.velderio.domain.data.models

data class SortingSetting(
    var sortingDimension: SortingDimension,
    var isDescending: Boolean = true
) : java.io.Serializable
