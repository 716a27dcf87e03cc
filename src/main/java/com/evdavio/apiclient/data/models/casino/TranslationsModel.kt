/*
 * Maps a JSON translations payload onto nested, nullable string holders through Jackson
 * annotations: the outer object wraps one "translations" object, which holds flat message strings
 * plus an "all_categories" object of category-filter labels.
 */
package com.evdavio.apiclient.data.models.casino

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only this outer level carries the ignore-unknown setting; the nested classes declare none.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class TranslationsModel(
    @JsonProperty("translations")
    val translations: Translations?
) {
    data class Translations(
        @JsonProperty("degradation_of_service")
        val serviceDegradation: String?,

        @JsonProperty("no_games.header")
        val noGamesHeader: String?,

        @JsonProperty("no_games.message_1")
        val noGamesLine1: String?,

        @JsonProperty("no_games.message_2")
        val noGamesLine2: String?,

        @JsonProperty("all_categories")
        val gameCategories: GameCategories?
    ) {
        /**
         * Filled from the "all_categories" key, which is also the key of this class's first string
         * field.
         */
        data class GameCategories(
            @JsonProperty("all_categories")
            val allCategories: String?,
            @JsonProperty("reset_all")
            val resetAll: String?,
            @JsonProperty("result")
            val result: String?,
            @JsonProperty("results")
            val results: String?,
            @JsonProperty("see_all")
            val seeAll: String?,
            @JsonProperty("see_less")
            val seeLess: String?,
            @JsonProperty("show")
            val show: String?,
            @JsonProperty("no_categories")
            val noCategories: String?
        )
    }
}
