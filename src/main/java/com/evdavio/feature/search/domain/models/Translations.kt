/*
 * Holds the texts of the search screens, one string for each field. Every field defaults to empty,
 * so a partly filled instance can be built.
 */
package com.evdavio.feature.search.domain.models

/**
 * As a data class, two instances with equal texts compare equal.
 */
data class Translations(
    val casinoInputPlaceholder: String = "",
    val casinoNoRecentSearches: String = "",
    val casinoNoResultsMessage: String = "",
    val casinoNoResultsTitle: String = "",
    val casinoTabTitle: String = "",
    val eventDateToday: String = "",
    val eventDateTomorrow: String = "",
    val recentTitle: String = "",
    val screenTitle: String = "",
    val velderioInputPlaceholder: String = "",
    val velderioNoRecentSearches: String = "",
    val velderioNoResultsMessage: String = "",
    val velderioNoResultsTitle: String = "",
    val velderioTabTitle: String = "",
)
