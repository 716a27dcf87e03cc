/*
 * Lists the two search kinds, CASINO and VELDERIO.
 */
package com.evdavio.feature.search.domain.models

enum class SearchType {
    CASINO, VELDERIO
}
