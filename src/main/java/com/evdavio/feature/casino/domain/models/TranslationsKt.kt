/*
 * Converts the API translations model into the domain Translations, putting an empty string in
 * place of each missing value.
 */
@file:JvmName("TranslationsKt")

package com.evdavio.feature.casino.domain.models

import com.evdavio.apiclient.data.models.casino.TranslationsModel

/**
 * Returns null only when the API model has no translations at all. A missing gameCategories block
 * gives default Categories rather than null, so callers always get a complete object.
 */
fun TranslationsModel.mapToDomainModel(): Translations? = translations?.let {
    Translations(
        favourites = Translations.Favourites(
            header = it.noGamesHeader ?: "",
            line1 = it.noGamesLine1 ?: "",
            line2 = it.noGamesLine2 ?: "",
        ),
        categories = it.gameCategories?.let { categories ->
            Translations.Categories(
                title = categories.allCategories ?: "",
                resetAll = categories.resetAll ?: "",
                result = categories.result ?: "",
                results = categories.results ?: "",
                seeAll = categories.seeAll ?: "",
                seeLess = categories.seeLess ?: "",
                show = categories.show ?: "",
                noCategories = categories.noCategories ?: "",
            )
        } ?: Translations.Categories()
    )
}
