/*
 * Holds the casino screens' localized text as nested parcelable value types, grouped into
 * favourites strings and categories strings. Every field defaults to an empty string, so even a
 * default-built instance is complete and never holds null text.
 */
package com.evdavio.feature.casino.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Translations(
    val favourites: Favourites = Favourites(),
    val categories: Categories = Categories(),
) : Parcelable {
    /**
     * Text for the favourites empty state, filled from the API's noGames header and line fields.
     */
    @Parcelize
    data class Favourites(
        val header: String = "",
        val line1: String = "",
        val line2: String = "",
    ) : Parcelable

    @Parcelize
    data class Categories(
        val title: String = "",
        val resetAll: String = "",
        val result: String = "",
        val results: String = "",
        val seeAll: String = "",
        val seeLess: String = "",
        val show: String = "",
        val noCategories: String = "",
    ) : Parcelable
}
