/*
 * Turns a translations answer, read from the JSON key result, into the Translations value that the
 * search screens use. map() first builds a lookup from key to text out of the list, then reads
 * fixed keys from it, so the order of the items matters only for repeated keys.
 */
package com.evdavio.feature.search.domain.models

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * When two items share a key, associate keeps the later one's text, so for items a→x then a→y the
 * field gets y. Keys other than the fourteen read in map() are dropped.
 */
class TranslationsModel(
    @param:JsonProperty("result") var translations: List<TranslationModel>? = null
) : StatusBaseModel() {
    /**
     * The search screens' texts by each translation's key; a text that is not sent stays empty.
     * Null when the answer holds no list.
     */
    fun map(): Translations? = translations?.associate { it.key to it.text }?.let { texts ->
        Translations(
            casinoInputPlaceholder = texts["casino_input_placeholder"].orEmpty(),
            casinoNoRecentSearches = texts["casino_no_recent_searches"].orEmpty(),
            casinoNoResultsMessage = texts["casino_no_results_message"].orEmpty(),
            casinoNoResultsTitle = texts["casino_no_results_title"].orEmpty(),
            casinoTabTitle = texts["casino_tab_title"].orEmpty(),
            eventDateToday = texts["event_date_today"].orEmpty(),
            eventDateTomorrow = texts["event_date_tomorrow"].orEmpty(),
            recentTitle = texts["recent_title"].orEmpty(),
            screenTitle = texts["screen_title"].orEmpty(),
            velderioInputPlaceholder = texts["velderio_input_placeholder"].orEmpty(),
            velderioNoRecentSearches = texts["velderio_no_recent_searches"].orEmpty(),
            velderioNoResultsMessage = texts["velderio_no_results_message"].orEmpty(),
            velderioNoResultsTitle = texts["velderio_no_results_title"].orEmpty(),
            velderioTabTitle = texts["velderio_tab_title"].orEmpty(),
        )
    }
}
