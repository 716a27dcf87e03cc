/*
 * Keys a SortingSetting can sort by; SortingModel's defaults use TIME and COMPETITION.
 */
package com.evdavio.feature.velderio.domain.data.models

enum class SortingDimension {
    TIME, COMPETITION, POPULARITY
}
