/*
 * Holds one search response: an optional type and a list of tabs, tabbed by default.
 */
package com.evdavio.feature.search.domain.models

data class SearchResult(
    val type: String?,
    val tabbed: Boolean = true,
    val tabs: List<Tab>  = listOf()
)
